/*
 * Wraps the app's "fortune" SharedPreferences: ints and strings are stored as they are, while
 * objects go in as JSON through Gson and come back out the same way. On construction it seeds the
 * ad lists from a bundled asset, so the ad getters have data before anything else writes them.
 * Setters use apply, so the new value is visible to reads at once and is written to disk in the
 * background.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.http.models.AdbannerList;
import com.melvivex.http.models.AdinterList;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Session and settings store backed by SharedPreferences: the current person and the partner, the
 * tarot day, the review prompt, the text size and the ad waterfall lists.
 */
public class FortuneDatabase {
    /** Settings asset holding the ad lists a server would send: {"AdbannerList": {...}, "AdinterList": {...}}. */
    public static final String AD_SETTINGS_ASSET = "ad_settings.json";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private FortuneDatabase(Context context) {
        prefs = context.getSharedPreferences("fortune", Context.MODE_PRIVATE);
        // Seeding runs only while AdbannerList is absent, so values already stored are not
        // overwritten by the asset on a later getInstance.
        if (!prefs.contains("AdbannerList")) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(AD_SETTINGS_ASSET), StandardCharsets.UTF_8)) {
                AdSettings settings = gson.fromJson(reader, AdSettings.class);
                // Both lists are stored as JSON strings, the form the ad getters parse back.
                prefs.edit().putString("AdbannerList", gson.toJson(settings.AdbannerList))
                        .putString("AdinterList", gson.toJson(settings.AdinterList)).apply();
            } catch (Exception e) {
                // Any failure to open or parse the asset lands here and ends construction; an
                // empty asset gives null settings and so fails too.
                throw new IllegalStateException("ad settings asset unreadable", e);
            }
        }
    }

    /** A light view over the app's preferences (Android keeps one SharedPreferences per name). */
    public static FortuneDatabase getInstance(Context context) {
        // Each call builds a new wrapper and Gson and repeats the seeding check; the application
        // context lets callers pass any Context.
        return new FortuneDatabase(context.getApplicationContext());
    }

    private static class AdSettings {
        /**
         * Field names match the asset's top-level keys, which is how Gson binds them.
         */
        AdbannerList AdbannerList;
        AdinterList AdinterList;
    }

    public AdbannerList getBannerAdList() {
        // Returns null when the key is absent, since Gson turns a null string into null.
        return gson.fromJson(prefs.getString("AdbannerList", null), AdbannerList.class);
    }

    public AdinterList getInterAdList() {
        return gson.fromJson(prefs.getString("AdinterList", null), AdinterList.class);
    }

    /** The person the readings are for: one value, written by setCurrentUser. */
    public ManseUser getManseUser() {
        // Null until setCurrentUser has stored a user, or after it stored null.
        return gson.fromJson(prefs.getString("currentUser", null), ManseUser.class);
    }

    public void setCurrentUser(ManseUser user) {
        // Storing null removes the key, so getManseUser then returns null.
        prefs.edit().putString("currentUser", user == null ? null : gson.toJson(user)).apply();
    }

    public int getCurrentUserId() {
        // -1 means no id has been saved.
        return prefs.getInt("currentUserId", -1);
    }

    public void setCurrentUserId(int id) {
        prefs.edit().putInt("currentUserId", id).apply();
    }

    /** The partner's id, picked in the partner list; -1 when none. */
    public int getPartner() {
        return prefs.getInt("selectedUserId", -1);
    }

    public void setSelectedUserId(int id) {
        prefs.edit().putInt("selectedUserId", id).apply();
    }

    public void setSelectedPosition(int position) {
        prefs.edit().putInt("selectedPosition", position).apply();
    }

    public void setCurrentGroup(String group) {
        prefs.edit().putString("currentGroup", group).apply();
    }

    public int getTaroDay() {
        // -1 until a tarot day has been saved.
        return prefs.getInt("taroDay", -1);
    }

    public void setTaroDay(int day) {
        prefs.edit().putInt("taroDay", day).apply();
    }

    public String getTaroCardCode() {
        return prefs.getString("taroCardCode", null);
    }

    public void setTaroCardCode(String code) {
        prefs.edit().putString("taroCardCode", code).apply();
    }

    public int getReviewCounter() {
        // Both review values start at 0 until set.
        return prefs.getInt("reviewCounter", 0);
    }

    public void setReviewCounter(int counter) {
        prefs.edit().putInt("reviewCounter", counter).apply();
    }

    public int getReviewStep() {
        return prefs.getInt("reviewStep", 0);
    }

    public void setReviewStep(int step) {
        prefs.edit().putInt("reviewStep", step).apply();
    }

    /** "S", "M" or "L". */
    public String getTextSize() {
        // Defaults to "M", which gives 15 sp in DelegateAdapter.setText.
        return prefs.getString("textSize", "M");
    }

    public void setTextSize(String size) {
        prefs.edit().putString("textSize", size).apply();
    }
}
