/*
 * Connects a Cauly reward ad to the SDK's custom event loader contract. loadAd reads GDPR consent
 * and child-directed status from DorviTiaPrivacy and builds the Cauly ad info for the given ad
 * unit id. It then creates a fresh CaulyRewardAd, attaches a listener that forwards load, show,
 * click and close events, and requests the ad. showAd displays that same ad and forwards the
 * earned reward. The SDK's listener arrives through setCustomNetwork and is looked up when each
 * event fires, so events that arrive while it is null are dropped.
 */
package net.dorvitia.sdk.cauly.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyRewardAd;
import com.fsn.cauly.CaulyRewardAdListener;
import com.fsn.cauly.CaulyRewardItem;
import com.fsn.cauly.CaulyUserEarnedRewardListener;

import net.dorvitia.sdk.core.interfaces.IAdCustomEventListener;
import net.dorvitia.sdk.core.interfaces.IAdCustomEventLoader;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.LogUtils;

public class CaulyCustomEventRewardLoader implements IAdCustomEventLoader{

    /**
     * Created only in loadAd and reused by showAd, so loadAd must run before showAd; each loadAd
     * call replaces the previous instance.
     */
    private CaulyRewardAd caulyRewardAd = null;
    /**
     * Receives every forwarded event; it may be null, and each callback checks for that before
     * use.
     */
    private IAdCustomEventListener customEventListener;

    @Override
    public void loadAd(Context context, String adUnitId) {

        // The context must be an Activity because requestRewardAd takes one; any other Context
        // throws ClassCastException here.
        Activity activity = (Activity)context;

        DorviTiaPrivacy ap = DorviTiaPrivacy.getInstance(context);
        boolean gdpr = ap.getDorvitiaGDPR(context);
        LogUtils.d("CaulyAdAdapter: Cauly GDPR consent applied: " + gdpr);
        boolean coppa = ap.isChildDirected();
        LogUtils.d("CaulyAdAdapter: Cauly COPPA status applied: " + coppa);

        // The privacy flags are fixed when the ad info is built, so they reflect the
        // DorviTiaPrivacy state at load time.
        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(adUnitId)
                .tagForChildDirectedTreatment(coppa)
                .gdprConsentAvailable(gdpr).build();
        caulyRewardAd = new CaulyRewardAd();
        caulyRewardAd.setAdInfo(adInfo);

        CaulyRewardAdListener rewardAdListener = new CaulyRewardAdListener() {
            @Override
            public void onClickRewardAd(CaulyRewardAd caulyRewardAd) {
                LogUtils.d("CaulyCustomEventRewardLoader.onClickRewardAd()");
                // The listener is read when the event fires rather than captured at load time, so
                // a listener set after loadAd still gets the event.
                IAdCustomEventListener customEventListener = getCustomEventListener();
                if(customEventListener!=null){
                    customEventListener.onClicked();
                }
            }

            @Override
            public void onClosedRewardAd(CaulyRewardAd caulyRewardAd) {
                LogUtils.d("CaulyCustomEventRewardLoader.onClosedRewardAd()");
                IAdCustomEventListener customEventListener = getCustomEventListener();
                if(customEventListener!=null){
                    customEventListener.onCloseAd();
                }
            }

            @Override
            public void onFailedToReceiveRewardAd(CaulyRewardAd caulyRewardAd, int i, String s) {
                LogUtils.d("CaulyCustomEventRewardLoader.onFailedToReceiveRewardAd()");
                IAdCustomEventListener customEventListener = getCustomEventListener();
                if(customEventListener!=null){
                    // Cauly's error code and message are passed on unchanged.
                    customEventListener.onFailedToLoad(i, s);
                }
            }

            @Override
            public void onReceiveRewardAd(CaulyRewardAd caulyRewardAd, boolean b) {
                LogUtils.d("CaulyCustomEventRewardLoader.onReceiveRewardAd()");
                IAdCustomEventListener customEventListener = getCustomEventListener();
                if(customEventListener!=null){
                    customEventListener.onReceived();
                }
            }

            @Override
            public void onShowRewardAd(CaulyRewardAd caulyRewardAd) {
                LogUtils.d("CaulyCustomEventRewardLoader.onShowRewardAd()");
                IAdCustomEventListener customEventListener = getCustomEventListener();
                if(customEventListener!=null){
                    customEventListener.onShowAd();
                }
            }
        };
        // The listener is attached before requestRewardAd so that the result of the request can
        // reach it.
        caulyRewardAd.setRewardAdListener(rewardAdListener);

        caulyRewardAd.requestRewardAd(activity);
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void setCustomNetwork(IAdCustomEventListener customEventListener) {
        this.customEventListener = customEventListener;
    }

    private IAdCustomEventListener getCustomEventListener(){
        return customEventListener;
    }

    @Override
    public void showAd(Context activityContext) {
        // Like loadAd, this requires an Activity context.
        Activity activity = (Activity)activityContext;

        CaulyUserEarnedRewardListener userEarnedRewardListener =
                new CaulyUserEarnedRewardListener(){

                    @ Override public void onUserRewarded(CaulyRewardItem item) {
                        LogUtils.d("CaulyCustomEventRewardLoader.onShowRewardAd("+
                                item.getRewardType() + ", " +
                                item.getRewardAmount() +")");
                        IAdCustomEventListener customEventListener = getCustomEventListener();
                        if(customEventListener!=null){
                            customEventListener.onUserRewarded(
                                    item.getRewardType(),
                                    item.getRewardAmount()
                            );
                        }
                    }
                };

        // Shows the ad created by the latest loadAd; the reward listener is supplied per show
        // call, so the reward goes to whichever SDK listener is current when it is earned.
        caulyRewardAd.show(activity, userEarnedRewardListener);
    }
}
