/*
 * Keeps a CancellableTask in an AtomicReference using lock-free atomic steps. The single DISPOSED
 * value is the terminal marker: once a slot holds it, replace and setOnce dispose the incoming
 * task instead of storing it.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Works on a slot that holds a CancellableTask. DISPOSED in the slot means it was disposed, and a
 * task put into a disposed slot is disposed at once.
 */
enum DisposableHelper implements CancellableTask {
    DISPOSED;

    static boolean isDisposed(CancellableTask task) {
        return task == DISPOSED;
    }

    /**
     * Marks the slot disposed and disposes what it held; false when it was disposed already.
     */
    static boolean dispose(AtomicReference slot) {
        // getAndSet swaps in DISPOSED atomically, so when two threads race only one sees the old
        // task and disposes it.
        Object current = slot.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            ((CancellableTask) current).dispose();
        }
        return true;
    }

    /**
     * Puts the task into the slot without disposing the one it replaces.
     */
    static boolean replace(AtomicReference slot, CancellableTask task) {
        for (;;) {
            Object current = slot.get();
            if (current == DISPOSED) {
                if (task != null) {
                    task.dispose();
                }
                return false;
            }
            // compareAndSet fails if another thread changed the slot since the read; the loop then
            // reads again and retries.
            if (slot.compareAndSet(current, task)) {
                return true;
            }
        }
    }

    /**
     * Puts the task only into an empty slot; otherwise the task is disposed.
     */
    static boolean setOnce(AtomicReference slot, CancellableTask task) {
        if (slot.compareAndSet(null, task)) {
            return true;
        }
        // A second setOnce, or one after dispose, leaves the slot as it was and disposes the
        // incoming task.
        task.dispose();
        return false;
    }

    @Override
    public void dispose() {
    }
}
