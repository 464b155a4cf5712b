/*
 * Holds one int array of points, stored and returned as the same reference.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class LifeFlow {
    private final int[] points;

    public LifeFlow(int[] points) {
        this.points = points;
    }

    public int[] getPoints() { return points; }
}
