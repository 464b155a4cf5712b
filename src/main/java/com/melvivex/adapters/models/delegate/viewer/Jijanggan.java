/*
 * Three rows of strings (tops, middles and bottoms), each indexed in the column order noted on the
 * field. The arrays are stored and returned by reference.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Jijanggan {
    /** Hour, day, month and year columns. */
    private final String[] tops, middles, bottoms;

    public Jijanggan(String[] tops, String[] middles, String[] bottoms) {
        this.tops = tops;
        this.middles = middles;
        this.bottoms = bottoms;
    }

    public String[] getTops() { return tops; }

    public String[] getMiddles() { return middles; }

    public String[] getBottoms() { return bottoms; }
}
