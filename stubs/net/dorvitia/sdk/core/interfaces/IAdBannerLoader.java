package net.dorvitia.sdk.core.interfaces;

import android.content.Context;
import android.widget.RelativeLayout;

import net.dorvitia.sdk.core.enums.COMMON_AD_SIZE;

/** Stand-in for the DorviTia SDK's banner adapter, which the tree's Cauly, AdFit and Pellafen loaders implement. */
public interface IAdBannerLoader {
    void loadBanner(Context context, String adUnitId, COMMON_AD_SIZE adSize, RelativeLayout rootView, IAdBannerListener listener);

    void show();

    void pause();

    void resume();

    void destroy();

    void clearView();

    default void setAdaptiveAnchorWidth(int width) {
    }

    void setPublisherUid(String publisherUid);

    String getPublisherUid();

    void setMediaUid(String mediaUid);

    String getMediaUid();

    void setPlacementUid(String placementUid);

    String getPlacementUid();

    void setRegion(String region);

    void setGcoder(double x, double y);
}
