package com.sollenia.dshappiness.view.fm.model;

/**
 * One material row: its name and the count as text.
 */
public class Material {
    private String name;
    /**
     * Kept as text, so no number parsing or range check happens here.
     */
    private String count;

    public Material(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
