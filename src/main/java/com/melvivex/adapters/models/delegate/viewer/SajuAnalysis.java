/*
 * Pairs a float total score with a message text. Both are fixed at construction and are only read
 * back by the delegate that draws them.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class SajuAnalysis {
    private final float totalPoints;
    private final String message;

    public SajuAnalysis(float totalPoints, String message) {
        this.totalPoints = totalPoints;
        this.message = message;
    }

    public float getTotalPoints() { return totalPoints; }

    public String getMessage() { return message; }
}
