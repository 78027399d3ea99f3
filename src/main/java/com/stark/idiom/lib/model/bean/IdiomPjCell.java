package com.stark.idiom.lib.model.bean;

/**
 * One cell of a pinjie grid. An empty cell holds no character; the others hold the answer word
 * and the word the player put there (or the answer itself for an always shown cell).
 */
public class IdiomPjCell {
    private boolean emptyCell;
    private boolean alwaysShow;
    private boolean selected;
    private String selWord;
    private String answerWord;

    public boolean isEmptyCell() {
        return emptyCell;
    }

    public void setEmptyCell(boolean emptyCell) {
        this.emptyCell = emptyCell;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSelWord() {
        return selWord;
    }

    public void setSelWord(String selWord) {
        this.selWord = selWord;
    }

    public String getAnswerWord() {
        return answerWord;
    }

    public void setAnswerWord(String answerWord) {
        this.answerWord = answerWord;
    }
}
