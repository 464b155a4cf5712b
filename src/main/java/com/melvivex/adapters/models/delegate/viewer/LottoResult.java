/*
 * Holds a single URL string for the result row. Nothing in this class checks the URL or opens it.
 */
package com.melvivex.adapters.models.delegate.viewer;

/** Item of the viewer list, drawn by its ViewerAdapter delegate. */
public class LottoResult {
    private final String naverUrl;

    public LottoResult(String naverUrl) {
        this.naverUrl = naverUrl;
    }

    public String getNaverUrl() { return naverUrl; }
}
