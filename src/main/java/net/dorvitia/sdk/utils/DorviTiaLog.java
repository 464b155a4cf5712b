/*
 * Mirrors the core logging level through a public enum with the same six names, translating by
 * switch in both directions. Reading asks the core layer for its level, while writing stores the
 * value here and then pushes the translated level down.
 */
package net.dorvitia.sdk.utils;

import net.dorvitia.sdk.core.utils.LogUtils;

public class DorviTiaLog {
    public enum LogLevel {
        None, Error, Warn, Info, Debug, Verbose
    }

    /**
     * Only setLogLevel writes this field and getLogLevel never reads it, so the two can differ.
     */
    public static LogLevel currentLevel = LogLevel.Warn;

    public static LogLevel getLogLevel() {
        switch (LogUtils.getLogLevel()) {
            case None:
                return LogLevel.None;
            case Error:
                return LogLevel.Error;
            case Warn:
                return LogLevel.Warn;
            case Info:
                return LogLevel.Info;
            case Debug:
                return LogLevel.Debug;
            // Any other core level, including Verbose, maps to Verbose.
            default:
                return LogLevel.Verbose;
        }
    }

    public static void setLogLevel(LogLevel logLevel) {
        currentLevel = logLevel;
        // Preset to Verbose so the default branch needs no assignment.
        LogUtils.LogLevel level = LogUtils.LogLevel.Verbose;
        switch (currentLevel) {
            case None:
                level = LogUtils.LogLevel.None;
                break;
            case Error:
                level = LogUtils.LogLevel.Error;
                break;
            case Warn:
                level = LogUtils.LogLevel.Warn;
                break;
            case Info:
                level = LogUtils.LogLevel.Info;
                break;
            case Debug:
                level = LogUtils.LogLevel.Debug;
                break;
            default:
                break;
        }
        LogUtils.setLogLevel(level);
    }
}
