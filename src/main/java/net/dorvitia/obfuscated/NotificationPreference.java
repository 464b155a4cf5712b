/*
 * Stores the daily notification switch and its hour and minute in a private preferences file,
 * reading them with defaults and writing them with apply.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The daily notification setting: on or off, and the hour and minute it is posted at.
 */
public class NotificationPreference {
    private final SharedPreferences prefs;

    public NotificationPreference(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("notification", Context.MODE_PRIVATE);
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    /**
     * Tells a stored false apart from a value never saved, which isNotificationEnabled cannot do
     * because both read as false.
     */
    public boolean hasNotificationSetting() {
        return prefs.contains("enabled");
    }

    public void setNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean("enabled", enabled).apply();
    }

    public int getHour() {
        // With nothing saved, the time reads as 9:00, since getMinute falls back to 0.
        return prefs.getInt("hour", 9);
    }

    public int getMinute() {
        return prefs.getInt("minute", 0);
    }

    public void setTime(int hour, int minute) {
        prefs.edit().putInt("hour", hour).putInt("minute", minute).apply();
    }
}
