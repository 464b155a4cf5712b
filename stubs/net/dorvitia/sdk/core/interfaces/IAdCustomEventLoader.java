package net.dorvitia.sdk.core.interfaces;

import android.content.Context;
import android.view.View;

/** Stand-in for the DorviTia SDK's custom-event adapter, which the tree's Cauly custom-event loaders implement. */
public interface IAdCustomEventLoader {
    View getView();

    void loadAd(Context context, String adUnitId);

    void setCustomNetwork(IAdCustomEventListener listener);

    default void setBannerSize(int width, int height) {
    }

    void showAd(Context context);
}
