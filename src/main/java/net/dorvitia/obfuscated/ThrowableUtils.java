/*
 * A single static helper that delegates to Throwable.addSuppressed.
 */
package net.dorvitia.obfuscated;

public abstract class ThrowableUtils {
    /**
     * Attaches the second error to the first as suppressed, so the first stays the primary error.
     */
    public static final void addSuppressed(Throwable primary, Throwable suppressed) {
        // Throwable rejects a null or a self-suppression with an exception.
        primary.addSuppressed(suppressed);
    }
}
