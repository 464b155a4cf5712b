/*
 * Collects app and device details into a DeviceInfo and reports the outcome through an init
 * listener, alongside SHA-256 hex hashing and meta-data lookup. asyncGetIdentifier drives the main
 * path: it reads the Google advertising ID, picks IFA or IFV mode, calls collectDeviceInfo to fill
 * the remaining fields step by step, then persists the object and notifies the listener. Values
 * given to setMetaData go into a process-wide concurrent map shared by all callers, and
 * getMetaData prefers them over manifest values for the rest of the process.
 */
package net.dorvitia.sdk.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.dorvitia.sdk.core.DeviceInfo;
import net.dorvitia.sdk.core.enums.COMMON_RESULT_CODE;
import net.dorvitia.sdk.core.interfaces.IOnInitCompleteListener;

public class CommonUtil {
    // Values set at runtime by setMetaData; getMetaData reads these before the manifest.
    private static final Map<String, Object> META_DATA_OVERRIDES = new ConcurrentHashMap<>();

    /**
     * Method to hash a string with SHA-256 algorithm.
     */
    @Nullable
    public static String getSha256EncryptedString(@NonNull String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // getBytes() encodes with the default charset (UTF-8 on Android), so the hash is over
            // those bytes, not over the chars.
            messageDigest.update(input.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each digest byte becomes two lowercase hex digits, so 32 bytes give 64
                // characters; byte 10 gives "0a" and byte -1 gives "ff", since %x on a negative
                // Byte adds 256.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.d("SHA 256 does not work..." + e.getMessage());
        }
        // Reached only when the platform has no SHA-256 implementation.
        return null;
    }

    /**
     * Manifest 메타데이터를 설정하는 메소드.
     */
    public static void setMetaData(
            @NonNull Context context,
            @NonNull String key,
            @NonNull String value
    ) {
        try {
            // The lookup result is discarded; it only checks that the package resolves, and throws
            // UnsupportedOperationException before anything is stored if it does not.
            context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // The override shadows any manifest value with the same key for every later
            // getMetaData call in this process.
            META_DATA_OVERRIDES.put(key, value);
        } catch (PackageManager.NameNotFoundException e) {
            throw new UnsupportedOperationException(key + " is required. Please check <meta-data> in AndroidManifest.xml.");
        }
    }

    /**
     * Manifest 메타데이터에 Boolean 값을 설정하는 메소드.
     */
    public static void setMetaData(
            @NonNull Context context,
            @NonNull String key,
            boolean value
    ) {
        try {
            context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // Stored as a Boolean; getMetaData turns it into "true" or "false" through
            // String.valueOf.
            META_DATA_OVERRIDES.put(key, value);
        } catch (PackageManager.NameNotFoundException e) {
            throw new UnsupportedOperationException(key + " is required. Please check <meta-data> in AndroidManifest.xml.");
        }
    }

    /**
     * Manifest 메타데이터를 읽는 메소드.
     */
    @Nullable
    public static String getMetaData(@NonNull Context context, @NonNull String key) {
        // Overrides are checked first, so the manifest is not queried at all for a key set at
        // runtime.
        Object override = META_DATA_OVERRIDES.get(key);
        if (override != null) {
            return String.valueOf(override);
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );

            Bundle metaData = ai.metaData;
            // Non-string meta-data is converted with String.valueOf, so an integer entry 5 comes
            // back as "5".
            return String.valueOf(metaData == null ? null : metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            throw new UnsupportedOperationException(key + " is required. Please check <meta-data> in AndroidManifest.xml.");
        }
    }

