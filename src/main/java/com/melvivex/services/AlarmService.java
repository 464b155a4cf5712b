/*
 * Schedules a one-shot RTC wake-up alarm that sends AlarmReceiver a broadcast with ALARM_ACTION at
 * the hour and minute stored in NotificationPreference. The alarm is set for the next time that
 * clock time comes around. The service works out this schedule in onCreate and again on each
 * "TOGGLE_ALARM" start command. The static scheduleAlarm lets other code set the same alarm
 * without the service, using a request code it picks. Alarms are set only on API 23 and above,
 * through setAndAllowWhileIdle.
 */
package com.melvivex.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.melvivex.receivers.AlarmReceiver;
import com.melvivex.receivers.BootReceiver;

import net.dorvitia.obfuscated.NotificationPreference;

import java.util.Calendar;

public class AlarmService extends Service {
    /**
     * Assigned only by scheduleAlarmAt, so the cancel branch of updateAlarm acts only after this
     * instance has scheduled an alarm.
     */
    private PendingIntent pendingIntent;
    private static AlarmManager alarmManager;
    /**
     * Static field, reassigned by both onCreate and updateAlarm each time they run.
     */
    private static NotificationPreference config;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        config = new NotificationPreference(getApplicationContext());
        // initialize alarm schedule based on saved preference
        updateAlarm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The target time comes from the saved preference, not from the arguments. prRequestCode keys
     * the PendingIntent, so a call that reuses a request code replaces the alarm set under it,
     * while a different code adds a second alarm.
     */
    public static void scheduleAlarm(Context context, String alarmAt, int prRequestCode) {
        Calendar cal = Calendar.getInstance();
        Calendar calTarget = Calendar.getInstance();
        NotificationPreference config = new NotificationPreference(context);
        if (config.isNotificationEnabled()) {
            int HH = config.getHour();
            int mm = config.getMinute();

            // Only hour and minute are set, and the seconds and milliseconds keep their current
            // values. For example, at 21:00 with a preference of 07:30, the target is today at
            // 07:30, which has passed, so the next step moves it to tomorrow at 07:30.
            calTarget.set(Calendar.HOUR_OF_DAY, HH);
            calTarget.set(Calendar.MINUTE, mm);
            if (cal.getTimeInMillis() > calTarget.getTimeInMillis() ||
                    cal.getTimeInMillis() == calTarget.getTimeInMillis()) {
                // Adding 1 to DAY_OF_WEEK moves the date forward by one day. This rolls into the
                // next month or year as needed.
                calTarget.add(Calendar.DAY_OF_WEEK, 1);
            }

            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            alarmIntent.setAction(BootReceiver.ALARM_ACTION);
            AlarmManager clock = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pending = PendingIntent.getBroadcast(context, prRequestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            // Below Android M no alarm is set at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                clock.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calTarget.getTimeInMillis(), pending);
            }
        }
    }

    /**
     * Repeats the scheduleAlarm calculation with hour and minute given directly. It keeps the
     * PendingIntent in a field so updateAlarm can cancel it later.
     */
    private void scheduleAlarmAt(int HH, int mm) {
        Calendar cal = Calendar.getInstance();
        Calendar calTarget = Calendar.getInstance();
        calTarget.set(Calendar.HOUR_OF_DAY, HH);
        calTarget.set(Calendar.MINUTE, mm);
        if (cal.getTimeInMillis() > calTarget.getTimeInMillis() ||
                cal.getTimeInMillis() == calTarget.getTimeInMillis()) {
            calTarget.add(Calendar.DAY_OF_WEEK, 1);
        }

        Intent alarmIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
        alarmIntent.setAction(BootReceiver.ALARM_ACTION);
        // Fixed request code 1, so a static scheduleAlarm call with request code 1 targets this
        // same alarm.
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calTarget.getTimeInMillis(), pendingIntent);
        }
    }
    private void updateAlarm() {
        alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        config = new NotificationPreference(getApplicationContext());
        if (config.isNotificationEnabled()) {
            int HH = config.getHour();
            int mm = config.getMinute();
            // A value of -1 for hour or minute means no time has been saved, so nothing is
            // scheduled.
            if (HH != -1 && mm != -1) scheduleAlarmAt(HH, mm);
        }
        else {
            // Cancelling needs the PendingIntent kept by scheduleAlarmAt in this instance.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // Only the "TOGGLE_ALARM" action reschedules; a null intent or any other action just
            // falls through.
            if (action != null && action.equals("TOGGLE_ALARM")) {
                updateAlarm();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
