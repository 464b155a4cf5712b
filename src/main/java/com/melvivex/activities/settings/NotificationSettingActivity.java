/*
 * Keeps the saved preference and the scheduled alarm in step. Every change is written to
 * NotificationPreference first, and then applyAlarm reads the saved values back to either set or
 * cancel the alarm. The checkbox and the time text are filled from the preference when the screen
 * is created. The time picker reports back through a listener that acts only on CONFIRM.
 */
package com.melvivex.activities.settings;

import android.os.Bundle;
import android.os.Parcel;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvivex.R;
import com.melvivex.views.dialog.TimePickerDialogFragment;
import com.melvivex.views.dialog.listeners.OnTimeSelectedListener;

import net.dorvitia.obfuscated.AlarmScheduler;
import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.NotificationPreference;

import java.util.Locale;

/**
 * The daily fortune notification: on or off, and the time it comes at. Each change is saved and the
 * alarm set or cancelled to match.
 */
public class NotificationSettingActivity extends AppCompatActivity {
    private NotificationPreference prefs;
    private AlarmScheduler scheduler;
    private TextView timeView;

    /**
     * Held as a field and handed to the dialog's factory. A picker closed without CONFIRM changes
     * nothing.
     */
    private final OnTimeSelectedListener timeListener = new OnTimeSelectedListener() {
        @Override
        public void onTimeSelected(DialogAction action, int hour, int minute) {
            if (action == DialogAction.CONFIRM) {
                prefs.setTime(hour, minute);
                showTime();
                applyAlarm();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);
        prefs = new NotificationPreference(this);
        scheduler = new AlarmScheduler(this);

        findViewById(R.id.header_close_iv).setOnClickListener(v -> finish());

        CheckBox enabled = findViewById(R.id.notification_enabled_cb);
        enabled.setChecked(prefs.isNotificationEnabled());
        // Turning the notification off cancels the alarm but keeps the stored time, so turning it
        // back on restores the same hour and minute.
        enabled.setOnCheckedChangeListener((button, isChecked) -> {
            prefs.setNotificationEnabled(isChecked);
            applyAlarm();
        });

        timeView = findViewById(R.id.notification_time_tv);
        showTime();
        timeView.setOnClickListener(v -> TimePickerDialogFragment.newInstance(timeListener, false, null)
                .show(getSupportFragmentManager(), "timePicker"));
    }

    private void showTime() {
        // Both fields are zero-padded, so 9:05 shows as "09시 05분".
        timeView.setText(String.format(Locale.KOREAN, "%02d시 %02d분", prefs.getHour(), prefs.getMinute()));
    }

    /**
     * Takes no arguments and reads the saved state, so it must run after the preference has been
     * written.
     */
    private void applyAlarm() {
        if (prefs.isNotificationEnabled()) {
            scheduler.setAlarm(prefs.getHour(), prefs.getMinute());
        } else {
            scheduler.cancelAlarm();
        }
    }
}
