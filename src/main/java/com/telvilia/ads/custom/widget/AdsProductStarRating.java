/*
 * Shows a product's star rating by handing its rating count and average to the inherited
 * auto-visible setter. Binding stores the model and updates the rating only when both a model and
 * a product are present.
 */
package com.telvilia.ads.custom.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.telvilia.ads.dto.AdsProduct;

import net.dorvitia.obfuscated.StyleRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdsProductStarRating extends AdsStarRating implements AdsWidgetProduct {

    @Override
    public AdsProductWidgetModel getAdsProductWidgetModel() {
        return adsProductWidgetModel;
    }

    @Nullable
    private AdsProductWidgetModel adsProductWidgetModel;

    public AdsProductStarRating(@NotNull Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public AdsProductStarRating(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdsProductStarRating(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Both shorter constructors end here with default style attribute 0, and the star-rating
        // style is always passed to the parent.
        super(context, attrs, defStyleAttr, StyleRes.STAR_RATING);
    }

    @Override
    public void setAdsProductWidgetModel(AdsProductWidgetModel value) {
        adsProductWidgetModel = value;
        // A null model leaves the rating shown from an earlier bind untouched.
        if (value != null) {
            AdsProduct product = value.getProduct();
            if (product != null) {
                setStarRatingAutoVisible(product.getRatingCount(), product.getRatingAverage());
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
