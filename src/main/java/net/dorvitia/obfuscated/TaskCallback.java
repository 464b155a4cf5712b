/*
 * Its single method receives the finished or disposed task to drop.
 */
package net.dorvitia.obfuscated;

/**
 * The parent a ScheduledRunnable removes itself from once it has run or been disposed.
 */
interface TaskCallback {
    void delete(CancellableTask task);
}
