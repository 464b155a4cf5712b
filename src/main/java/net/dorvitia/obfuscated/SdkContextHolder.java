/*
 * Sets up shared SDK state when constructed. The given context is unwrapped to an Activity and
 * stored in four static fields. Privacy settings are loaded, and the publisher UID is read from
 * manifest metadata; a missing UID throws before any background work starts. A background
 * ThreadTask then fetches device identifiers into the static deviceInfo and reports completion
 * through initListener. Every field except initListener is static, so each construction overwrites
 * state shared by the whole process. The two constructors differ only in where completion is
 * delivered: the first casts the passed context to the listener interface, while the second uses
 * an explicit listener and skips it when null.
 */
package net.dorvitia.obfuscated;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.dorvitia.sdk.core.DeviceInfo;
import net.dorvitia.sdk.core.ThreadTask;
import net.dorvitia.sdk.core.interfaces.IDorviTiaPrivacyAdapter;
import net.dorvitia.sdk.core.interfaces.IOnInitCompleteListener;
import net.dorvitia.sdk.core.utils.DorviTiaPrivacy;
import net.dorvitia.sdk.core.utils.CommonUtil;
import net.dorvitia.sdk.core.utils.LogUtils;
import net.dorvitia.sdk.mediation.ads.DORVITIA_RESULT_CODE;
import net.dorvitia.sdk.mediation.ads.DorviTiaMediationOnInitCompleteListener;

public class SdkContextHolder {
    public static SdkContextHolder instance;
    public static Context appContext;
    // appContext under the names the mediation views read it by
    public static Context context, contextRef, activityRef;
    public static String publisherUid;
    public static DeviceInfo deviceInfo = new DeviceInfo();
    /**
     * Synchronized so adapters can be registered from several threads; registerPrivacyAdapter
     * keeps entries unique.
     */
    public static List<IDorviTiaPrivacyAdapter> privacyAdapters = Collections.synchronizedList(new ArrayList());
    public static DorviTiaPrivacy privacy;
    /**
     * Turns the numeric result code into a DORVITIA_RESULT_CODE and forwards its code and message
     * to the caller's listener.
     */
    public IOnInitCompleteListener initListener;

    public SdkContextHolder(Context context) {
        // Throws ClassCastException if the wrapper chain never reaches an Activity (see
        // findActivity).
        appContext = findActivity(context);
        SdkContextHolder.context = contextRef = activityRef = appContext;
        privacy = DorviTiaPrivacy.getInstance(appContext);
        // Must run before the background task below, because that task reads publisherUid.
        validatePublisherUid(appContext);
        final Context context2 = context;
        this.initListener = new IOnInitCompleteListener() {
            @Override
            public void onInitComplete(int code, String message) {
                DORVITIA_RESULT_CODE r = DORVITIA_RESULT_CODE.getEnum(code);
                ((DorviTiaMediationOnInitCompleteListener) context2).onInitComplete(r.getCode(), r.getMessage());
            }
        };
        new ThreadTask() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground(Object param) {
                // Runs off the calling thread; the fetched identifiers replace the static
                // deviceInfo, and completion is reported through initListener.
                SdkContextHolder.deviceInfo = CommonUtil.asyncGetIdentifier(context, SdkContextHolder.publisherUid, SdkContextHolder.this.initListener);
                return SdkContextHolder.deviceInfo;
            }

            @Override
            public void onPostExecute(Object result) {
            }
        }.execute(null);
        LogUtils.i("DorviTia Mediation SDK Version: 2.7.1");
    }

    public static void validatePublisherUid(Context context) {
        // String.valueOf turns a missing metadata value into the text "null", so that text is
        // treated the same as an empty UID.
        publisherUid = String.valueOf(CommonUtil.getMetaData(context, "net.dorvitia.sdk.mediation.PUBLISHER_UID"));
        if (publisherUid.equals("null") || publisherUid == null || publisherUid.isEmpty()) {
            LogUtils.e("Publisher Uid value is null or empty.");
            // Thrown from the constructors too, so a missing UID aborts SDK setup before any
            // listener or task is created.
            throw new UnsupportedOperationException("Publisher Uid value is required. Please check <meta-data> in AndroidManifest.xml.");
        }
    }

    public SdkContextHolder(Context context, final DorviTiaMediationOnInitCompleteListener listener) {
        appContext = findActivity(context);
        SdkContextHolder.context = contextRef = activityRef = appContext;
        privacy = DorviTiaPrivacy.getInstance(appContext);
        validatePublisherUid(appContext);
        this.initListener = new IOnInitCompleteListener() {
            @Override
            public void onInitComplete(int code, String message) {
                DORVITIA_RESULT_CODE r = DORVITIA_RESULT_CODE.getEnum(code);
                // A null listener is allowed; the result is then dropped.
                if (listener != null) {
                    listener.onInitComplete(r.getCode(), r.getMessage());
                }
            }
        };
        new ThreadTask() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground(Object param) {
                SdkContextHolder.deviceInfo = CommonUtil.asyncGetIdentifier(context, SdkContextHolder.publisherUid, SdkContextHolder.this.initListener);
                return SdkContextHolder.deviceInfo;
            }

            @Override
            public void onPostExecute(Object result) {
            }
        }.execute(null);
        LogUtils.i("DorviTia Mediation SDK Version: 2.7.1");
    }

    public static void registerPrivacyAdapter(IDorviTiaPrivacyAdapter privacyAdapter) {
        // Null adapters and ones already present (by equals) are ignored, so each adapter is
        // registered at most once.
        if (privacyAdapter != null && !privacyAdapters.contains(privacyAdapter)) {
            privacyAdapters.add(privacyAdapter);
            LogUtils.d("Privacy adapter registered: " + privacyAdapter.getClass().getName());
        }
    }

    /**
     * Same as findActivity, returned with the wider Context type.
     */
    public static Context requireContext(Context context) {
        return findActivity(context);
    }

    public static Context resolveContext(Context context) {
        return findActivity(context);
    }

    public static Activity getActivity(Context context) {
        return findActivity(context);
    }

    /**
     * Follows getBaseContext() through wrapper layers until it reaches an Activity; a wrapper
     * around an Activity yields that Activity. If the chain ends at a context that is neither, the
     * cast throws ClassCastException; a null input returns null.
     */
    public static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
