/* Stand-in for the Google Play Billing client, which no registry here serves: it never connects. */
package com.android.billingclient.api;

public class BillingResult {
}
