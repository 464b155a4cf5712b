/*
 * Shows a product's current price as formatted text and hides itself when there is nothing to
 * show. Binding stores the model and reads the price string when a product is present. It passes
 * that string to the formatter along with the context, then either binds and shows the result or
 * hides the view.
 */
package com.telvilia.ads.custom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.dorvitia.obfuscated.PriceFormatter;
import net.dorvitia.obfuscated.StyleRes;
import net.dorvitia.obfuscated.TextViewUtils;
import net.dorvitia.obfuscated.UnitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("AppCompatCustomView")
public final class AdsProductPrice extends TextView implements AdsWidgetProduct {

    public AdsProductPrice(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public AdsProductWidgetModel getAdsProductWidgetModel() {
        return adsProductWidgetModel;
    }

    @Nullable
    private AdsProductWidgetModel adsProductWidgetModel;

    public AdsProductPrice(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, StyleRes.PRICE);
    }

    @Override
    public void setAdsProductWidgetModel(AdsProductWidgetModel value) {
        adsProductWidgetModel = value;
        // A null model gives a null price string, which is still passed to the formatter below.
        String priceStr = (value == null ? null : value.getProduct()) == null ? null : value.getProduct().getPrice();

        Context context = getContext();
        String formatted = PriceFormatter.format(priceStr, context);
        // Stays null when there is no formatted price, so the view gets hidden
        UnitResult hideResult = null;
        if (formatted != null) {
            TextViewUtils.bindText(this, formatted);
            TextViewUtils.show(this);
            // Any non-null value works here; it only records that the show branch ran, so the hide
            // step below is skipped.
            hideResult = UnitResult.INSTANCE;
        }

        if (hideResult == null) {
            TextViewUtils.hide(this);
        }
    }

    public void _$_clearFindViewByIdCache() {
    }
}
