/*
 * Shows a product's main image in a rounded image view and opens the product when it is tapped.
 * Binding a model stores it, starts an image load when the product has a main image path, reports
 * an impression and registers the view as its own click listener. onClick reads the stored model
 * back, so a click before any binding does nothing.
 */
package com.telvilia.ads.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.a;
import com.bumptech.glide.f;
import com.bumptech.glide.g;
import com.telvilia.ads.dto.AdsProduct;
import com.telvilia.ads.view.image.RoundImageView;

import net.dorvitia.obfuscated.AdsProductActions;
import net.dorvitia.obfuscated.GlideLoader;
import net.dorvitia.obfuscated.ImageOptions;
import net.dorvitia.obfuscated.StyleRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdsProductMainImage extends RoundImageView implements AdsWidgetProduct, View.OnClickListener {

    public AdsProductMainImage(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public AdsProductWidgetModel getAdsProductWidgetModel() {
        return adsProductWidgetModel;
    }

    @Nullable
    private AdsProductWidgetModel adsProductWidgetModel;

    public AdsProductMainImage(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Both constructors pass default style attribute 0 and the main-image style, so the
        // one-argument form gets the same styling.
        super(context, attrs, 0, StyleRes.MAIN_IMAGE);
    }

    @Override
    public void onClick(View v) {
        AdsProductWidgetModel model = getAdsProductWidgetModel();
        if (model != null) {
            AdsProduct product = model.getProduct();
            if (product != null) {
                AdsProductActions.open(product, getContext());
            }
        }
    }

    @Override
    public void setAdsProductWidgetModel(AdsProductWidgetModel value) {
        // Stored first so that onClick sees the newest model; a null model makes later clicks do
        // nothing.
        this.adsProductWidgetModel = value;
        if (value != null) {
            AdsProduct product = value.getProduct();
            if (product != null) {
                String imagePath = product.getImageMainPath();
                // Without a main image path no load is started, and the view keeps whatever it
                // showed before.
                if (imagePath != null) {
                    g requestManager = a.t(getContext());
                    f requestBuilder = (f) GlideLoader.load(requestManager, imagePath, this)
                            .R(ImageOptions.DEFAULT);
                    requestBuilder.q0(this);
                }
            }
        }
        if (value != null) {
            AdsProduct product = value.getProduct();
            if (product != null) {
                // This runs on every bind that has a product, so binding the same model twice
                // reports the impression twice.
                AdsProductActions.trackImpression(product);
            }
        }
        this.setOnClickListener(this);
    }

    public void _$_clearFindViewByIdCache() {
    }
}
