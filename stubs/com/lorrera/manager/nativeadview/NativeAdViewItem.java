package com.lorrera.manager.nativeadview;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the LorreRa SDK's native layout description: the container and the view ids an adapter binds. */
public class NativeAdViewItem {
    public ViewGroup mContainerView;
    public int mViewLayoutID, mADImageViewID, mADLogoImageViewID, mTitleViewID, mDescViewID, mGotoSiteViewID, mInfoLogoImageViewID;

    public NativeAdViewItem(Context context, ViewGroup container, int layoutId, int mediaContainerId, int thumbnailId, int siteLogoId,
                            int titleId, int descId, int gotoSiteId, int ratingId, int infoBtnId) {
        mContainerView = container;
        mViewLayoutID = layoutId;
        mADImageViewID = thumbnailId;
        mADLogoImageViewID = siteLogoId;
        mTitleViewID = titleId;
        mDescViewID = descId;
        mGotoSiteViewID = gotoSiteId;
        mInfoLogoImageViewID = infoBtnId;
    }
}
