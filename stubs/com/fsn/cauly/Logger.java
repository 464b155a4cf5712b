package com.fsn.cauly;

import android.util.Log;

/** Stand-in for the Cauly SDK's logger: writes to logcat at or above the set level. */
public class Logger {
    public enum LogLevel { None, Error, Warn, Info, Debug, Verbose }

    private static LogLevel level = LogLevel.Error;

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void writeLog(LogLevel logLevel, String message) {
        if (logLevel != LogLevel.None && logLevel.ordinal() <= level.ordinal()) Log.println(7 - logLevel.ordinal(), "Cauly", message);
    }
}
