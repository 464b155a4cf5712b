package com.nasmedia.admixerssp.ads;

/** Stand-in for the AdMixer SDK's ad unit settings: the options are accepted and have no effect on the placeholder. */
public class AdInfo {
    public enum InterstitialAdType { Basic }

    final String adUnitId;

    AdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder isRetry(boolean retry) { return this; }
        public Builder setIsUseMediation(boolean useMediation) { return this; }
        public Builder interstitialTimeout(int seconds) { return this; }
        public Builder maxRetryCountInSlot(int count) { return this; }
        public Builder isUseBackgroundAlpha(boolean alpha) { return this; }
        public Builder interstitialAdType(InterstitialAdType type) { return this; }

        public AdInfo build() {
            return new AdInfo(adUnitId);
        }
    }
}
