/*
 * Single-method interface; what disposing means is up to each implementation.
 */
package net.dorvitia.obfuscated;

/**
 * A job that DisposeOnCancel disposes when it is cancelled.
 */
public interface DisposableJob {
    void dispose();
}
