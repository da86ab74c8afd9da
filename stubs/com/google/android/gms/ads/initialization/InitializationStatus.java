/* Stand-in for Google Mobile Ads, which no registry here serves: no network, blank ads. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
