package net.dorvitia.sdk.core.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "DORVITIA-MEDIATION-SDK";

    /**
     * The default is Warn, so e and w log but i and d stay silent until the level is raised.
     */
    public static LogLevel currentLevel = LogLevel.Warn;

    /**
     * Sets the log level directly.
     * Debug 이상의 레벨은 Info로 제한함
     */
    public static void setLogLevel(LogLevel level) {
        // Debug and Verbose are capped to Info here, so d output can only be turned on through
        // setLogLevel(true).
        if (level.ordinal() >= LogLevel.Debug.ordinal()) {
            level = LogLevel.Info;
        }

        currentLevel = level;
    }

    /**
     * Enable this to see a detailed integration flow when you make calls to the SDK.
     * This is useful when you integrate the SDK to your app to debug your integration.
     *
     * @param enable true to switch to verbose logging; false leaves the current level unchanged.
     */
    public static void setLogLevel(boolean enable) {
        if (enable) {
            currentLevel = LogLevel.Verbose;
            d("enable_debug 모드 활성화 on.");
        }
    }

    /**
     * Returns the current log level as a LogLevel enum.
     */
    public static LogLevel getLogLevel() {
        return currentLevel;
    }

    public static void e(String message, Exception e) {
        // Every check compares enum ordinals, so LogLevel must keep its least-to-most-verbose
        // declaration order.
        if (currentLevel.ordinal() >= LogLevel.Error.ordinal()) {
            Log.e(TAG, withCallerInfo(message), e);
        }
    }

    public static void e(String message, Throwable th) {
        if (currentLevel.ordinal() >= LogLevel.Error.ordinal()) {
            Log.e(TAG, withCallerInfo(message), th);
        }
    }

    public static void e(String message) {
        if (currentLevel.ordinal() >= LogLevel.Error.ordinal()) {
            Log.e(TAG, withCallerInfo(message));
        }
    }

    public static void w(String message) {
        if (currentLevel.ordinal() >= LogLevel.Warn.ordinal()) {
            Log.w(TAG, withCallerInfo(message));
        }
    }

    public static void i(String message) {
        if (currentLevel.ordinal() >= LogLevel.Info.ordinal()) {
            Log.i(TAG, withCallerInfo(message));
        }
    }

    public static void d(String message) {
        if (currentLevel.ordinal() >= LogLevel.Debug.ordinal()) {
            Log.d(TAG, withCallerInfo(message));
        }
    }

    public static String withCallerInfo(String message) {
        // Index 4 skips the runtime's stack-trace frames, this method and the one LogUtils method
        // that called it, landing on that method's caller. Calling withCallerInfo directly or
        // adding another wrapper layer reports the wrong frame.
        final StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        return message + " @" + element.getClassName() + "." + element.getMethodName()
                + " in " + element.getLineNumber() + " line" + ".";
    }

    /**
     * Represents different levels of logging.
     * The levels are ordered from least to most verbose.
     */
    public enum LogLevel {
        None,     // No logs
        Error,   // Only critical errors
        Warn,    // Warnings and errors
        Info,    // General information (e.g., SDK init, ad loading/showing/closing)
        Debug,   // Detailed debugging information (less verbose than Verbose)
        Verbose  // Most detailed information, including trace and step-by-step flow
    }
}
