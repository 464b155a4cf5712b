/*
 * Gathers device, app and advertising data into the shared static deviceInfo, then saves it and
 * reports the outcome to a listener. initialize unwraps the context to its Activity, starts the
 * advertising-id lookup on a new thread, fills the rest of deviceInfo on the calling thread, and
 * posts a delayed callback that saves deviceInfo and reports 100 or -100. collectError carries a
 * collection failure from collectDeviceInfo to that callback. The advertising-id thread writes
 * deviceInfo while the other steps run, and nothing waits for it before the save.
 */
package io.pellafen.sdk.android.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;

import io.pellafen.obfuscated.DeviceInfo;
import io.pellafen.sdk.android.ads.init.PellafenOnInitializationCompleteListener;

import java.util.Locale;

public class PellafenAds {

    /**
     * One instance shared by every caller; each initialize run overwrites the fields of this same
     * object.
     */
    public static DeviceInfo deviceInfo = new DeviceInfo();
    /**
     * Set only by the last step of collectDeviceInfo, so it stays null until a run gets that far;
     * it becomes the string "null" when the meta-data key is absent.
     */
    public static String mediaUid;
    /**
     * The step that the last collectDeviceInfo failed at, or null when every step ran.
     */
    static String collectError;

    /**
     * Needs a thread with a Looper, because new Handler() binds to the calling thread. The
     * listener runs on that thread after timeForDelay ms, with code 100 on success or -100 if
     * a collection step or saving fails.
     */
    public static void postInitializationCallback(final Context context, final PellafenOnInitializationCompleteListener listener, final long timeForDelay) {
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        try {
                            PellafenLog.i("Pellafen SDK Version: 1.0.5");
                            // deviceInfo is saved before collectError is checked, so partial data
                            // from a failed collection is still written.
                            deviceInfo.saveToPreferences(context);
                            PellafenLog.i("success to write a device info to preference");
                            if (collectError != null) {
                                listener.onInitializationComplete(-100, "Initialization failed. error message:" + collectError);
                                return;
                            }
                            listener.onInitializationComplete(100, "Initialization success. mediaUid:" + mediaUid + ", deviceInfo:" + deviceInfo.toString());
                        } catch (Exception e) {
                            // Reached when the save throws, or when a listener call inside the try
                            // throws; in that second case the same listener hears a further -100
                            // report.
                            PellafenLog.e("fail to write a device info to preference : " + e.getMessage());
                            listener.onInitializationComplete(-100, "Initialization failed. error message:" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                },
                timeForDelay);
    }

    public static void resetAdvertisingDefaults(Context context) {
        // The fallback values are set before the thread starts, so deviceInfo holds them until
        // fetchAdvertisingId overwrites them.
        deviceInfo.useAdvertisingId = false;
        deviceInfo.appSetIdScope = AppSetIdInfo.SCOPE_APP;
        deviceInfo.appSetId = "00000000-0000-0000-0000-000000000000";
        // getAdvertisingIdInfo is a blocking call, so the lookup runs on its own thread; the
        // thread is neither kept nor joined.
        new Thread(() -> fetchAdvertisingId(context)).start();
    }

    public static void fetchAdvertisingId(Context context) {
        try {
            // Throws when the lookup cannot be made, for example on the main thread or without
            // Play services; the catch restores the fallback values.
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            deviceInfo.limitAdTracking = idInfo.isLimitAdTrackingEnabled();
            // Both tracking flags take the same value from the lookup.
            deviceInfo.doNotTrack = idInfo.isLimitAdTrackingEnabled();

            // a zeroed advertising id under limited tracking falls back to the app set id
            if (idInfo.isLimitAdTrackingEnabled() && idInfo.getId().equals("00000000-0000-0000-0000-000000000000")) {
                deviceInfo.useAdvertisingId = false;
                // The app set id arrives later through the task's success listener; if the task
                // fails, the app set values already in deviceInfo stay.
                AppSet.getClient(context).getAppSetIdInfo().addOnSuccessListener(PellafenAds::applyAppSetId);
            } else {
                deviceInfo.useAdvertisingId = true;
                deviceInfo.advertisingId = idInfo.getId();
            }
            PellafenLog.i("success to detect a google advertising id");
        } catch (Exception e) {
            PellafenLog.e("fail to detect a google advertising id : " + e.getMessage());
            // Restores the fallback identity that resetAdvertisingDefaults sets; limitAdTracking
            // and doNotTrack keep whatever they held.
            deviceInfo.useAdvertisingId = false;
            deviceInfo.appSetIdScope = AppSetIdInfo.SCOPE_APP;
            deviceInfo.appSetId = "00000000-0000-0000-0000-000000000000";
            e.printStackTrace();
        }
    }

    /**
     * Success listener for the app set task; as with Task listeners added without an executor, it
     * runs on the main thread, not the lookup thread.
     */
    public static void applyAppSetId(AppSetIdInfo appSetIdInfo) {
        deviceInfo.appSetIdScope = appSetIdInfo.getScope();
        deviceInfo.appSetId = appSetIdInfo.getId();
    }