    /**
     * 디바이스 정보 수집 및 저장을 위한 메소드.
     *
     * @param context    컨텍스트
     * @param deviceInfo 디바이스 정보 object
     */
    public static void collectDeviceInfo(
            @NonNull Context context,
            @NonNull DeviceInfo deviceInfo
    ) {
        // jobName is updated before each step so the single catch can log which step failed; the
        // first exception ends collection and leaves every later field as it was.
        String jobName = "";

        try {
            jobName = "detect an application name";
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int stringId = applicationInfo.labelRes;
            // labelRes 0 means the label was declared as literal text, so nonLocalizedLabel is
            // used instead of a string resource lookup.
            String appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
            deviceInfo.setAppName(appName);
            LogUtils.d("success to " + jobName);

            jobName = "detect an application version";
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String appVersion = packageInfo.versionName;
            deviceInfo.setAppVersion(appVersion);
            LogUtils.d("success to " + jobName);

            jobName = "detect an application package";
            deviceInfo.setPackageName(context.getPackageName());
            LogUtils.d("success to " + jobName);

            jobName = "detect an application store url";
            // Built from the package name set in the previous step, so this must stay after
            // setPackageName.
            deviceInfo.setStoreUrl("https://play.google.com/store/apps/details?id=" + deviceInfo.getPackageName());
            LogUtils.d("success to " + jobName);

            jobName = "detect a manufacturer";
            deviceInfo.setManufacturer(Build.MANUFACTURER);
            LogUtils.d("success to " + jobName);

            jobName = "detect a model";
            deviceInfo.setModel(Build.MODEL);
            LogUtils.d("success to " + jobName);

            jobName = "detect an os";
            deviceInfo.setOs("Android");
            LogUtils.d("success to " + jobName);

            jobName = "detect an os version";
            deviceInfo.setOsVersion(Build.VERSION.RELEASE);
            LogUtils.d("success to " + jobName);

            jobName = "detect a hardware version";
            deviceInfo.setHwVersion(Build.DEVICE);
            LogUtils.d("success to " + jobName);

            jobName = "detect if emulator or not";
            deviceInfo.setEmulator(DeviceInfo.isEmulator(context));
            LogUtils.d("success to " + jobName);

            deviceInfo.setTargetSdkVersion(String.valueOf(Build.VERSION.SDK_INT));

            jobName = "detect telecom carrier";
            deviceInfo.setTelecomCarrier(DeviceInfo.getTelecomCarrier(context));
            LogUtils.d("success to " + jobName);

            jobName = "detect network connection info";
            deviceInfo.setNetworkConnectionInfo(DeviceInfo.getNetworkConnectionInfo(context));
            LogUtils.d("success to " + jobName);

            // The y value is the real display height minus the status bar and navigation bar
            // heights that getRealDisplaySize subtracts; x is the full width.
            Point screenSize = DisplayUtil.getRealDisplaySize(context);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            jobName = "detect a screen height";
            deviceInfo.setHeight(screenSize.y);
            LogUtils.d("success to " + jobName);

            jobName = "detect a screen width";
            deviceInfo.setWidth(screenSize.x);
            LogUtils.d("success to " + jobName);

            jobName = "detect a screen dpi";
            deviceInfo.setDensityDpi(metrics.densityDpi);
            LogUtils.d("success to " + jobName);

            jobName = "detect a screen density";
            // density is a float scale turned into text, so 2.75 becomes "2.75", while densityDpi
            // stays an int such as 440.
            deviceInfo.setDensity("" + metrics.density);
            LogUtils.d("success to " + jobName);

            jobName = "detect a language";
            deviceInfo.setLanguage(Locale.getDefault().getLanguage());
            LogUtils.d("success to " + jobName);
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so callers cannot tell a partial fill from a
            // complete one.
            LogUtils.d("fail to " + jobName + ":" + e.getMessage());
        }
    }

