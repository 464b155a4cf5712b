/*
 * The single void method returns nothing to confirm that the work stopped.
 */
package net.dorvitia.obfuscated;

/**
 * Work that can be called off, such as a scheduled task; the Rx copies' disposable.
 */
public interface CancellableTask {
    void dispose();
}
