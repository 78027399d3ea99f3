package com.stark.idiom.lib.ui.bean;

import app.result.ResultState;

/**
 * One character of a wrong-character question and how the player's pick of it turned out.
 */
public class IdiomErrChar {
    private final String word;
    private final ResultState status;

    public IdiomErrChar(String word, ResultState status) {
        this.word = word;
        this.status = status;
    }

    public String getWord() {
        return word;
    }

    public ResultState getStatus() {
        return status;
    }
}
