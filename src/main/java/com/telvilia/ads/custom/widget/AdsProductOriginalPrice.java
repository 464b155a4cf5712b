/*
 * Shows a product's pre-discount price as text, but only while the bound model carries a discount.
 * Binding stores the model and hides the view when there is no model or no discount. Otherwise it
 * formats the original price with the view's context, binds the result and shows the view.
 */
package com.telvilia.ads.custom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.dorvitia.obfuscated.PriceFormatter;
import net.dorvitia.obfuscated.StyleRes;
import net.dorvitia.obfuscated.TextViewUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("AppCompatCustomView")
public final class AdsProductOriginalPrice extends TextView implements AdsWidgetProduct {

    @Override
    public AdsProductWidgetModel getAdsProductWidgetModel() {
        return adsProductWidgetModel;
    }

    @Nullable
    private AdsProductWidgetModel adsProductWidgetModel;

    public AdsProductOriginalPrice(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    public AdsProductOriginalPrice(@NotNull Context context, @Nullable AttributeSet attrs) {
        // The one-argument constructor delegates here, so every instance uses default style
        // attribute 0 and the original-price style.
        super(context, attrs, 0, StyleRes.ORIGINAL_PRICE);
    }

    @Override
    public void setAdsProductWidgetModel(AdsProductWidgetModel value) {
        adsProductWidgetModel = value;

        String orgPrice;
        AdsProductWidgetModel model = value;
        // The original price is only shown when there is a discount
        if ((model == null ? null : model.getDiscount()) == null) {
            TextViewUtils.hide(this);
        } else {
            // Stays null when the product has no original price, so the view is then shown with
            // null bound as its text.
            String formatted = null;
            orgPrice = value.getProduct().getOrgPrice();
            if (orgPrice != null) {
                Context context = getContext();
                formatted = PriceFormatter.format(orgPrice, context);
            }
            TextViewUtils.bindText(this, formatted);
            TextViewUtils.show(this);
        }
    }

    public void _$_clearFindViewByIdCache() {
    }
}
