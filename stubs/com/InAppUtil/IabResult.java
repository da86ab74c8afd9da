/* Stand-in for the in-app billing layer, whose store no registry here serves: nothing is ever paid. */
package com.InAppUtil;

public class IabResult {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    private final int response;

    public IabResult(int response) {
        this.response = response;
    }

    public boolean isFailure() {
        return response != OK;
    }
}
