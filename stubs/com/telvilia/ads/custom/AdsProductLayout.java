package com.telvilia.ads.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public class AdsProductLayout {
    TextView titleView;
    ImageView mainImageView;
    TextView priceView;

    public static class Builder {
        private final AdsProductLayout layout = new AdsProductLayout();

        public Builder setTitleView(TextView view) {
            layout.titleView = view;
            return this;
        }

        public Builder setMainImageView(ImageView view) {
            layout.mainImageView = view;
            return this;
        }

        public Builder setPriceView(TextView view) {
            layout.priceView = view;
            return this;
        }

        public Builder setCallToActionView(View view) {
            return this;
        }

        public AdsProductLayout build() {
            return layout;
        }
    }
}
