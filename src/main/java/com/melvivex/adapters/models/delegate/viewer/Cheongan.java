/*
 * Three parallel string arrays, one entry per column. They are stored and returned as the same
 * references, so changing an array after construction changes what is drawn.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Cheongan {
    /** Hour, day, month and year columns. */
    private final String[] hanzas, ohangs, sipsungs;

    public Cheongan(String[] hanzas, String[] ohangs, String[] sipsungs) {
        this.hanzas = hanzas;
        this.ohangs = ohangs;
        this.sipsungs = sipsungs;
    }

    public String[] getHanzas() { return hanzas; }

    public String[] getOhangs() { return ohangs; }

    public String[] getSipsungs() { return sipsungs; }
}
