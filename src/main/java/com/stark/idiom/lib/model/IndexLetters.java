package com.stark.idiom.lib.model;

/**
 * Letters of the dictionary's index bar. Index 0 stands for no filter; no pinyin syllable starts
 * with I, U or V, so they are left out.
 */
public final class IndexLetters {
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    private IndexLetters() {
    }
}
