/*
 * Wraps a millisecond count in a java.time Duration without any conversion.
 */
package net.dorvitia.obfuscated;

import java.time.Duration;

public abstract class DurationUtils {
    public static Duration toDuration(long millis) {
        return Duration.ofMillis(millis);
    }
}
