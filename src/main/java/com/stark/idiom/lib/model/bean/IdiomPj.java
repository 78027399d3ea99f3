package com.stark.idiom.lib.model.bean;

/**
 * One row of the idiom_pinjie table: the comma separated idioms of one crossword grid.
 */
public class IdiomPj {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
