/*
 * A title, an int resource id and a text. They are set once, in constructor order title, id, text,
 * and read back by the delegate.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class TaroResult {
    private final String title, text;
    private final int resourceId;

    public TaroResult(String title, int resourceId, String text) {
        this.title = title;
        this.resourceId = resourceId;
        this.text = text;
    }

    public String getTitle() { return title; }

    public int getResourceId() { return resourceId; }

    public String getText() { return text; }
}
