/*
 * Serializable holder for one quiz question: its text, an OptionsModel of choices, the answer, a
 * hint and an explanation, each set and read through plain getters and setters with no checks.
 */
package com.calvibex.stupidtestapp.LevelModelRes;

import java.io.Serializable;

/**
 * Because the class is Serializable, a non-null options value must also be serializable at
 * runtime, or Java serialization throws NotSerializableException.
 */
public class Questions implements Serializable {
    private String Question;
    private OptionsModel options;
    private String explanation;
    private String Answer;
    private String Hint;

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public OptionsModel getOptions() {
        return options;
    }

    public void setOptions(OptionsModel options) {
        this.options = options;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String Question) {
        this.Question = Question;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }


    public String getHint() {
        return Hint;
    }

    public void setHint(String Hint) {
        this.Hint = Hint;
    }
}
