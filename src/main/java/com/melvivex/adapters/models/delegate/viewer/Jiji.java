/*
 * Holds the hanzas, ohangs and results rows, each indexed in the column order noted on the field.
 * The arrays are kept as passed, without copying.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Jiji {
    /** Hour, day, month and year columns. */
    private final String[] hanzas, ohangs, results;

    public Jiji(String[] hanzas, String[] ohangs, String[] results) {
        this.hanzas = hanzas;
        this.ohangs = ohangs;
        this.results = results;
    }

    public String[] getHanzas() { return hanzas; }

    public String[] getOhangs() { return ohangs; }

    public String[] getResults() { return results; }
}
