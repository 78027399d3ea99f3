/*
 * Holds one idiom row in eleven fields that only the full constructor sets and only getters read,
 * so an instance never changes after it is built. IdiomDbHelper builds instances from a cursor,
 * and the id is what collections and lookups elsewhere key on.
 */
package com.stark.idiom.lib.model.bean;

/**
 * One row of the idiom table. Gson reads and writes it by field name (today's idiom is cached as
 * JSON), so the fields keep the column names. Two idioms are equal when their ids are.
 */
public class Idiom {
    private long id;
    private String word;
    private String pinyin;
    /**
     * Its first letter is what getByFirstLetter matches, in either case.
     */
    private String abbreviation;
    private String explanation;
    private String derivation;
    private String example;
    private String ad_examples;
    private String divideWord;
    private String synonym;
    private String opposite;

    /**
     * Gson can use this constructor when parsing the cached JSON and then sets the fields itself;
     * left alone, id is 0 and every text is null.
     */
    public Idiom() {
    }

    /**
     * Arguments follow the column order queryIdioms passes, and any text is null when its column
     * is NULL.
     */
    public Idiom(long id, String word, String pinyin, String abbreviation, String explanation,
                 String derivation, String example, String ad_examples, String divideWord,
                 String synonym, String opposite) {
        this.id = id;
        this.word = word;
        this.pinyin = pinyin;
        this.abbreviation = abbreviation;
        this.explanation = explanation;
        this.derivation = derivation;
        this.example = example;
        this.ad_examples = ad_examples;
        this.divideWord = divideWord;
        this.synonym = synonym;
        this.opposite = opposite;
    }

    public long getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getDerivation() {
        return derivation;
    }

    public String getExample() {
        return example;
    }

    public String getAd_examples() {
        return ad_examples;
    }

    public String getDivideWord() {
        return divideWord;
    }

    public String getSynonym() {
        return synonym;
    }

    public String getOpposite() {
        return opposite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the id is compared, so two instances read from the same row by separate queries are
        // equal even if other fields were read differently.
        return o instanceof Idiom && ((Idiom) o).id == id;
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, so idioms that equals calls equal always share a hash code.
        return Long.hashCode(id);
    }
}
