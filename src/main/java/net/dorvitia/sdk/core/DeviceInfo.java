/*
 * Holds the device and app values the SDK needs, checks that the required ones are set, and moves
 * them to and from the SDK's SharedPreferences store. Static helpers read the network transport,
 * the operator name and an emulator guess from the system. isValidValue checks the required fields
 * in a fixed order. writeToPreference and readToPreference use the same key for each field, and
 * the store's read defaults (empty string, -1, false) match the unset markers that isValidValue
 * rejects, so a never-saved store reads back as invalid.
 */
package net.dorvitia.sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.Serializable;

import net.dorvitia.sdk.core.utils.LogUtils;

/**
 * SDK가 호출되기 전 설정 할 기초 정보입니다.
 */
public class DeviceInfo implements Serializable {
    private String appName;
    private String appVersion;
    private String packageName;
    private String storeUrl;

    private String ifa;
    private String ifv;
    /**
     * A value of -1 means unset; the constructor sets it, and isValidValue rejects -1 when not in
     * IFA mode.
     */
    private int ifvScope;
    /**
     * Chooses which identifier isValidValue requires: ifa when true, and ifv plus ifvScope when
     * false.
     */
    private boolean isIfaMode;

    /**
     * Boxed, with a false default; writeToPreference unboxes it, so a null here throws
     * NullPointerException when saved.
     */
    private Boolean doNotTrack = false;
    private Boolean limitAdTracking = false;
    private String manufacturer;
    private String model;
    private String os;
    private String osVersion;
    private String hwVersion;
    private boolean isEmulator;
    private String targetSdkVersion;
    private boolean isEffectiveRenderingAvailable;
    private String telecomCarrier;
    private String networkConnectionInfo;
    private String language;

    /**
     * A value of -1 marks an unset dimension for width, height and densityDpi; isValidValue
     * rejects -1, and a missing key reads back as -1.
     */
    private Integer width = -1;
    private Integer height = -1;
    private Integer densityDpi = -1;
    private String density;

