/*
 * A title, an int resource id and a text, each final and returned by its own getter.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Zodiac {
    private final String title, text;
    private final int resourceId;

    public Zodiac(String title, int resourceId, String text, String zodiacName) {
        this.title = title;
        this.resourceId = resourceId;
        this.text = text;
    }

    public String getTitle() { return title; }

    public int getResourceId() { return resourceId; }

    public String getText() { return text; }
}
