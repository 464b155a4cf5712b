package net.dorvitia.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import net.dorvitia.sdk.core.enums.Const;
import net.dorvitia.sdk.core.utils.LogUtils;

/**
 * 로컬 데이터를 저장하는 기능을 제공합니다.
 */
public class Preference {
    // 데이터가 저장된 곳의 유니크한 이름
    public static final String PREFERENCE_NAME = "dorvitia-mediation-sdk";

    /**
     * Preference 객체를 반환합니다.
     * @param context (Context) 컨텍스트
     * @return SharedPreferences 객체
     */
    private static SharedPreferences getPreference(Context context) {
        // 특정 파일에서 공유된 Preference 객체를 반환합니다.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Preference 컨텍스트의 데이터를 모두 제거합니다.
     * @param context (Context) 컨텍스트
     * @return result (boolean) 성공 여부
     */
    public static boolean clear(Context context) {
        // commit writes synchronously and reports success. The clear applies before any puts made
        // through the same editor.
        SharedPreferences.Editor preference = getPreference(context).edit();
        preference.clear();
        return preference.commit();
    }

    /**
     * Preference 컨텍스트의 데이터를 key로 검색하여 제거합니다.
     * @param context (Context) 컨텍스트
     * @param key     (String) 지우고자 하는 key 값.
     * @return result (boolean) 성공 여부
     */
    public static boolean deleteKey(Context context, String key) {
        SharedPreferences.Editor preference = getPreference(context).edit();
        preference.remove(key);
        return preference.commit();
    }

    /**
     * 특정 Preference 컨텍스트에 저장된 모든 데이터를 로그로 출력합니다.
     * @param context (Context) 컨텍스트
     */
    public static void getAll(Context context) {
        Map<String, ?> allEntries = getPreference(context).getAll();
        for(Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Values from getAll are non-null, because putting null removes a key instead of
            // storing it.
            LogUtils.d(entry.getKey() + " : " + entry.getValue().toString());
        }
    }

    public static String getString(Context context, String key) {
        // Missing keys give "" for strings, false for booleans and -1 for numbers. A stored -1
        // cannot be told apart from a missing key.
        return getString(context, key, "");
    }
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }
    public static float getFloat(Context context, String key) {
        return getFloat(context, key, -1);
    }
    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }
    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }
    public static Set<String> getStringSet(Context context, String key) {
        return getStringSet(context, key, Const.DEFAULT_VALUE_STRING_NULL);
    }


    /**
     * Preference 컨텍스트 저장된 데이터를 가져옵니다.
     * getPreference를 통해 SharedPreferences를 가져오고, key를 통해 value 값을 가져옵니다.
     * Preference의 getString, getBoolean 등에 모두 적용됩니다.
     * @param context (Context) 컨텍스트
     * @param key     (String) 데이터 key
     * @param value   (전체 가능) 기본 value 값. key 찾지 못했을 때 지정되는 값.
     * @return 저장된 값 또는 기본 값
     */
    public static String getString(Context context, String key, String value) {
        SharedPreferences preference = getPreference(context);

        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        // This applies to every typed getter below.
        return preference.getString(key, value);
    }
    public static boolean getBoolean(Context context, String key, boolean value) {
        SharedPreferences preference = getPreference(context);

        return preference.getBoolean(key, value);
    }
    public static float getFloat(Context context, String key, float value) {
        SharedPreferences preference = getPreference(context);

        return preference.getFloat(key, value);
    }
    public static int getInt(Context context, String key, int value) {
        SharedPreferences preference = getPreference(context);

        return preference.getInt(key, value);
    }
    public static long getLong(Context context, String key, long value) {
        SharedPreferences preference = getPreference(context);

        return preference.getLong(key, value);
    }
    public static Set<String> getStringSet(Context context, String key, Set<String> value) {
        SharedPreferences preference = getPreference(context);

        // The returned set must not be modified.
        return preference.getStringSet(key, value);
    }

    /**
     * Preference 컨텍스트에 데이터를 지정합니다.
     * getPreference를 통해 Editor를 가져오고, key에 value 값을 지정합니다.
     * Preference의 putString, putBoolean 등에 모두 적용됩니다.
     * @param context (Context) 컨텍스트
     * @param key     (String) 데이터 key
     * @param value   (전체 가능) key의 데이터 값으로 설정 할 값
     */
    public static void setString(Context context, String key, String value) {
        SharedPreferences.Editor preference = getPreference(context).edit();

        // A null value removes the key rather than storing null.
        preference.putString(key, value);
        // commit blocks the calling thread until written. Its result is not returned to the
        // caller.
        preference.commit();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor preference = getPreference(context).edit();

        preference.putBoolean(key, value);
        preference.commit();
    }

    public static void setFloat(Context context, String key, float value) {
        SharedPreferences.Editor preference = getPreference(context).edit();

        preference.putFloat(key, value);
        preference.commit();
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor preference = getPreference(context).edit();

        preference.putInt(key, value);
        preference.commit();
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor preference = getPreference(context).edit();

        preference.putLong(key, value);
        preference.commit();
    }

    public static void setStringSet(Context context, String key, Set<String> value) {
        SharedPreferences.Editor preference = getPreference(context).edit();
        preference.putStringSet(key, value);
        preference.commit();
    }
}
