/* Stand-in for the in-app billing layer, whose store no registry here serves: nothing is ever paid. */
package com.purchase;

import android.app.Activity;

import com.InAppUtil.IabResult;
import com.InAppUtil.Inventory;
import com.InAppUtil.Purchase;

import java.util.HashMap;
import java.util.Map;

/**
 * The store answers unpaid: every purchase fails, a restore finds nothing, and a product has a
 * price only once setPrice has given it one.
 */
public abstract class InAppPurchaseManager {
    private static final Map<String, String> PRICES = new HashMap<>();

    public InAppPurchaseManager(Activity activity) {
    }

    public static void setPrice(String productId, String price) {
        PRICES.put(productId, price);
    }

    public abstract void onConsumeFinished(Purchase purchase, IabResult result);

    public abstract void onInventoryListener(IabResult result, Inventory inv);

    public abstract void onPurchaseFinished(IabResult result, Purchase info);

    public abstract void setWaitScreen(boolean set);

    public void getPriceString(String productId, OnPriceReadyListener listener) {
        if (PRICES.containsKey(productId)) {
            listener.OnReady(PRICES.get(productId));
        }
    }

    public void showUnlockLevelDialogInApp(String productId) {
        purchaseUnpaid();
    }

    public void showUnlockallLevelDialogInApp(String productId) {
        purchaseUnpaid();
    }

    public void showBuyHintDialogInAPp(String productId) {
        purchaseUnpaid();
    }

    private void purchaseUnpaid() {
        onPurchaseFinished(new IabResult(IabResult.BILLING_UNAVAILABLE), null);
    }

    public void restorePurchase() {
        onInventoryListener(new IabResult(IabResult.OK), new Inventory());
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
