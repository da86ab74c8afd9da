/* Stand-in for the Google Play Billing client, which no registry here serves: it never connects. */
package com.android.billingclient.api;

import android.content.Context;

public class BillingClient {
    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTED = 2;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * This stub always answers false, unlike Play Billing, which answers true once the client has
     * connected.
     */
    public boolean isReady() {
        return false;
    }

    public int getConnectionState() {
        return ConnectionState.DISCONNECTED;
    }

    public void endConnection() {
    }

    public static class Builder {
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
