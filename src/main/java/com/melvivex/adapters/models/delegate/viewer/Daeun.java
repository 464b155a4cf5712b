/*
 * Holds ages as ints and stems and branches as strings. The arrays are read together by index, and
 * are stored and returned without copying.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Daeun {
    private final int[] ages;
    private final String[] stems, branches;

    public Daeun(int[] ages, String[] stems, String[] branches) {
        this.ages = ages;
        this.stems = stems;
        this.branches = branches;
    }

    public int[] getAges() { return ages; }

    public String[] getStems() { return stems; }

    public String[] getBranches() { return branches; }
}
