/*
 * Holds two shared Sentinel markers and converts milliseconds to nanoseconds without overflow.
 */
package net.dorvitia.obfuscated;

public abstract class TaskConstants {

    private final static Sentinel removedTask = new Sentinel("REMOVED_TASK");
    private final static Sentinel closedEmpty = new Sentinel("CLOSED_EMPTY");

    public static final Sentinel getClosedEmpty() {
        return closedEmpty;
    }

    public static final Sentinel getRemovedTask() {
        return removedTask;
    }

    public static final long millisToNanos(long millis) {
        if (millis > 0L) {
            // Long.MAX_VALUE / 1000000 is 9223372036854, so 5000 becomes 5000000000 while
            // 9223372036854 or more saturates to Long.MAX_VALUE; zero or negative gives 0.
            if (Long.MAX_VALUE / 1000000L > millis) {
                return 1000000L * millis;
            } else {
                return Long.MAX_VALUE;
            }
        } else {
            return 0L;
        }
    }
}
