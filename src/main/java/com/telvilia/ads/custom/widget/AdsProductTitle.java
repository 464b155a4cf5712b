/*
 * Shows a product's title as clickable text that opens the product. Binding stores the model, sets
 * the title text, registers the view as its own click listener and then reports an impression.
 * onClick reads the stored model back and opens its product.
 */
package com.telvilia.ads.custom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telvilia.ads.dto.AdsProduct;

import net.dorvitia.obfuscated.AdsProductActions;
import net.dorvitia.obfuscated.StyleRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("AppCompatCustomView")
public final class AdsProductTitle extends TextView implements AdsWidgetProduct, View.OnClickListener {

    public AdsProductTitle(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public AdsProductWidgetModel getAdsProductWidgetModel() {
        return adsProductWidgetModel;
    }

    @Nullable
    private AdsProductWidgetModel adsProductWidgetModel;

    public AdsProductTitle(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Both constructors use default style attribute 0 and the title style.
        super(context, attrs, 0, StyleRes.TITLE);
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
        adsProductWidgetModel = value;
        String title = null;
        if (value != null) {
            AdsProduct product = value.getProduct();
            if (product != null) {
                title = product.getTitle();
            }
        }
        // Setting null text clears any title left over from an earlier bind.
        setText(title);
        // The listener is set even for a null model; a click then finds no product and does
        // nothing.
        setOnClickListener(this);
        if (value != null) {
            AdsProduct product = value.getProduct();
            if (product != null) {
                AdsProductActions.trackImpression(product);
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
    }
}
