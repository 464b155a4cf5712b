/*
 * Computes the next wall-clock moment for a given hour and minute and hands it to AlarmManager
 * with a broadcast PendingIntent. That PendingIntent is identified by its action, receiver and
 * request code. isAlarmSet and cancelAlarm find the same PendingIntent again by looking it up
 * without creating it.
 */
package net.dorvitia.obfuscated;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvivex.receivers.AlarmReceiver;
import com.melvivex.receivers.BootReceiver;

import java.util.Calendar;

/**
 * Arms the one daily AlarmManager broadcast to AlarmReceiver: at the next hour:minute to come,
 * re-armed by AlarmReceiver each time it fires. Request code 1 is AlarmService's, so both name the
 * same alarm.
 */
public class AlarmScheduler {
    public static final int REQUEST_CODE = 1;

    private final Context context;

    public AlarmScheduler(Context context) {
        // The application context is kept so the scheduler never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    private PendingIntent alarmIntent(int flags) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(BootReceiver.ALARM_ACTION);
        // FLAG_IMMUTABLE is added to every lookup, so the existence checks match the intent that
        // was armed.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public boolean isAlarmSet() {
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists.
        return alarmIntent(PendingIntent.FLAG_NO_CREATE) != null;
    }

    public boolean setAlarm(int hour, int minute) {
        try {
            Calendar target = Calendar.getInstance();
            target.set(Calendar.HOUR_OF_DAY, hour);
            target.set(Calendar.MINUTE, minute);
            target.set(Calendar.SECOND, 0);
            target.set(Calendar.MILLISECOND, 0);
            // A time that is now or already past moves to tomorrow. At 21:00, a request for 08:30
            // fires tomorrow; at 07:00, the same request fires today.
            if (target.getTimeInMillis() <= System.currentTimeMillis()) {
                target.add(Calendar.DAY_OF_MONTH, 1);
            }
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_UPDATE_CURRENT reuses an existing PendingIntent, so arming again replaces the
            // old alarm rather than adding a second one.
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), alarmIntent(PendingIntent.FLAG_UPDATE_CURRENT));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void cancelAlarm() {
        PendingIntent pending = alarmIntent(PendingIntent.FLAG_NO_CREATE);
        if (pending != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pending);
            // The PendingIntent is cancelled as well, so a later isAlarmSet returns false.
            pending.cancel();
        }
    }

    /** After an alarm has fired: arms the next one for the same time, which is now tomorrow's. */
    public boolean fetchForTime(int hour, int minute) {
        return setAlarm(hour, minute);
    }
}