    /**
     * 구글 광고아이디를 조회하고 디바이스 정보를 수집하여 저장하는 메소드.
     * <p>
     * 처리 결과는 리스너로 전달되며, 수집된 디바이스 정보를 반환합니다.
     *
     * @param context    컨텍스트
     * @param appId      결과 메시지에 포함되는 퍼블리셔 UID
     * @param onListener 리스너
     */
    @NonNull
    public static DeviceInfo asyncGetIdentifier(
            @NonNull Context context,
            @NonNull String appId,
            @NonNull IOnInitCompleteListener onListener
    ) {
        // The same object is returned on every path, including failure, so callers always receive
        // a DeviceInfo even when the listener got an error code.
        DeviceInfo deviceInfo = new DeviceInfo();

        try {
            // getAdvertisingIdInfo blocks and throws if called on the main thread; any exception
            // here jumps to the outer catch, which skips device collection.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            // Both flags take the same limit-ad-tracking value.
            deviceInfo.setDoNotTrack(advertisingIdInfo.isLimitAdTrackingEnabled());
            deviceInfo.setLimitAdTracking(advertisingIdInfo.isLimitAdTrackingEnabled()); /* 광고추적 차단여부 */

            // 광고 추적 제한 여부와 광고 ID 값에 따라 IFA/IFV 모드를 결정
            if (advertisingIdInfo.isLimitAdTrackingEnabled() && advertisingIdInfo.getId().equals("00000000-0000-0000-0000-000000000000")) {
                // 광고 추적 제한 O + 광고 ID가 0 => IFV 모드
                deviceInfo.setIfaMode(false);
                // The App Set ID arrives asynchronously; its success listener runs later, so ifv
                // and ifvScope may still be unset when writeToPreference runs and when this method
                // returns, and a failed task sets nothing.
                AppSetIdClient client = AppSet.getClient(context);
                Task<AppSetIdInfo> task = client.getAppSetIdInfo();
                task.addOnSuccessListener(info -> {
                    deviceInfo.setIfvScope(info.getScope());
                    deviceInfo.setIfv(info.getId());
                });

            } else {
                // 그 외 모든 경우 (광고 추적 제한 X, 또는 광고 ID가 0이 아닌 경우) => IFA 모드
                deviceInfo.setIfaMode(true);
                // Both tracking allowed, and tracking limited with any ID other than the literal
                // above, land here with IFA mode on and the ID stored unchanged.
                deviceInfo.setIfa(advertisingIdInfo.getId());
            }
            LogUtils.d("success to detect a google advertising id");

            // Runs only after the advertising ID step succeeded; it catches its own exceptions, so
            // it never reaches the outer catch.
            collectDeviceInfo(context, deviceInfo);

            try {
                // A persistence failure is reported as INTERNAL_ERROR with the exception message;
                // on success the message carries appId.
                deviceInfo.writeToPreference(context);
                LogUtils.d("success to write a device info to preference. deviceInfo:" + deviceInfo.toString());
                onListener.onInitComplete(COMMON_RESULT_CODE.INTERNAL_SUCCESS.getCode(),
                        "Initialization success. publisherUid:" + appId);
            } catch (Exception e) {
                LogUtils.d("fail to write a device info to preference : " + e.getMessage());
                onListener.onInitComplete(COMMON_RESULT_CODE.INTERNAL_ERROR.getCode(),
                        "Initialization failed. error message:" + e.getMessage());
            }
        } catch (Exception e) {
            // The listener receives INTERNAL_ERROR, and the object holds only the IFV defaults
            // below plus whatever was set before the failure, with no app or screen fields.
            LogUtils.d("fail to detect a google advertising id : " + e.getMessage());

            // 광고 ID 조회 실패 시 IFV 기본값 설정
            deviceInfo.setIfaMode(false);
            deviceInfo.setIfvScope(1); // AppSetIdInfo.SCOPE_APP
            deviceInfo.setIfv("00000000-0000-0000-0000-000000000000"); // 기본값

            onListener.onInitComplete(COMMON_RESULT_CODE.INTERNAL_ERROR.getCode(),
                    "Initialization failed. error message:" + e.getMessage());
        }

        return deviceInfo;
    }
}
