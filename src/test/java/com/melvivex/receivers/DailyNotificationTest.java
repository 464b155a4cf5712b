/*
 * Robolectric tests of the daily fortune notification, checked through the shadow AlarmManager and
 * NotificationManager. NotificationPreference holds the switch and time. The setting screen, the
 * sign-up form and the first start on older Android write that setting, and those writes arm or
 * cancel the alarm through AlarmScheduler. When the alarm broadcast arrives, the receiver
 * vibrates, posts a notification that opens the intro, and arms the next day's alarm. A boot
 * broadcast re-arms the alarm only when the setting is on.
 */
package com.melvivex.receivers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import org.robolectric.RuntimeEnvironment;

import com.melvivex.R;
import com.melvivex.activities.contents.MainActivity;
import com.melvivex.activities.settings.NotificationSettingActivity;
import com.melvivex.activities.settings.SignUpActivity;

import net.dorvitia.obfuscated.AlarmScheduler;
import net.dorvitia.obfuscated.NotificationPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ScheduledAlarm nextAlarm() {
        // The alarm the shadow AlarmManager would fire first, or null when none is scheduled.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    /**
     * The trigger must fall on the given local hour and minute within the next 24 hours, which
     * makes it the next occurrence: at 08:00, a 07:30 alarm must be set for tomorrow, 23.5 h
     * ahead. Its PendingIntent must target AlarmReceiver with the trigger action.
     */
    private static void assertFiresAt(ScheduledAlarm alarm, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + 24 * 3600_000L);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("com.melvivex.ALARM_TRIGGERED", fired.getAction());
    }

    @Test
    public void settingScreenTimeAndSwitchArmAndCancelTheAlarm() {
        NotificationSettingActivity screen = Robolectric.setupActivity(NotificationSettingActivity.class);
        TextView time = screen.findViewById(R.id.notification_time_tv);
        // Tapping the time text opens a picker dialog fragment, which is found by the timePicker
        // tag once the looper has run.
        time.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("timePicker");
        TimePicker timePicker = picker.getDialog().findViewById(R.id.time_picker);
        timePicker.setHour(7);
        timePicker.setMinute(30);
        picker.getDialog().findViewById(R.id.time_confirm_tv).performClick();
        // The chosen time is shown zero-padded, so 7:30 reads "07시 30분".
        assertEquals("07시 30분", time.getText().toString());
        // Choosing a time while the switch is off arms nothing.
        assertNull("no alarm while the setting is off", nextAlarm());

        CheckBox enabled = screen.findViewById(R.id.notification_enabled_cb);
        enabled.performClick();
        assertTrue(new NotificationPreference(app).isNotificationEnabled());
        // Turning the switch on saves it and arms the alarm at the chosen time.
        assertFiresAt(nextAlarm(), 7, 30);

        enabled.performClick();
        assertFalse(new NotificationPreference(app).isNotificationEnabled());
        assertNull(nextAlarm());
        // Turning it off cancels the alarm, and the scheduler reports none set.
        assertFalse(new AlarmScheduler(app).isAlarmSet());
    }

    @Test
    public void alarmBroadcastPostsTheNotificationAndArmsTheNextDay() {
        NotificationPreference prefs = new NotificationPreference(app);
        prefs.setTime(21, 5);
        // Written straight to the preferences, so no alarm is armed before the broadcast.
        prefs.setNotificationEnabled(true);

        // The explicit class makes sure this receiver gets the broadcast.
        app.sendBroadcast(new Intent("com.melvivex.ALARM_TRIGGERED").setClass(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        // As Android vibration patterns alternate wait and buzz, this is no wait, then three 800
        // ms buzzes with 300 ms gaps between them.
        assertArrayEquals(new long[]{0, 800, 300, 800, 300, 800},
                shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("오늘의 운세를 확인하세요.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.melvivex.activities.intro.IntroActivity", open.getComponent().getClassName());
        // Tapping the notification opens the intro with from_alarm set to true.
        assertTrue(open.getBooleanExtra("from_alarm", false));

        // The next day's alarm is checked only after 3 s of delayed main-looper work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFiresAt(nextAlarm(), 21, 5);
    }

    @Test
    public void bootSetsTheAlarmAgainOnlyWhenTheSettingIsOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing saved, the setting reads as off, so a boot arms nothing.
        assertNull(nextAlarm());

        NotificationPreference prefs = new NotificationPreference(app);
        prefs.setTime(6, 15);
        prefs.setNotificationEnabled(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the setting is on, a boot arms the alarm at the saved time.
        assertFiresAt(nextAlarm(), 6, 15);
        assertTrue(new AlarmScheduler(app).isAlarmSet());
    }

    @Test
    public void signUpOptInFollowsThePermissionAnswer() {
        SignUpActivity form = Robolectric.setupActivity(SignUpActivity.class);
        // The notification opt-in row is visible on the sign-up form.
        assertEquals(View.VISIBLE, form.findViewById(R.id.alarm_check_linear).getVisibility());
        ((CheckBox) form.findViewById(R.id.alarm_check_box)).setChecked(true);
        // Checking the box asks for the POST_NOTIFICATIONS permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted permission turns the setting on.
        assertTrue(new NotificationPreference(app).isNotificationEnabled());

        ((CheckBox) form.findViewById(R.id.alarm_check_box)).setChecked(false);
        ((CheckBox) form.findViewById(R.id.alarm_check_box)).setChecked(true);
        // Unchecking and then checking the box again asks a second time.
        asked = shadowOf(form).getLastRequestedPermission();
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied permission leaves the setting off.
        assertFalse(new NotificationPreference(app).isNotificationEnabled());
    }

    @Test
    public void belowAndroid13TheFirstStartTurnsNotificationsOnAndTheSettingThenStays() {
        // API 32 is below Android 13, where notifications need no runtime permission; the static
        // field is restored in finally so later tests do not inherit it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            Robolectric.setupActivity(MainActivity.class);
            assertTrue(new NotificationPreference(app).isNotificationEnabled());
            // The first start turns the setting on and arms the default 9:00 alarm.
            assertFiresAt(nextAlarm(), 9, 0);

            CheckBox enabled = Robolectric.setupActivity(NotificationSettingActivity.class).findViewById(R.id.notification_enabled_cb);
            enabled.performClick();
            Robolectric.setupActivity(MainActivity.class);
            // After the user switches it off, a later start keeps it off instead of turning it on
            // again.
            assertFalse(new NotificationPreference(app).isNotificationEnabled());
            assertNull(nextAlarm());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void withTheSettingOffNothingIsPosted() {
        // The receiver is called directly with nothing saved, so the setting reads as off.
        new AlarmReceiver().onReceive(app, new Intent("com.melvivex.ALARM_TRIGGERED"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        // Even after 15 s of delayed work, nothing is posted and no next alarm is armed.
        assertNull(nextAlarm());
    }
}
