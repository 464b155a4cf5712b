/*
 * A product-ad view that inflates its layout into itself and, on each bind, shows or hides the
 * extra-info text. The text is shown only when none of the video container, full-screen view and
 * fixed ad group view is present and visible. Otherwise it is hidden.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telvilia.ads.dto.DTO;

public final class AdsProductView extends AdsModelView {
    public AdsProductView(Context context, AttributeSet attributeSet, int i, int mask, DefaultArgsMarker marker) {
        // Mask bit 2 replaces the attributes with null and bit 4 replaces the style with 0. For
        // example, mask 6 gives (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public void onBindModelData(DTO dto) throws AdsBindException {
        super.onBindModelData(dto);
        AdsProductViewHolder adsProductViewHolder = getAdsProductViewHolder();
        View mVideoUIContainer = adsProductViewHolder.getVideoUiContainer();
        // A visibility of 0 is View.VISIBLE. A null view counts as not visible, so the check moves
        // on to the next view.
        if (mVideoUIContainer == null || mVideoUIContainer.getVisibility() != 0) {
            View mFullScreenView = adsProductViewHolder.getFullScreenView();
            if (mFullScreenView == null || mFullScreenView.getVisibility() != 0) {
                View mFixedAdGroupView = adsProductViewHolder.getFixedAdGroupView();
                if (mFixedAdGroupView == null || mFixedAdGroupView.getVisibility() != 0) {
                    TextView mExtraInfo = adsProductViewHolder.getExtraInfo();
                    if (mExtraInfo == null) {
                        return;
                    }
                    ViewVisibility.show(mExtraInfo);
                    return;
                }
            }
        }
        // Reached when any of the three views is visible, which hides the extra-info text.
        TextView mExtraInfo2 = adsProductViewHolder.getExtraInfo();
        if (mExtraInfo2 != null) {
            ViewVisibility.hide(mExtraInfo2);
        }
    }

    public AdsProductView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);

        View.inflate(context, AdsLayouts.productView, this);
    }
}
