/*
 * Filters and tags the SDK's log output. Each method writes to android.util.Log under one tag only
 * when the static logLevel's ordinal reaches that method's level, and it appends the calling
 * class, method and line read from the current stack.
 */
package io.pellafen.sdk.android.ads;

import android.util.Log;

public class PellafenLog {
    private static final String LOG_TAG = "PellafenSDK";

    /**
     * Filtering compares ordinals, so this declaration order is the severity scale; reordering the
     * constants changes what every method prints.
     */
    public static enum LogLevel {
        None,
        Error,
        Warn,
        Info,
        Debug,
        Verbose
    }

    /**
     * With Warn, e and w print while i and d stay silent.
     */
    public static LogLevel logLevel = LogLevel.Warn;

    // frame 4 is the code that called the logging method
    public static String withCallerLocation(String message) {
        // The index fits calls made through e, w, i or d; calling withCallerLocation directly
        // shifts the stack by one frame and names a different caller.
        StackTraceElement callerElement = Thread.currentThread().getStackTrace()[4];
        return message + " @" + callerElement.getClassName() + "." + callerElement.getMethodName()
                + " in " + callerElement.getLineNumber() + " line.";
    }

    public static void e(String message) {
        if (logLevel.ordinal() >= LogLevel.Error.ordinal()) {
            Log.e(LOG_TAG, withCallerLocation(message));
        }
    }

    public static void e(String message, Throwable throwable) {
        if (logLevel.ordinal() >= LogLevel.Error.ordinal()) {
            Log.e(LOG_TAG, withCallerLocation(message), throwable);
        }
    }

    public static void e(String message, Exception e) {
        if (logLevel.ordinal() >= LogLevel.Error.ordinal()) {
            Log.e(LOG_TAG, withCallerLocation(message), e);
        }
    }

    public static void w(String message) {
        if (logLevel.ordinal() >= LogLevel.Warn.ordinal()) {
            Log.w(LOG_TAG, withCallerLocation(message));
        }
    }

    public static void i(String message) {
        if (logLevel.ordinal() >= LogLevel.Info.ordinal()) {
            Log.i(LOG_TAG, withCallerLocation(message));
        }
    }

    public static void d(String message) {
        if (logLevel.ordinal() >= LogLevel.Debug.ordinal()) {
            Log.d(LOG_TAG, withCallerLocation(message));
        }
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }
    public static void setLogLevel(LogLevel logLevel) {
        // Levels below Debug are kept, and Debug or Verbose become Info, so d prints only when
        // logLevel is assigned directly.
        PellafenLog.logLevel = logLevel.ordinal() < LogLevel.Debug.ordinal() ? logLevel : LogLevel.Info;
    }
}
