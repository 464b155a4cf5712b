/*
 * Lazily creates one shared registry that holds a thread-safe set of lifecycle listeners, which
 * callers add and remove.
 */
package net.dorvitia.obfuscated;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The one registry of the listeners that started observers hold.
 */
final class ObserverRegistry {
    /**
     * Created on the first getInstance call; the synchronized method keeps two threads from each
     * creating one.
     */
    private static ObserverRegistry instance;
    /**
     * A copy-on-write set: adding the same listener twice keeps only one entry, and iterating over
     * it is not disturbed by concurrent changes.
     */
    private final Set<LifecycleObserver.LifecycleListener> listeners = new CopyOnWriteArraySet<>();

    static synchronized ObserverRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ObserverRegistry();
        }
        return instance;
    }

    void register(LifecycleObserver.LifecycleListener listener) {
        this.listeners.add(listener);
    }

    void unregister(LifecycleObserver.LifecycleListener listener) {
        this.listeners.remove(listener);
    }
}
