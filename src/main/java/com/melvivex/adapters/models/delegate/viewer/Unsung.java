/*
 * Wraps one string array of results, stored and returned as the same reference.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Unsung {
    private final String[] results;

    public Unsung(String[] results) {
        this.results = results;
    }

    public String[] getResults() { return results; }
}
