/*
 * Converts between a whole number of seconds and an "HH:mm:ss" string in both directions, using
 * static methods that keep no state.
 */
package com.lorrera.VastParser.adsplay.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VastTimeUtils {

    @SuppressLint("DefaultLocale")
    public static String convertIntToTimeStr(int sec) {

        // Example: 3725 seconds gives h = 1, m = 125 / 60 = 2 and s = 5, which formats as
        // 01:02:05. Hours are not wrapped at 24, so 90000 seconds gives 25:00:00.
        int h = sec / 3600;
        int m = (sec % 3600) / 60;
        int s = (sec % 3600) % 60;

        return String.format("%02d:%02d:%02d", h, m, s);
    }

    @SuppressLint("SimpleDateFormat")
    public static int convertTimeStrToIntValue(String str) {

        int value = 0;

        // A new formatter is built on each call, so calls share no formatter state.
        DateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        try {
            Date d = sdf.parse(str);

            Calendar cal = Calendar.getInstance();
            if (d != null) {
                cal.setTime(d);

                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int min = cal.get(Calendar.MINUTE);
                int sec = cal.get(Calendar.SECOND);

                // Example: "00:01:30" gives 0 * 3600 + 1 * 60 + 30 = 90. If parsing throws
                // ParseException, the empty catch leaves value at 0.
                value = (hour * 3600) + (min * 60) + sec;
            }

        } catch (ParseException e) {

        }

        return value;
    }
}
