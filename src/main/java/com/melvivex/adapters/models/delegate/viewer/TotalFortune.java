/*
 * Packs the four constructor scores into one float array in argument order. So getPoints()[0] is
 * the total, [1] money, [2] love and [3] the wish score.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class TotalFortune {
    private final String title, text;
    private final float[] points;

    public TotalFortune(String title, float total, float money, float love, float wish, String text) {
        this.title = title;
        this.points = new float[]{total, money, love, wish};
        this.text = text;
    }

    public String getTitle() { return title; }

    /** Total, money, love and wish scores. */
    public float[] getPoints() { return points; }

    public String getText() { return text; }
}
