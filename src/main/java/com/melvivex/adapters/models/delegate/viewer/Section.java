/*
 * A title and its body text, both final and set once in the constructor.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Section {
    private final String title, text;

    public Section(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() { return title; }

    public String getText() { return text; }
}
