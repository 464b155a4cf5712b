/*
 * Wraps its children in a frame that acts as a single call-to-action and opens a product when it
 * is clicked. The frame holds a product model and a placement page, and each is set on its own.
 * onClick prefers the model's product and otherwise opens the product that the page lookup
 * returns. Children get the listener after inflation, while the frame itself only gets it once a
 * model is bound.
 */
package com.telvilia.ads.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.telvilia.ads.dto.AdsProduct;
import com.telvilia.ads.dto.AdsProductPage;

import net.dorvitia.obfuscated.AdsProductActions;
import net.dorvitia.obfuscated.AdsProductPages;
import net.dorvitia.obfuscated.UnitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdsWidgetCallToAction extends FrameLayout implements AdsWidgetProduct, AdsWidgetPlacement,
        View.OnClickListener {

    public AdsWidgetCallToAction(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    public AdsWidgetCallToAction(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AdsProductPage getAdsProductPage() {
        return adsProductPage;
    }

    @Override
    public AdsProductWidgetModel getAdsProductWidgetModel() {
        return adsProductWidgetModel;
    }

    @Nullable
    private AdsProductPage adsProductPage;

    @Nullable
    private AdsProductWidgetModel adsProductWidgetModel;

    @Override
    public void onClick(View v) {
        // Set only when the model path opened a product, which is how the page fallback below is
        // skipped.
        UnitResult result = null;

        AdsProductWidgetModel value = getAdsProductWidgetModel();
        if (value != null) {
            AdsProduct product = value.getProduct();
            if (product != null) {
                AdsProductActions.open(product, getContext());
                result = UnitResult.INSTANCE;
            }
        }

        // Without a product model, fall back to a product from the placement page
        if (result == null) {
            AdsProduct product = AdsProductPages.firstProduct(getAdsProductPage());
            if (product != null) {
                AdsProductActions.open(product, getContext());
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each child inflated from layout gets this frame as its click listener, so tapping any
        // child runs onClick; children added after inflation do not get it from here.
        int ix = 0;
        int count = getChildCount();
        if (count > 0) {
            do {
                int nextIndex = ix++;
                View child = getChildAt(nextIndex);
                child.setOnClickListener(this);
            } while (ix < count);
        }
    }

    @Override
    public void setAdsProductPage(AdsProductPage value) {
        // Storing the page does not register a click listener on the frame itself.
        adsProductPage = value;
    }

    @Override
    public void setAdsProductWidgetModel(AdsProductWidgetModel value) {
        adsProductWidgetModel = value;
        setOnClickListener(this);
    }

    public void _$_clearFindViewByIdCache() {
    }
}
