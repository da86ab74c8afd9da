package com.calvibex.stupidtestapp.LevelModelRes;

import java.util.ArrayList;

/**
 * Everything ParsePlist read: the levels in play order, and flat lists of all their questions
 * and options. A fresh model holds no levels.
 */
public class LevelMainModel {
    private ArrayList<LevelRes> levelsArrayList = new ArrayList<>();
    private ArrayList<Questions> questionsArrayList = new ArrayList<>();
    private ArrayList<OptionsModel> optionsArrayList = new ArrayList<>();

    public ArrayList<LevelRes> getLevelsArrayList() {
        return levelsArrayList;
    }

    public void setLevelsArrayList(ArrayList<LevelRes> levelsArrayList) {
        this.levelsArrayList = levelsArrayList;
    }

    public void setQuestionsArrayList(ArrayList<Questions> questionsArrayList) {
        this.questionsArrayList = questionsArrayList;
    }

    public void setOptionsArrayList(ArrayList<OptionsModel> optionsArrayList) {
        this.optionsArrayList = optionsArrayList;
    }
}
