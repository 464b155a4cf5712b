package com.telvilia.ads.custom;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.telvilia.ads.viewmodels.AdsViewModel;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public class AdsNativeView extends FrameLayout {
    private AdsPlacementLayout placementLayout;

    public AdsNativeView(Context context) {
        super(context);
    }

    public void setAdsPlacementLayout(AdsPlacementLayout placementLayout) {
        this.placementLayout = placementLayout;
    }

    /** Fills the bound product views with a placeholder product once the load succeeds. */
    public void bindViewModel(LifecycleOwner owner, AdsViewModel viewModel) {
        viewModel.getResult().observe(owner, result -> {
            AdsProductLayout product = placementLayout == null ? null : placementLayout.productLayout;
            if (!result.isSuccess() || product == null) return;
            if (product.titleView != null) product.titleView.setText("Coupang");
            if (product.priceView != null) product.priceView.setText("Coupang");
            if (product.mainImageView != null) product.mainImageView.setBackgroundColor(Color.rgb(40, 90, 160));
        });
    }
}
