package com.stark.more.entity;

/**
 * One row of the about list.
 */
public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
