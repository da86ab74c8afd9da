/*
 * Holds the options, answer and show-answer flag of one question. It is Serializable, and so is
 * each of its fields (an ArrayList of String, a String and a boolean), so a whole instance
 * serializes.
 */
package com.calvibex.stupidtestapp.LevelModelRes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question's options, its answer and whether the answer is to be marked.
 */
public class OptionsModel implements Serializable {
    /**
     * Option texts in display order. LevelFlowTest expects four for the first question, and the
     * tests tap the row whose text equals the answer, so the answer must be one of them.
     */
    private ArrayList<String> stringArrayList;
    private String answer;
    private boolean showAnswer;

    public ArrayList<String> getStringArrayList() {
        return stringArrayList;
    }

    public void setStringArrayList(ArrayList<String> stringArrayList) {
        this.stringArrayList = stringArrayList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }
}
