/*
 * Five named strategy constants; no behavior is attached to them here.
 */
package net.dorvitia.obfuscated;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
