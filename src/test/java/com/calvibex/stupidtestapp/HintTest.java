/*
 * Drives the hint screen and the try-again screen through MainActivity and checks what each hint
 * costs: a hint costs 1, the answer 3, and the answer with its explanation 5. Falling short of a
 * price opens the buy dialog and charges nothing. Each test seeds the balance with
 * updateHintRemain before opening level 1's first question, and reads it back with getHintRemain
 * after each tap.
 */
package com.calvibex.stupidtestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;

public class HintTest extends AppTest {

    private void openHintScreen(int hints) {
        startHome();
        activity.updateHintRemain(hints);
        openLevel(0);
        tap(R.id.ques_hint);
        assertTrue(current() instanceof HintFragment);
    }

    /**
     * The revealed answer shows on the questions screen as its option row in red bold.
     */
    private void assertAnswerMarked() {
        assertTrue(current() instanceof QuestionsFragment);
        TextView answer = option(question().getAnswer());
        assertEquals(activity.getResources().getColor(R.color.red), answer.getCurrentTextColor());
        assertEquals(Typeface.BOLD, answer.getTypeface().getStyle());
    }

    private void closeTheBuyDialog() {
        assertNotNull("buy dialog", dialog().findViewById(R.id.hint_buy_1));
        tapInDialog(R.id.close);
    }

    @Test
    public void getHintCostsOneAndShowsTheQuestionsHint() {
        startHome();
        openLevel(0);
        String hint = question().getHint();
        tap(R.id.ques_hint);
        // A fresh start shows 3 remaining, so 3 is the default balance, and the hint takes it down
        // to 2.
        assertEquals("Remaining hints:3", text(R.id.hit_remain));
        assertEquals("Question 1", text(R.id.question_no_set));

        tap(R.id.get_hint);
        assertEquals(hint, dialogText(R.id.ans_hint));
        assertEquals(2, activity.getHintRemain());
        tapInDialog(R.id.ok_dismis);
        assertTrue(current() instanceof QuestionsFragment);
    }

    @Test
    public void getAnswerCostsThreeAndMarksTheAnswer() {
        openHintScreen(3);
        tap(R.id.get_answer);

        assertEquals(0, activity.getHintRemain());
        assertAnswerMarked();
    }

    @Test
    public void answerAndExplanationCostsFiveShowsTheExplanationAndMarksTheAnswer() {
        openHintScreen(5);
        // Goes back first because question() matches the text on the questions screen.
        tap(R.id.back_image);
        String explanation = question().getExplanation();
        tap(R.id.ques_hint);
        tap(R.id.get_answerandexplation);

        assertEquals(explanation, dialogText(R.id.ans_hint));
        assertEquals(0, activity.getHintRemain());
        tapInDialog(R.id.ok_dismis);
        assertAnswerMarked();
    }

    @Test
    public void eachHintIsSoldAtItsPriceAndShortOfItOpensTheBuyDialog() {
        int[][] prices = {{R.id.get_hint, 1}, {R.id.get_answer, 3}, {R.id.get_answerandexplation, 5}};
        openHintScreen(0);
        for (int[] price : prices) {
            // Sets the balance one short of each price, for example 2 for the 3-hint answer. The
            // tap must leave 2 in place and open the buy dialog.
            activity.updateHintRemain(price[1] - 1);
            tap(price[0]);
            assertEquals(price[1] - 1, activity.getHintRemain());
            closeTheBuyDialog();
        }
        // updateHintRemain sets the balance rather than adding to it: 3 minus the 3-hint answer
        // ends at 0. A negative value is stored as 0.
        activity.updateHintRemain(-2);
        assertEquals(0, activity.getHintRemain());
    }

    @Test
    public void tryAgainSellsTheAnswerWithItsExplanationForFive() {
        startHome();
        activity.updateHintRemain(4);
        openLevel(0);
        String explanation = question().getExplanation();
        answerWrong();
        // On try-again this button sells the answer and explanation for 5, so with 4 hints both it
        // and buy_hint open the buy dialog.
        assertEquals("CONTINUE TEST WITH ANSWER\n& EXPLANATION [5 hints required]", text(R.id.get_answer));

        for (int button : new int[] {R.id.get_answer, R.id.buy_hint}) {
            tap(button);
            closeTheBuyDialog();
        }
        assertEquals(4, activity.getHintRemain());
        activity.updateHintRemain(5);
        tap(R.id.get_answer);
        assertEquals(explanation, dialogText(R.id.ans_hint));
        assertEquals(0, activity.getHintRemain());
        tapInDialog(R.id.ok_dismis);
        assertAnswerMarked();
    }

    @Test
    public void aWatchedVideoAddsFiveHintsAndTryAgainSaysWhenNoneHasLoaded() {
        openHintScreen(3);
        tap(R.id.watch_vedio_hint);
        assertEquals(8, activity.getHintRemain());
        assertEquals("Remaining hints:8", text(R.id.hit_remain));

        tap(R.id.back_image);
        answerWrong();
        TryAgainFragment tryAgain = (TryAgainFragment) current();
        // Each screen's video button adds 5: 3 becomes 8, then 13.
        view(R.id.watch_vedio_hint).performClick();
        assertEquals(13, activity.getHintRemain());
        assertEquals("Remaining hints:13", text(R.id.hit_remain));
        // A request made right after the second reward gets the not-loaded message.
        tryAgain.hintOnclick(view(R.id.watch_vedio_hint));
        assertEquals("Video ad is loading, please wait a few moments", dialogText(android.R.id.message));
    }
}
