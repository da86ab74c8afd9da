package com.calvibex.stupidtestapp.callbacks;

import android.os.Parcelable;

/**
 * QuestionsFragment's answer callback. Parcelable so it can be put into the arguments of the hint
 * and try-again screens.
 */
public interface IOptionClick extends Parcelable {
    void optionClick(int pos);

    void showAnswer(String answer);
}
