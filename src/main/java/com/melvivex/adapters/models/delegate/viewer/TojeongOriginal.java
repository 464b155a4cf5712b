/*
 * A title plus an array of lines. The array is kept by reference and returned as given.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class TojeongOriginal {
    private final String title;
    private final String[] lines;

    public TojeongOriginal(String title, String[] lines) {
        this.title = title;
        this.lines = lines;
    }

    public String getTitle() { return title; }

    public String[] getLines() { return lines; }
}
