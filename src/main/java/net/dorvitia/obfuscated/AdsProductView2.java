/*
 * An ad view that inflates the product layout into itself. After the base class binds the data, it
 * shows a fallback text only when none of the primary, secondary and tertiary info views is
 * visible, and hides that text otherwise.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telvilia.ads.dto.DTO;

public final class AdsProductView2 extends AdsModelView {
    public AdsProductView2(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of defaultsMask drops attributeSet to null and bit 4 resets defStyleAttr to 0
        // before the main constructor runs.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AdsProductView2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter(context, "context");
        // Inflates the product layout with this view as parent, so its children are attached here
        // before any binding happens.
        View.inflate(context, AdsLayouts.productView, this);
    }

    @Override
    public void onBindModelData(DTO dto) throws AdError {
        NullChecks.checkParameter(dto, "data");
        // The base binding runs first, so the visibility checks below see the views as it left
        // them.
        super.onBindModelData(dto);
        AdsProductViewHolder adsProductViewHolder = getAdsProductViewHolder();
        View primaryView = adsProductViewHolder.getPrimaryInfoView();
        // 0 is View.VISIBLE. A null view counts the same as one that is not visible, and the first
        // visible view jumps straight to hiding the fallback.
        if (primaryView == null || primaryView.getVisibility() != 0) {
            View secondaryView = adsProductViewHolder.getSecondaryInfoView();
            if (secondaryView == null || secondaryView.getVisibility() != 0) {
                View tertiaryView = adsProductViewHolder.getTertiaryInfoView();
                if (tertiaryView == null || tertiaryView.getVisibility() != 0) {
                    // None of the info views is visible: show the fallback text instead.
                    TextView fallbackText = adsProductViewHolder.getFallbackTextView();
                    if (fallbackText == null) {
                        return;
                    }
                    ViewVisibility.show(fallbackText);
                    return;
                }
            }
        }
        // Reached when at least one info view is visible.
        TextView fallbackText = adsProductViewHolder.getFallbackTextView();
        if (fallbackText != null) {
            ViewVisibility.hide(fallbackText);
        }
    }
}
