/* Stand-in for the in-app billing layer, whose store no registry here serves: nothing is ever paid. */
package com.purchase;

public interface OnPriceReadyListener {
    void OnReady(String price);
}
