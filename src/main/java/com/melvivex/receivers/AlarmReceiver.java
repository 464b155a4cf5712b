/*
 * Handles the alarm-triggered broadcast. When the stored preference allows it, the device vibrates
 * once and a silent notification is posted. Two seconds later, AlarmScheduler.fetchForTime runs
 * for the stored hour and minute, with one retry ten seconds after that if it returns false.
 * Tapping the notification or its button opens IntroActivity, and swiping it away sends the
 * dismiss broadcast. Each step catches its own exceptions, so one step failing does not stop the
 * steps after it.
 */
package com.melvivex.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.melvivex.R;
import com.melvivex.activities.intro.IntroActivity;

import net.dorvitia.obfuscated.AlarmScheduler;
import net.dorvitia.obfuscated.ChannelFactory;
import net.dorvitia.obfuscated.ChannelSupport;
import net.dorvitia.obfuscated.NotificationPreference;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * ensureNotificationChannel looks this id up first, so the channel is built on the first alarm
     * only and keeps those settings afterwards.
     */
    private static final String NOTIF_CHANNEL_ID = "melvivex_alarm_channel";
    /**
     * Fixed id, so each new alarm replaces the previous notification instead of adding another.
     */
    private static final int NOTIF_ID = 1001;
    /**
     * Sent through the delete intent when the notification is swiped away.
     */
    private static final String ACTION_DISMISS_ALARM =
            "com.melvivex.DISMISS_ALARM";

    /**
     * Used as both the channel name and its description.
     */
    private static String channelTitle = "오늘의운세";
    // 짝수 번째 값이 진동시간, 홀수 번째 값이 대기시간
    // 0 -> 대기없이 즉시 시작
    private static final long[] vibrationPattern = {0, 800, 300, 800, 300, 800};

    /**
     * Runs on the main looper two seconds after onReceive. The hour and minute read here are
     * captured, so the retry uses the same values.
     */
    private void processAlarm(Context context, NotificationPreference pref) {
        try {
            int hour = pref.getHour();
            int minute = pref.getMinute();

            // 실패 시 10초 후 한 번 더 시도
            AlarmScheduler scheduler = new AlarmScheduler(context);
            boolean ok = scheduler.fetchForTime(hour, minute);
            // Only one retry is posted, and its result is not checked.
            if (!ok) {
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(() -> {
                    scheduler.fetchForTime(hour, minute);
                }, 10_000L);
            }
        } catch (Exception ignored) {}
    }

    private void ensureNotificationChannel(Context context, NotificationManager nm) {
        // Notification channels exist only from API 26. On older devices nothing is created, and
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        NotificationChannel ch = nm.getNotificationChannel(NOTIF_CHANNEL_ID);
        // An existing channel is returned untouched, so changing the settings below does not
        // affect devices that already created it.
        if (ch != null) {
            return;
        }
        ChannelSupport.initialize();

        // Default importance, with sound, vibration and lights turned off, keeps the notification
        // silent. The physical alert comes from vibrate() instead.
        ch = ChannelFactory.create(
                NOTIF_CHANNEL_ID,
                channelTitle,
            NotificationManager.IMPORTANCE_DEFAULT);

        ch.setDescription(channelTitle);
        ch.enableVibration(false);
        ch.setVibrationPattern(null); // 패턴 비활성화
        ch.setSound(null, null);      // 소리 비활성화
        ch.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        ch.setShowBadge(true);
        ch.enableLights(false);
        nm.createNotificationChannel(ch);
    }

    private void showNotification(Context context) {
        try {
            NotificationManager nm = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm == null) return;

            // Must run before notify: on API 26 and later, a notification posted to a missing
            // channel is not shown.
            ensureNotificationChannel(context, nm);

            PendingIntent contentIntent = buildContentIntent(context);
            PendingIntent dismissIntent = buildDismissIntent(context);

            // PRIORITY_MAX and the per-notification sound and vibration settings matter only below
            // API 26. From API 26 on, the channel settings decide.
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, NOTIF_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_push)
                    .setContentTitle("운세공감")
                    .setContentText("오늘의 운세를 확인하세요.")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setAutoCancel(true)                     // 확인 시 자동 닫힘
                    .setOngoing(false)                       // 스와이프 가능
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(dismissIntent)
                    .setDefaults(0)                          // 시스템 정의 사운드/진동 사용 안함
                    .setVibrate(null)                        // 명시적 진동 패턴 비활성화
                    .setSound(null)                          // 명시적 사운드 비활성화
                    .setLights(0, 0, 0);

            // The button reuses the tap intent, so the button and the notification body both open
            // IntroActivity.
            b.addAction(R.drawable.ic_push, "확인", contentIntent);

            nm.notify(NOTIF_ID, b.build());
        } catch (Exception ignored) {
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an IntroActivity already at the top of the task instead of
     * stacking a new one. NEW_TASK lets the activity start from outside an activity context.
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code 1001.
     */
    private PendingIntent buildContentIntent(Context context) {
        Intent launch = new Intent(context, IntroActivity.class);
        launch.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
              | Intent.FLAG_ACTIVITY_NEW_TASK
              | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launch.putExtra("from_alarm", true);
        return PendingIntent.getActivity(
                context,
                1001,
                launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Implicit broadcast carrying only the dismiss action, under request code 1002.
     */
    private PendingIntent buildDismissIntent(Context context) {
        Intent dismiss = new Intent(ACTION_DISMISS_ALARM);
        return PendingIntent.getBroadcast(
                context,
                1002,
                dismiss,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Plays vibrationPattern once, since the repeat index is -1: three 800 ms pulses with 300 ms
     * pauses, 3000 ms in all. API 26 and later use VibrationEffect, and older devices use the
     * long[] overload with the same timings.
     */
    private void vibrate(Context context) {
        try {
            Vibrator vibrator =
                    (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            if (vibrator == null) {
                return;
            }

            // Devices without a vibrator return here, but the notification is still posted because
            // onReceive calls showNotification next.
            if (!vibrator.hasVibrator()) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect effect =
                        android.os.VibrationEffect.createWaveform(vibrationPattern, -1);
                vibrator.vibrate(effect);
            } else {
                vibrator.vibrate(vibrationPattern, -1);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts processing 2000 ms later on the main looper, so onReceive returns right after posting
     * the notification.
     */
    private void scheduleProcessing(Context context, NotificationPreference pref) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            processAlarmSafely(context, pref);
        }, 2000L);
    }

    /**
     * Wraps processAlarm in a second catch around its own.
     */
    private void processAlarmSafely(Context context, NotificationPreference pref) {
        try {
            processAlarm(context, pref);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();

            String targetAction = "com.melvivex.ALARM_TRIGGERED";

            // Any other action, including null, returns at once. Calling equals on the literal
            // avoids a null check.
            if (!targetAction.equals(action)) return;

            NotificationPreference pref =
                    new NotificationPreference(context);

            // A disabled preference skips vibration, the notification and processing alike.
            if (!pref.isNotificationEnabled()) return;

            // The order is vibration first, then the notification, then the delayed processing.
            vibrate(context); // 진동

            showNotification(context);

            scheduleProcessing(context, pref);
        } catch (Exception ignored) {
        }
    }
}
