/*
 * Walks the level list, the questions screen and the complete screen through MainActivity. It
 * checks lock state, the timer, level completion and back navigation. Each test starts home on the
 * bundled three-level data with only level 1 unlocked. Three right answers finish level 1 or level
 * 3.
 */
package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class LevelFlowTest extends AppTest {

    /**
     * Rows are 0-based while labels are 1-based, so row 1 reads "Level 2". A locked row shows
     * lock_img and an unlocked row hides it with GONE.
     */
    private void assertLevelRow(int index, boolean locked) {
        View row = rows().getChildAt(index);
        assertEquals("Level " + (index + 1), ((TextView) row.findViewById(R.id.level2)).getText().toString());
        assertEquals(locked ? View.VISIBLE : View.GONE, row.findViewById(R.id.lock_img).getVisibility());
    }

    @Test
    public void theLevelListHasARowPerLevelAndOnlyLevel1Unlocked() {
        startHome();
        tap(R.id.start_game);

        assertTrue(current() instanceof StartGameFragment);
        assertEquals(3, rows().getChildCount());
        assertLevelRow(0, false);
        assertLevelRow(1, true);
        assertLevelRow(2, true);
    }

    @Test
    public void startBeforeTheLevelsHaveLoadedAsksToWait() {
        // An executor that drops every task keeps the level load from finishing, so start stays on
        // home and shows a snackbar.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        startHome();
        tap(R.id.start_game);

        assertTrue(current() instanceof HomeFragment);
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please wait until levels finish loading.", snackbar.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLevelShowsItsQuestionsAndTheRightAnswerMovesOn() {
        startHome();
        openLevel(0);

        assertEquals("Question 1", text(R.id.questionno));
        // NATIVE graphics mode lays the label out for real, so the line count is measured.
        assertEquals(1, ((TextView) view(R.id.questionno)).getLineCount());
        assertEquals(4, question().getOptions().getStringArrayList().size());
        option(question().getAnswer());
        // Two seconds of clock make the timer read "00:02", as minutes and seconds of two digits
        // each.
        elapse(2000);
        assertEquals("00:02", text(R.id.minute));

        answerRight();
        assertEquals("Question 2", text(R.id.questionno));
    }

    @Test
    public void finishingALevelUnlocksTheNextPostsTheTimeAndShowsTheCompleteScreen() {
        // These collections are static, so they are cleared to keep scores from earlier tests out.
        LeaderboardsClient.SCORES.clear();
        AchievementsClient.UNLOCKED.clear();
        startHome();
        openLevel(0);
        elapse(3000);
        for (int i = 0; i < 3; i++) {
            answerRight();
        }

        assertTrue(current() instanceof CompleteScreenFragment);
        assertEquals("Level 1 complete! Next up: Level 2", text(R.id.text_complete_congrats));
        // The score is in milliseconds and is at least the 3000 elapsed. The screen shows it as
        // 00:ss, so for example 3040 ms reads "00:03".
        long millis = LeaderboardsClient.SCORES.get("leaderboard_level1");
        assertTrue(millis >= 3000);
        assertEquals(String.format("00:%02d", millis / 1000), text(R.id.coplete_time));
        assertTrue(AchievementsClient.UNLOCKED.contains("achievement_complete_a_level"));

        tap(R.id.inst_home);
        assertTrue(current() instanceof HomeFragment);
        tap(R.id.start_game);
        assertLevelRow(1, false);
        assertLevelRow(2, true);
    }

    @Test
    public void finishingTheLastLevelSaysSo() {
        startHome();
        // Unlocking level3 directly lets the third row open without finishing levels 1 and 2.
        activity.updateLevelStatus("level3");
        openLevel(2);
        for (int i = 0; i < 3; i++) {
            answerRight();
        }

        assertEquals("Level 3 complete! That was the last level.", text(R.id.text_complete_congrats));
    }

    @Test
    public void aWrongAnswerOffersAnInterstitialThenTryAgainAndBackLeaveTheResultFlow() {
        startHome();
        openLevel(0);
        // mInterstitialAd is replaced once the loaded ad is shown, so a changed reference means
        // the wrong answer showed it.
        Object loadedAd = activity.mInterstitialAd;
        answerWrong();

        assertTrue(current() instanceof TryAgainFragment);
        assertNotSame("the loaded interstitial was shown and replaced", loadedAd, activity.mInterstitialAd);
        tap(R.id.tryagain);
        assertTrue(current() instanceof HomeFragment);

        openLevel(0);
        answerWrong();
        // Back from try-again also leads home, not back to the question.
        activity.onBackPressed();
        step();
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void homeBackAndBackKeyGoWhereTheScreensPopTo() {
        startHome();
        tap(R.id.start_game);
        tap(R.id.start_home);
        assertTrue(current() instanceof HomeFragment);

        openLevel(0);
        QuestionsFragment left = (QuestionsFragment) current();
        tap(R.id.question_home);
        assertTrue(current() instanceof HomeFragment);
        // the 300 ms exit slide starts, then ends and the left screen is destroyed
        elapse(400);
        elapse(400);
        // Once the screen is gone its handler no longer holds the timer runnable, so a level that
        // was left stops ticking.
        assertFalse("the left level's timer stopped", left.handler.hasCallbacks(left.updateTimer));

        openLevel(0);
        tap(R.id.ques_hint);
        assertTrue(current() instanceof HintFragment);
        tap(R.id.back_image);
        assertTrue(current() instanceof QuestionsFragment);
        // Back from the questions screen pops to the level list, and a second back goes home
        // without finishing the activity.
        activity.onBackPressed();
        step();
        assertTrue(current() instanceof StartGameFragment);
        activity.onBackPressed();
        step();
        assertTrue(current() instanceof HomeFragment);
        assertFalse(activity.isFinishing());
    }
}
