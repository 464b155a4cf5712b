package io.pellafen.obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Pellafen SDK's request pacing (obfuscated name): a unit may be requested again once the interval
 * the last answer set has passed, and a shown ad may stay up for the exposure time the config gives (0: no limit).
 */
public class RequestLimiter {
    private static long exposureStart, maxExposureSec;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pellafen-request", Context.MODE_PRIVATE);
    }

    public static void setNextRequestInterval(Context context, String unitId, long intervalSec) {
        prefs(context).edit().putLong("interval_" + unitId, intervalSec).apply();
    }

    public static void saveRequestTime(Context context, String unitId) {
        prefs(context).edit().putLong("time_" + unitId, System.currentTimeMillis()).apply();
    }

    public static boolean isRequestLimited(Context context, String unitId) {
        long last = prefs(context).getLong("time_" + unitId, 0);
        return System.currentTimeMillis() - last < prefs(context).getLong("interval_" + unitId, 0) * 1000;
    }

    public static String getLimitMessage(Context context, String unitId) {
        return "-1 request of " + unitId + " limited for " + prefs(context).getLong("interval_" + unitId, 0) + " s";
    }

    public static void startExposureTimer(long maxSec) {
        exposureStart = System.currentTimeMillis();
        maxExposureSec = maxSec;
    }

    public static boolean isExposureTimerRunning() {
        return exposureStart > 0;
    }

    public static boolean isExposureTimeExceeded() {
        return maxExposureSec > 0 && System.currentTimeMillis() - exposureStart > maxExposureSec * 1000;
    }

    public static String getTimeoutMessage() {
        return "-1 exposure time of " + maxExposureSec + " s exceeded";
    }

    public static void reset() {
        exposureStart = 0;
    }
}
