/*
 * Wraps the NotificationChannel constructor. The channel takes effect only after it is registered
 * with NotificationManager.
 */
package net.dorvitia.obfuscated;

import android.app.NotificationChannel;

/** Makes the notification channels the app posts on (API 26+). */
public class ChannelFactory {

    public static NotificationChannel create(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
