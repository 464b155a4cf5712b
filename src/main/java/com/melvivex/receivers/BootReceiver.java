/*
 * Reacts only to BOOT_COMPLETED and ignores any other action delivered to it. It hands the
 * rescheduling to AlarmService.scheduleAlarm, with no intent and AlarmScheduler's request code.
 */
package com.melvivex.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvivex.services.AlarmService;

import net.dorvitia.obfuscated.AlarmScheduler;

/**
 * Alarms do not survive a reboot: on BOOT_COMPLETED the daily alarm is set again from the saved
 * setting (nothing is set while it is off).
 */
public class BootReceiver extends BroadcastReceiver {
    /** The action AlarmReceiver acts on. */
    public static final String ALARM_ACTION = "com.melvivex.ALARM_TRIGGERED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AlarmService.scheduleAlarm(context, null, AlarmScheduler.REQUEST_CODE);
        }
    }
}
