/*
 * Checks each outbound link, the share intent and the rate and like popups by reading the intents
 * MainActivity starts. assertOpens takes the next started intent, so each tap is checked before
 * the next one. The popup counters in StupidTestSession are seeded just below their trigger, so
 * one more visit fires the popup.
 */
package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calvibex.stupidtestapp.dialog.MyAlertDialogFragment;
import com.calvibex.stupidtestapp.util.StupidTestSession;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

public class LinksAndPopupsTest extends AppTest {
    /**
     * Rating page opened from home, the hint screen, the complete screen and its game2 button.
     */
    private static final String RATE = "https://play.google.com/store/apps/details?id=com.buzido.stupidtest&hl=en";

    private void assertOpens(String url) {
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private void assertLeaderboardsShown() {
        // Leaderboards are started for a result with request code 1.
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LeaderboardsClient.ACTION_SHOW_LEADERBOARDS, shown.intent.getAction());
        assertEquals(1, shown.requestCode);
    }

    /**
     * The latest dialog must be an androidx AlertDialog. The pressed button's work is then run by
     * step.
     */
    private void press(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        step();
    }

    @Test
    public void instructionsShowTheirTextRestorePurchasesAndLinkTheStudio() {
        startHome();
        // With StoreSpy as the activity's helper, restoring purchases shows up in its restored
        // field.
        StoreSpy store = new StoreSpy(activity);
        activity.helper = store;
        tap(R.id.instructions);

        assertTrue(current() instanceof InstructionFragment);
        ArrayList<View> instructions = new ArrayList<>();
        // Exactly one view on the instructions screen holds the instruction text.
        current().requireView().findViewsWithText(instructions, "Every question is a trick", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, instructions.size());
        tap(R.id.text_restore_purchase);
        assertNotNull(store.restored);
        tap(R.id.inst_logo_click);
        assertOpens("https://www.exampledev.example/contact-us/");
        tap(R.id.inst_home);
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void homeLinksOpenTheirPagesAndTheLeaderboards() {
        startHome();
        tap(R.id.like_us);
        assertOpens("https://www.facebook.com/exampledev/");
        tap(R.id.rate_app);
        assertOpens(RATE);
        tap(R.id.more_app);
        assertOpens("https://play.google.com/store/apps/developer?id=ExampleDev&hl=en_US");
        tap(R.id.leader_board);
        assertLeaderboardsShown();
    }

    @Test
    public void hintAndCompleteScreenLinksOpenTheirPages() {
        startHome();
        openLevel(0);
        tap(R.id.ques_hint);
        tap(R.id.like_us_facebook);
        assertOpens("https://www.facebook.com/example.page/");
        tap(R.id.leave_rating);
        assertOpens(RATE);
        tap(R.id.back_image);
        for (int i = 0; i < 3; i++) {
            answerRight();
        }

        tap(R.id.rate_apps);
        assertOpens(RATE);
        tap(R.id.inst_logo_click);
        assertOpens("https://www.studio.example/contact-us/");
        tap(R.id.game1);
        assertOpens("https://play.google.com/store/apps/details?id=com.buzido.basketballslamshooter&hl=en");
        tap(R.id.game2);
        assertOpens(RATE);
        tap(R.id.leader_board);
        assertLeaderboardsShown();
    }

    @Test
    public void shareSendsTheQuestionsScreenshotThroughTheFileProvider() {
        startHome();
        openLevel(0);
        elapse(500);
        tap(R.id.ques_hint);
        // The screenshot is written to screenshot.jpg in the files dir and shared as a content URI
        // through the app's provider.
        tap(R.id.share_image);

        Intent share = startedIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("I am stuck on question 1 of the Stupid Test. Can you help?", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.buzido.stupidtest.provider/files/screenshot.jpg", image.toString());
        assertTrue(new File(activity.getFilesDir(), "screenshot.jpg").length() > 0);
    }

    @Test
    public void theLevelListRatePopupComesOnThe15thAnd45thVisit() {
        startHome();
        StupidTestSession session = new StupidTestSession(activity);
        // The setter stores one more than given, so 13 is held as 14 and this visit is the 15th,
        // which brings up the popup.
        session.setLevelpopupcount(13);
        tap(R.id.start_game);
        assertEquals("If you are liking the Stupid Test, please leave a 5 star rating! You will receive 25 free hints.", dialogText(android.R.id.message));
        press(DialogInterface.BUTTON_POSITIVE);
        // Positive adds 25 hints to the default 3, giving 28, restarts the counter and opens the
        // rating page.
        assertEquals(28, activity.getHintRemain());
        assertEquals("restarted (the setter stores one more)", 1, session.getlevelpopupcount());
        assertOpens(RATE);

        tap(R.id.start_home);
        // 43 is held as 44, so this is the 45th visit. Negative restarts the counter too, but adds
        // no hints.
        session.setLevelpopupcount(43);
        Dialog before = dialog();
        tap(R.id.start_game);
        assertTrue(dialog() != before);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, session.getlevelpopupcount());
        assertEquals(28, activity.getHintRemain());
    }

    @Test
    public void theFacebookPopupComesOnThe20thQuestionsVisit() {
        startHome();
        // Seeding 18 makes this level opening the 20th questions visit, which brings up the like
        // popup.
        new StupidTestSession(activity).setquestionLevelpopupcount(18);
        openLevel(0);
        assertEquals("Like the 'Stupid Test' on Facebook for the latest updates and receive 25 free hints!\n", dialogText(android.R.id.message));
        press(DialogInterface.BUTTON_POSITIVE);

        // Accepting the like popup also adds 25 hints to the default 3 and restarts its counter.
        assertEquals(28, activity.getHintRemain());
        assertEquals(1, new StupidTestSession(activity).getquestionlevelpopupcount());
        assertOpens("https://www.facebook.com/example.page/");
    }

    @Test
    public void everyHundredthLevelOpenedAsksForARating() {
        startHome();
        // At 99 this opening is the 100th tap. The counter resets to 0 and a rating dialog comes
        // up.
        AppConstant.nooftap = 99;
        openLevel(0);
        assertEquals(0, AppConstant.nooftap);
        press(DialogInterface.BUTTON_POSITIVE);
        assertOpens("https://play.google.com/store/apps/details?id=com.example.stupidtest&hl=en");
    }

    @Test
    public void theAlertDialogAndTheNetworkToast() {
        startHome();
        MyAlertDialogFragment.newInstance("Try again later").show(activity.getSupportFragmentManager(), "alert");
        step();
        assertEquals("Try again later", dialogText(android.R.id.message));
        press(DialogInterface.BUTTON_NEGATIVE);
        // The negative button dismisses the alert.
        assertTrue(!dialog().isShowing());

        MainActivity.showNetworkNotAvailToast(activity);
        assertEquals("Network not available", ShadowToast.getTextOfLatestToast());
        // The toast only informs and starts no activity.
        assertNull(startedIntent());
    }
}
