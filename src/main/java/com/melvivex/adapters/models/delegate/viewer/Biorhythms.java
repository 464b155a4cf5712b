/*
 * Immutable holder for one biorhythm row: a title, a message and three float values. Note that the
 * constructor takes title, the three values, then message, which differs from the field order.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Biorhythms {
    private final String title, message;
    private final float physical, emotional, intellectual;

    public Biorhythms(String title, float physical, float emotional, float intellectual, String message) {
        this.title = title;
        this.physical = physical;
        this.emotional = emotional;
        this.intellectual = intellectual;
        this.message = message;
    }

    public String getTitle() { return title; }

    public float getPhysical() { return physical; }

    public float getEmotional() { return emotional; }

    public float getIntellectual() { return intellectual; }

    public String getMessage() { return message; }
}