    /**
     * Fills deviceInfo step by step inside one try. The first step that throws skips every later
     * step, and current names that step in the log and in collectError. mediaUid is read last, so
     * any earlier failure leaves it unset.
     */
    public static void collectDeviceInfo(Context context) {
        // Label of the step in progress; the catch turns it into the message, e.g. "fail to detect
        // a model:" followed by the exception message.
        String current = "";
        // Cleared first so a failure from an earlier run is not reported again.
        collectError = null;
        try {
            {
                current = "detect an application name";
                ApplicationInfo appInfo = context.getApplicationInfo();
                int stringId = appInfo.labelRes;
                // An app label without a string resource falls back to nonLocalizedLabel; if that
                // is null too, the NullPointerException is recorded as this step's failure.
                deviceInfo.appName = stringId == 0 ? appInfo.nonLocalizedLabel.toString() : context.getString(stringId);
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect an application version";
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                deviceInfo.appVersion = pInfo.versionName;
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect an application package";
                deviceInfo.packageName = context.getPackageName();
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect an application store url";
                // Uses packageName from the step above; placed before it, the URL would carry the
                // previous run's value or null.
                deviceInfo.storeUrl = "https://play.google.com/store/apps/details?id=" + deviceInfo.packageName;
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect an application user agent";
                // A WebView is built here only to read its default user-agent string.
                WebView webView = new WebView(context);
                deviceInfo.userAgent = webView.getSettings().getUserAgentString();
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect a manufacturer";
                deviceInfo.manufacturer = Build.MANUFACTURER;
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect a model";
                deviceInfo.model = Build.MODEL;
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect an os";
                deviceInfo.os = "Android";
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect an os version";
                deviceInfo.osVersion = Build.VERSION.RELEASE;
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect a hardware version";
                deviceInfo.hardwareVersion = Build.DEVICE;
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect if emulator or not";
                deviceInfo.emulator = DeviceInfo.isEmulator(context);
                PellafenLog.i("success to " + current);
            }

            deviceInfo.apiLevel = String.valueOf(Build.VERSION.SDK_INT);

            {
                // These two calls run before current changes, so a throw from either is reported
                // under the emulator step.
                Point point = PELLAFEN_AD_SIZE.getDisplaySize(context);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

                {
                    current = "detect a screen height";
                    deviceInfo.screenHeight = point.y;
                    PellafenLog.i("success to " + current);
                }

                {
                    current = "detect a screen width";
                    deviceInfo.screenWidth = point.x;
                    PellafenLog.i("success to " + current);
                }

                {
                    current = "detect a screen dpi";
                    deviceInfo.screenDpi = displayMetrics.densityDpi;
                    PellafenLog.i("success to " + current);
                }

                {
                    current = "detect a screen density";
                    // Stored as text, so a density of 2.75 becomes "2.75".
                    deviceInfo.screenDensity = "" + displayMetrics.density;
                    PellafenLog.i("success to " + current);
                }
            }

            {
                current = "detect a language";
                deviceInfo.language = Locale.getDefault().getLanguage();
                PellafenLog.i("success to " + current);
            }

            {
                current = "detect a media Uid";
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // String.valueOf takes the Object form: a missing key gives "null" and a numeric
                // value such as 12345 gives "12345", while a missing meta-data bundle throws and
                // is recorded under this step.
                mediaUid = String.valueOf(ai.metaData.get("io.pellafen.sdk.android.ads.MEDIA_UID"));
                PellafenLog.i("success to " + current);
            }
        } catch (Exception e) {
            collectError = "fail to " + current + ":" + e.getMessage();
            PellafenLog.e(collectError);
            e.printStackTrace();
        }
    }

    /**
     * Walks down base contexts until it reaches an Activity or a context that is not a
     * ContextWrapper; a ContextThemeWrapper around an Activity, for example, is unwrapped once. A
     * chain that ends in a non-Activity makes the cast throw ClassCastException, and null passes
     * through as null.
     */
    public static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        return (Activity)context;
    }

    /**
     * Runs on the calling thread, which needs a Looper for the callback Handler; the 500 ms delay
     * is the only gap between starting the advertising-id thread and saving deviceInfo.
     */
    public static void initialize(Context context, PellafenOnInitializationCompleteListener listener) {
        final Activity hostActivity = findActivity(context);
        resetAdvertisingDefaults(hostActivity);
        collectDeviceInfo(hostActivity);
        postInitializationCallback(hostActivity, listener, 500L);
    }

    public static void initialize(Context context) {
        // Only a context that itself implements the listener is accepted; otherwise nothing is
        // collected and only an error is logged.
        if(context instanceof PellafenOnInitializationCompleteListener) {
            final Activity hostActivity = findActivity(context);
            resetAdvertisingDefaults(hostActivity);
            collectDeviceInfo(hostActivity);
            postInitializationCallback(hostActivity, (PellafenOnInitializationCompleteListener)hostActivity, 500L);
        }
        else {
            PellafenLog.e("PellafenOnInitializationCompleteListener is not implemented.");
        }
    }
}
