/*
 * Holds five counts in the order noted on the field. The array is stored as passed, so its length
 * is not checked here.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class OhangGraph {
    /** Tree, fire, soil, iron and water counts. */
    private final int[] counts;

    public OhangGraph(int[] counts) {
        this.counts = counts;
    }

    public int[] getCounts() { return counts; }
}
