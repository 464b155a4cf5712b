/*
 * One enum constant, so every use shares the same instance, whose run does nothing.
 */
package net.dorvitia.obfuscated;

/**
 * A Runnable that does nothing, for a FutureTask that only marks a state.
 */
enum EmptyRunnable implements Runnable {
    INSTANCE;

    @Override
    public void run() {
    }
}
