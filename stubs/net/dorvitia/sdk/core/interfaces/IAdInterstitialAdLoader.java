package net.dorvitia.sdk.core.interfaces;

import android.content.Context;

/** Stand-in for the DorviTia SDK's interstitial adapter, which the tree's Cauly and Pellafen loaders implement. */
public interface IAdInterstitialAdLoader {
    void setPublisherUid(String publisherUid);

    String getPublisherUid();

    void setMediaUid(String mediaUid);

    String getMediaUid();

    void loadInterstitial(Context context, String adUnitId, IAdInterstitialListener listener);

    void clearAd();

    void cancelAd();

    void setRegion(String region);

    void setGcoder(double x, double y);

    void showAd(Context context, IAdInterstitialListener listener);
}
