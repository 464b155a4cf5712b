package net.dorvitia.sdk.core.interfaces;

import android.content.Context;

/** Stand-in for the DorviTia SDK's reward adapter, which the tree's Cauly and Pellafen loaders implement. */
public interface IAdRewardAdLoader {
    void setPublisherUid(String publisherUid);

    String getPublisherUid();

    void setMediaUid(String mediaUid);

    String getMediaUid();

    void loadRewardAd(Context context, String adUnitId, IRewardedAdLoadCallback callback);

    void setRewardFullScreenContentBridgeCallback(IFullScreenContentCallback callback);

    void clearAd();

    void setRegion(String region);

    void setGcoder(double x, double y);

    void showAd(Context context, IUserEarnedRewardListener listener);
}
