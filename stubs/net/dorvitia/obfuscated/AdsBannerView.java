package net.dorvitia.obfuscated;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.telvilia.ads.viewmodels.AdsViewModel;

import standin.StandInAd;

/** Stand-in for a class of the Coupang Ads SDK that the tree lacks (no ad network is reached): see standin.StandInAd. */
public class AdsBannerView extends FrameLayout {
    public AdsBannerView(Context context) {
        super(context);
    }

    /** Shows the placeholder once the view model's load succeeds. */
    public void bindViewModel(LifecycleOwner owner, AdsViewModel viewModel) {
        viewModel.getResult().observe(owner, result -> {
            removeAllViews();
            if (result.isSuccess()) addView(StandInAd.view(getContext(), "Coupang", viewModel.getRequest().getAdSize().heightDp));
        });
    }
}