    /**
     * Kept fixed so that serialized DeviceInfo data stays readable; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2370295896356028733L;

    /**
     * Only ifvScope needs an explicit start value, because an int field would otherwise start at 0
     * rather than the -1 unset marker.
     */
    public DeviceInfo() {
        this.ifvScope = -1;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getIfa() {
        return ifa;
    }

    public void setIfa(String ifa) {
        this.ifa = ifa;
    }

    public String getIfv() {
        return ifv;
    }

    public void setIfv(String ifv) {
        this.ifv = ifv;
    }

    public int getIfvScope() {
        return ifvScope;
    }

    public void setIfvScope(int ifvScope) {
        this.ifvScope = ifvScope;
    }

    public boolean isIfaMode() {
        return isIfaMode;
    }

    public void setIfaMode(boolean ifaMode) {
        isIfaMode = ifaMode;
    }

    public Boolean getDoNotTrack() {
        return doNotTrack;
    }

    public void setDoNotTrack(Boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }

    public Boolean getLimitAdTracking() {
        return limitAdTracking;
    }

    public void setLimitAdTracking(Boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public void setEmulator(boolean emulator) {
        isEmulator = emulator;
    }

    public String getTargetSdkVersion() {
        return targetSdkVersion;
    }

    public void setTargetSdkVersion(String targetSdkVersion) {
        this.targetSdkVersion = targetSdkVersion;
    }

    public boolean isEffectiveRenderingAvailable() {
        return isEffectiveRenderingAvailable;
    }

    public void setEffectiveRenderingAvailable(boolean effectiveRenderingAvailable) {
        isEffectiveRenderingAvailable = effectiveRenderingAvailable;
    }

    public void setTelecomCarrier(String telecomCarrier) {
        this.telecomCarrier = telecomCarrier;
    }

    public void setNetworkConnectionInfo(String networkConnectionInfo) {
        this.networkConnectionInfo = networkConnectionInfo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getDensityDpi() {
        return densityDpi;
    }

    public void setDensityDpi(Integer densityDpi) {
        this.densityDpi = densityDpi;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    /**
     * 디바이스 정보 유효성 검증
     * @return 디바이스 정보가 유효한 값으로 설정 되어있는지 여부
     */
    public boolean isValidValue() {
        // Collects the prefixed message; most failing checks append the getter name to it.
        StringBuilder msg = new StringBuilder();
        msg.append("Null or Empty value reference was found by ");
        // some messages are logged without the common prefix
        String message = null;

        // Checks run in this order and stop at the first failure, so one call logs at most one
        // problem. Example: with the four app fields set, isIfaMode false, ifv set and ifvScope
        // -1, the IFV scope message is logged and false is returned.
        if(getAppName() == null || getAppName().isEmpty()){
            msg.append("DeviceInfo.getAppName()...");
        } else if(getAppVersion() == null || getAppVersion().isEmpty()){
            msg.append("DeviceInfo.getAppVersion()...");
        } else if(getPackageName() == null || getPackageName().isEmpty()){
            msg.append("DeviceInfo.getPackageName()...");
        } else if(getStoreUrl() == null || getStoreUrl().isEmpty()){
            msg.append("DeviceInfo.getStoreUrl()...");
        } else if(isIfaMode && (getIfa() == null || getIfa().isEmpty())){
            message = "It is IFA mode but IFA value is null.";
        } else if(!isIfaMode && (getIfv() == null || getIfv().isEmpty())){
            message = "It is IFV mode but IFV value is null.";
        } else if(!isIfaMode && getIfvScope() == -1){
            message = "It is IFV mode but IFV Scope value is -1.";
        } else if(getManufacturer() == null || getManufacturer().isEmpty()){
            msg.append("DeviceInfo.getManufacturer()...");
        } else if(getModel() == null || getModel().isEmpty()){
            msg.append("DeviceInfo.getModel()...");
        } else if(getOs() == null || getOs().isEmpty()){
            msg.append("DeviceInfo.getOs()...");
        } else if(getOsVersion() == null || getOsVersion().isEmpty()){
            msg.append("DeviceInfo.getOsVersion()...");
        } else if(getHwVersion() == null || getHwVersion().isEmpty()){
            msg.append("DeviceInfo.getHwVersion()...");
        } else if(getTargetSdkVersion() == null || getTargetSdkVersion().isEmpty()){
            msg.append("DeviceInfo.getTargetSdkVersion()...");
        } else if(getWidth() == -1){
            msg.append("DeviceInfo.getWidth() value is -1...");
        } else if(getHeight() == -1){
            message = "DeviceInfo.getHeight() value is -1...";
        } else if(getDensityDpi() == -1){
            message = "DeviceInfo.getDensityDpi() value is -1...";
        } else if(getDensity() == null || getDensity().isEmpty()){
            msg.append("DeviceInfo.getDensity()...");
        } else if(getLanguage() == null || getLanguage().isEmpty()){
            msg.append("DeviceInfo.getLanguage()...");
        } else {
            // Reached only when every checked field passes; doNotTrack, limitAdTracking, the
            // emulator flag, the carrier and connection values and the rendering flag are not
            // checked.
            return true;
        }

        // A set message replaces the prefixed text; otherwise the prefix plus the failing getter
        // name is logged.
        LogUtils.d(message != null ? message : msg.toString());
        return false;
    }

    /**
     * Returns the network operator name that TelephonyManager reports.
     */
    public static String getNetworkConnectionInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * Returns M when the active network has cellular transport, W when it has Wi-Fi, X when there
     * is no active network or no capabilities, and an empty string for any other transport.
     * Cellular is checked first, so a network with both transports reports M.
     */
    public static String getTelecomCarrier(Context context) {
        // WiFi: W, Mobile: M, Unknown: X
        String telecomCarrier = "X";

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network;
        // ConnectivityManager.getActiveNetwork needs API level 23 or above.
        network = manager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null) {
                telecomCarrier = (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "M" :
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "W" : "")
                        );
            }
        }

        return telecomCarrier;
    }

    /**
     * 빌드 정보와 패키지명, 파일 경로로 점수를 매겨 에뮬레이터 여부를 추정합니다.
     * @param context 컨텍스트
     * @return 점수가 2를 넘으면 true
     */
    public static boolean isEmulator(Context context) {
        boolean isEmulator = false;
        // Each of the seven Build checks below adds at most 1, however many of its patterns match;
        // the package-prefix and shared-folder checks add 10 each.
        int heuristicScore = 0;

        String hardware = Build.PRODUCT;
        // Some patterns are compared as written and others after toLowerCase, so letter case
        // matters for the patterns that are not lowered.
        if (hardware.contains("sdk") || hardware.contains("Andy") || hardware.contains("ttVM_Hdragon") || hardware.contains("google_sdk")
                || hardware.toLowerCase().contains("droid4x")
                || hardware.toLowerCase().contains("nox")
                || hardware.contains("sdk_x86") || hardware.contains("sdk_google")
                || hardware.contains("vbox86p") || hardware.contains("greatlteks")
                || hardware.contains("windroye")
        ) {
            ++heuristicScore;
        }
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equals("unknown") || manufacturer.equals("Genymotion") || manufacturer.contains("Andy") || manufacturer
                .contains("MIT")
                || manufacturer.contains("nox")
                || manufacturer.contains("TiantianVM")
                || manufacturer.toLowerCase().contains("windroy")
        ) {
            ++heuristicScore;
        }
        String brand = Build.BRAND;
        if (brand.equals("generic") || brand.equals("generic_x86") || brand.equals("TTVM") || brand.contains("Andy")
                || brand.toLowerCase().contains("windroy")
        ) {
            ++heuristicScore;
        }
        String device = Build.DEVICE;
        if (device.contains("generic") || device.contains("generic_x86") || device.contains("Andy") || device
                .contains("ttVM_Hdragon")
                || device.toLowerCase().contains("droid4x")
                || device.contains("nox")
                || device.contains("generic_x86_64")
                || device.contains("vbox86p")
                || device.contains("greatlteks")
                || device.toLowerCase().contains("windroye")
        ) {
            ++heuristicScore;
        }
        String model = Build.MODEL;
        if (model.equals("sdk") || model.equals("google_sdk")
                || model.toLowerCase().contains("droid4x")
                || model.contains("TiantianVM") || model.contains("Andy") || model.equals("Android SDK built for x86_64")
                || model.equals("Android SDK built for x86") || model.contains("Emulator") || model.toLowerCase().contains("windroye")
        ) {
            ++heuristicScore;
        }
        String hardware2 = Build.HARDWARE;
        if (hardware2.equals("goldfish") || hardware2.equals("vbox86") || hardware2.toLowerCase().contains("nox")
                || hardware2.contains("ttVM_x86")) {
            ++heuristicScore;
        }
        String fingerprint = Build.FINGERPRINT;
        // A match on any one of these substrings, test-keys included, still adds only one point.
        if (fingerprint.contains("generic/sdk/generic") || fingerprint.contains("generic_x86/sdk_x86/generic_x86") || fingerprint
                .contains("Andy") || fingerprint.contains("ttVM_Hdragon") || fingerprint.contains("generic_x86_64")
                || fingerprint.contains("generic/google_sdk/generic")
                || fingerprint.contains("vbox86p") || fingerprint.contains("generic/vbox86p/vbox86p")
                || fingerprint.contains("test-keys")
                || fingerprint.contains("greatlteks")
                || fingerprint.toLowerCase().contains("windroye")
        ) {
            ++heuristicScore;
        }

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = applicationInfo.packageName;
        // Either prefix alone pushes the score past the threshold.
        if (packageName.startsWith("Bluestacks.") || packageName.startsWith("com.bignox.")) {
            // some emulator have package names specific to the emulator
            heuristicScore += 10;
        }

        // A failure while building or checking the storage path is logged and leaves the score
        // unchanged, so this check never stops detection.
        try {
            String mntPath = Environment.getExternalStorageDirectory().toString() + File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder";
            File bstFile = new File(mntPath);
            boolean res = bstFile.exists();
            if (res) {
                // directory contains a folder name “windows” specific to the emulator
                heuristicScore += 10;
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

        // A score above 2 means at least three Build checks matched, or at least one 10-point
        // check did. Example: PRODUCT containing sdk, BRAND generic and HARDWARE goldfish score 3
        // and return true; with only the first two matching, the score is 2 and the result is
        // false.
        isEmulator = (heuristicScore > 2);

        return isEmulator;
    }

    /**
     * 재정의된 디바이스 정보를 프리퍼런스에 저장합니다.
     * @param context 어플리케이션 컨텍스트
     */
    public void writeToPreference(Context context) {
        // Each field is written with its own commit, and the keys must stay identical to those in
        // readToPreference.
        Preference.setString(context, "app_name", appName);
        Preference.setString(context, "app_version", appVersion);
        // packageName is stored as app_bundle, and further down densityDpi is stored as ppi and
        // density as pxratio.
        Preference.setString(context, "app_bundle", packageName);
        Preference.setString(context, "app_storeurl", storeUrl);
        Preference.setString(context, "ifa", ifa);
        Preference.setString(context, "ifv", ifv);
        Preference.setInt(context, "ifv_scope", ifvScope);
        Preference.setBoolean(context, "is_ifa", isIfaMode);
        Preference.setBoolean(context, "dnt", doNotTrack);
        Preference.setBoolean(context, "lmt", limitAdTracking);
        Preference.setString(context, "manufacturer", manufacturer);
        Preference.setString(context, "model", model);
        Preference.setString(context, "os_type", os);
        Preference.setString(context, "os_version", osVersion);
        Preference.setString(context, "hw_version", hwVersion);
        Preference.setBoolean(context, "is_emulator", isEmulator);
        Preference.setString(context, "target_sdk_version", targetSdkVersion);
        Preference.setBoolean(context, "is_effective_rendering_available", isEffectiveRenderingAvailable);
        Preference.setString(context, "telecom_carrier", telecomCarrier);
        Preference.setString(context, "network_connection_info", networkConnectionInfo);
        // Integer fields are unboxed here, so a null width, height or densityDpi throws
        // NullPointerException.
        Preference.setInt(context, "height", height);
        Preference.setInt(context, "width", width);
        Preference.setInt(context, "ppi", densityDpi);
        Preference.setString(context, "pxratio", density);
        Preference.setString(context, "language", language);
    }

    /**
     * 프리퍼런스에 저장된 디바이스 정보를 읽어옵니다.
     * @param context 어플리케이션 컨텍스트
     */
    public void readToPreference(Context context) {
        // Missing keys read back as the Preference defaults; for example, a missing app_name
        // becomes an empty string, a missing width becomes -1 and a missing dnt becomes false.
        this.appName = Preference.getString(context, "app_name");
        this.appVersion = Preference.getString(context, "app_version");
        this.packageName = Preference.getString(context, "app_bundle");
        this.storeUrl = Preference.getString(context, "app_storeurl");
        this.ifa = Preference.getString(context, "ifa");
        this.ifv = Preference.getString(context, "ifv");
        // An absent ifv_scope becomes -1, the same unset marker the constructor uses.
        this.ifvScope = Preference.getInt(context, "ifv_scope");
        this.isIfaMode = Preference.getBoolean(context, "is_ifa");
        this.doNotTrack = Preference.getBoolean(context, "dnt");
        this.limitAdTracking = Preference.getBoolean(context, "lmt");
        this.manufacturer = Preference.getString(context, "manufacturer");
        this.model = Preference.getString(context, "model");
        this.os = Preference.getString(context, "os_type");
        this.osVersion = Preference.getString(context, "os_version");
        this.hwVersion = Preference.getString(context, "hw_version");
        this.isEmulator = Preference.getBoolean(context, "is_emulator");
        this.targetSdkVersion = Preference.getString(context, "target_sdk_version");
        this.isEffectiveRenderingAvailable = Preference.getBoolean(context, "is_effective_rendering_available");
        this.telecomCarrier = Preference.getString(context, "telecom_carrier");
        this.networkConnectionInfo = Preference.getString(context, "network_connection_info");
        this.height = Preference.getInt(context, "height");
        this.width = Preference.getInt(context, "width");
        this.densityDpi = Preference.getInt(context, "ppi");
        this.density = Preference.getString(context, "pxratio");
        this.language = Preference.getString(context, "language");
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including the ifa and ifv identifiers.
        return "DeviceInfo{" +
                "appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", packageName='" + packageName + '\'' +
                ", storeUrl='" + storeUrl + '\'' +
                ", ifa='" + ifa + '\'' +
                ", ifv='" + ifv + '\'' +
                ", ifvScope=" + ifvScope +
                ", isIfaMode=" + isIfaMode +
                ", doNotTrack=" + doNotTrack +
                ", limitAdTracking=" + limitAdTracking +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", os='" + os + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", hwVersion='" + hwVersion + '\'' +
                ", isEmulator=" + isEmulator +
                ", targetSdkVersion='" + targetSdkVersion + '\'' +
                ", isEffectiveRenderingAvailable=" + isEffectiveRenderingAvailable +
                ", telecomCarrier='" + telecomCarrier + '\'' +
                ", networkConnectionInfo='" + networkConnectionInfo + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", densityDpi=" + densityDpi +
                ", density='" + density + '\'' +
                ", language='" + language + '\'' +
                '}';
    }
}
