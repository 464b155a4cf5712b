/*
 * Holds logging types; Logger takes one line with its priority, tag and message.
 */
package net.dorvitia.obfuscated;

public interface Logging {
    /**
     * Receives one log line with its android.util.Log priority, as LogcatLogger does.
     */
    interface Logger {
        void log(int priority, String tag, String msg);
    }
}
