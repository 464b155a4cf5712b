/*
 * A title, an int point score and a text. The constructor takes the score between the two strings,
 * unlike the field order.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class SingleFortune {
    private final String title, text;
    private final int point;

    public SingleFortune(String title, int point, String text) {
        this.title = title;
        this.point = point;
        this.text = text;
    }

    public String getTitle() { return title; }

    public int getPoint() { return point; }

    public String getText() { return text; }
}
