/*
 * Three strings (first, remaining and end) set in constructor order and exposed by matching
 * getters. No value is checked, so a null passes straight through to the delegate.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class Samjae {
    private final String firstSamjae, remainSamjae, endSamjae;

    public Samjae(String firstSamjae, String remainSamjae, String endSamjae) {
        this.firstSamjae = firstSamjae;
        this.remainSamjae = remainSamjae;
        this.endSamjae = endSamjae;
    }

    public String getFirstSamjae() { return firstSamjae; }

    public String getRemainSamjae() { return remainSamjae; }

    public String getEndSamjae() { return endSamjae; }
}
