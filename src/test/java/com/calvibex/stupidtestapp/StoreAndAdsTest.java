/*
 * Checks the purchase entry points and where ads appear. InAppPurchaseManager.setPrice seeds the
 * price each product shows. StoreSpy, set as the activity's helper, logs each request in asked as
 * a kind and product id and keeps the purchase results, which do not succeed, so no purchase
 * changes state.
 */
package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.calvibex.stupidtestapp.util.SharePreferenceFile;
import com.purchase.InAppPurchaseManager;

import org.junit.Test;

import java.util.Arrays;

public class StoreAndAdsTest extends AppTest {
    private StoreSpy store;

    private void startWithStore() {
        startHome();
        store = new StoreSpy(activity);
        activity.helper = store;
    }

    @Test
    public void theBuyHintsDialogPricesSixPacksAndEachStartsAnUnpaidPurchase() {
        // Each suffix forms both the product id (stupidtesthints plus the suffix) and the label
        // (the suffix without its underscore). For example "3_" gives the label "BUY 3 HINTS $3_".
        String[] packs = {"3_", "7_", "12_", "20_", "500", "1000"};
        int[] rows = {R.id.hint_buy_1, R.id.hint_buy_2, R.id.hint_buy_3, R.id.hint_buy_4, R.id.hint_buy_5, R.id.hint_buy_6};
        for (String pack : packs) {
            InAppPurchaseManager.setPrice("stupidtesthints" + pack, "$" + pack);
        }
        startWithStore();
        openLevel(0);
        tap(R.id.ques_hint);
        for (int i = 0; i < rows.length; i++) {
            tap(R.id.buy_hint);
            assertEquals("BUY " + packs[i].replace("_", "") + " HINTS $" + packs[i], dialogText(rows[i]));
            tapInDialog(rows[i]);
            // Each pick closes the dialog. The failed purchases leave the default 3 hints.
            assertFalse(dialog().isShowing());
        }

        assertEquals(Arrays.asList("hints stupidtesthints3_", "hints stupidtesthints7_", "hints stupidtesthints12_",
                "hints stupidtesthints20_", "hints stupidtesthints500", "hints stupidtesthints1000"), store.asked);
        assertTrue(store.purchaseResults.stream().allMatch(result -> result.isFailure()));
        assertEquals(3, activity.getHintRemain());
    }

    @Test
    public void aLockedLevelOffersItsUnlockAndAllLevelsUnpaid() {
        InAppPurchaseManager.setPrice("stupidtestunlocklevel2", "$1.99");
        InAppPurchaseManager.setPrice("stupidtestunlockalllevels", "$4.99");
        startWithStore();
        tap(R.id.start_game);

        // Row 1 is locked level 2. Tapping it opens a dialog with both unlock prices instead of
        // the level.
        tap(rows().getChildAt(1));
        assertEquals("Complete Level 1 to play Level 2, or unlock Level 2 now for $1.99, or every level for $4.99.",
                dialogText(R.id.must_complt_txt));
        assertEquals("UNLOCK Level 2 FOR $1.99", dialogText(R.id.buy_hint));
        assertEquals("UNLOCK ALL LEVELS FOR $4.99", dialogText(R.id.buy_alllevel));
        tapInDialog(R.id.buy_hint);
        tap(rows().getChildAt(1));
        tapInDialog(R.id.buy_alllevel);
        tap(rows().getChildAt(1));
        Dialog lock = dialog();
        tapInDialog(R.id.cancel);

        assertFalse(lock.isShowing());
        // The single-level button logs kind level and the all-levels button logs kind all, both
        // with level 2's product id. Neither unlocks level 2.
        assertEquals(Arrays.asList("level stupidtestunlocklevel2", "all stupidtestunlocklevel2"), store.asked);
        assertFalse(activity.isLevelUnlock("level2"));
        assertTrue(current() instanceof StartGameFragment);
    }

    @Test
    public void theBannerShowsOnlyOnQuestionsAndEveryThirdHintVisitOffersAnInterstitial() {
        startHome();
        // The banner is GONE on home and VISIBLE on the questions screen.
        View banner = activity.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        openLevel(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Only the third hint visit shows the interstitial, seen as a replaced mInterstitialAd.
        // The first two visits keep it.
        for (int visit = 1; visit <= 3; visit++) {
            Object loadedAd = activity.mInterstitialAd;
            tap(R.id.ques_hint);
            assertEquals(View.GONE, banner.getVisibility());
            if (visit < 3) {
                assertSame(loadedAd, activity.mInterstitialAd);
            } else {
                assertNotSame(loadedAd, activity.mInterstitialAd);
            }
            tap(R.id.back_image);
        }
    }

    @Test
    public void removeAdsIsUnpaidAndOnceBoughtHidesEveryAd() {
        startWithStore();
        tap(R.id.remove_ad);
        openLevel(0);
        tap(R.id.ques_hint);
        tap(R.id.remove_ads);
        // Home's remove_ad and the hint screen's remove_ads both request StupidTestEverRemoveAds.
        // The failed purchase leaves the flag false and the button visible.
        assertEquals(Arrays.asList("level StupidTestEverRemoveAds", "level StupidTestEverRemoveAds"), store.asked);
        assertFalse(SharePreferenceFile.getSharedPrefBooleanData(activity, SharePreferenceFile.KEY_IS_AD_IN_APP_PURCHASED));
        assertEquals(View.VISIBLE, view(R.id.remove_ads).getVisibility());

        SharePreferenceFile.setSharedPrefBooleanData(activity, SharePreferenceFile.KEY_IS_AD_IN_APP_PURCHASED, true);
        // With the flag true, the questions banner turns INVISIBLE and the hint screen hides
        // remove_ads.
        tap(R.id.back_image);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adView).getVisibility());
        tap(R.id.ques_hint);
        assertEquals(View.INVISIBLE, view(R.id.remove_ads).getVisibility());
        tap(R.id.back_image);
        Object loadedAd = activity.mInterstitialAd;
        answerWrong();
        // With the flag set, a wrong answer shows no interstitial, and home hides remove_ad while
        // its banner stays GONE.
        assertSame(loadedAd, activity.mInterstitialAd);
        tap(R.id.tryagain);
        assertEquals(View.INVISIBLE, view(R.id.remove_ad).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}
