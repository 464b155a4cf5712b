package com.telvilia.ads.custom;

import android.widget.ImageView;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public class AdsPlacementLayout {
    AdsProductLayout productLayout;

    public static class Builder {
        private final AdsPlacementLayout layout = new AdsPlacementLayout();

        public Builder setLogoView(ImageView view) {
            return this;
        }

        public Builder setAdsInfoView(ImageView view) {
            return this;
        }

        public Builder setProductLayout(AdsProductLayout productLayout) {
            layout.productLayout = productLayout;
            return this;
        }

        public AdsPlacementLayout build() {
            return layout;
        }
    }
}
