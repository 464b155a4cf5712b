package io.pellafen.sdk.android.ads;

/** Stand-in for the Pellafen SDK's custom ad size. */
public class PellafenCustomSize {
    public int customWidth;
    public int customHeight;

    public void setCustomWidth(int customWidth) { this.customWidth = customWidth; }
    public void setCustomHeight(int customHeight) { this.customHeight = customHeight; }
}
