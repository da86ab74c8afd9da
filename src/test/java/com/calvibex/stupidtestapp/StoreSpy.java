/*
 * Records which products the screens ask the purchase manager for and what it reports back. Each
 * show call logs a prefixed product id and then passes the call to the superclass. Purchase
 * results and restored inventories that come back are kept in the fields below.
 */
package com.calvibex.stupidtestapp;

import android.app.Activity;

import com.InAppUtil.IabResult;
import com.InAppUtil.Inventory;
import com.InAppUtil.Purchase;
import com.purchase.InAppPurchaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the place of MainActivity's helper, whose callbacks do nothing, to see which products
 * the screens ask the (unpaying) store for and what it answers.
 */
class StoreSpy extends InAppPurchaseManager {
    /**
     * Entries read "kind id" in call order; for example, showBuyHintDialogInAPp("h1") adds "hints
     * h1".
     */
    final List<String> asked = new ArrayList<>();
    final List<IabResult> purchaseResults = new ArrayList<>();
    /**
     * The last inventory reported; each restore replaces it, and it stays null until one arrives.
     */
    Inventory restored;

    StoreSpy(Activity activity) {
        super(activity);
    }

    @Override
    public void showUnlockLevelDialogInApp(String productId) {
        // The request is logged before delegating, so it is already listed when a result comes
        // back from super.
        asked.add("level " + productId);
        super.showUnlockLevelDialogInApp(productId);
    }

    @Override
    public void showUnlockallLevelDialogInApp(String productId) {
        asked.add("all " + productId);
        super.showUnlockallLevelDialogInApp(productId);
    }

    @Override
    public void showBuyHintDialogInAPp(String productId) {
        asked.add("hints " + productId);
        super.showBuyHintDialogInAPp(productId);
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
    }

    @Override
    public void onInventoryListener(IabResult result, Inventory inv) {
        restored = inv;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase info) {
        purchaseResults.add(result);
    }

    @Override
    public void setWaitScreen(boolean set) {
    }
}
