/*
 * Passes onStart, onStop and onDestroy on to a set of registered LifecycleObserver listeners,
 * acting as an observer itself. Listeners are held in a weak-keyed set, so one that nothing else
 * references can be garbage-collected and silently drops out. Adding the same listener twice keeps
 * only one entry.
 */
package net.dorvitia.obfuscated;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleObserver {
    /**
     * WeakHashMap keeps no order, so listeners are notified in no defined order.
     */
    private final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    public void clearListeners() {
        this.listeners.clear();
    }

    /**
     * Returns the same kind of snapshot that the dispatch methods iterate over.
     */
    public List getListeners() {
        return CollectionsUtil.snapshot(this.listeners);
    }

    public void addListener(LifecycleObserver listener) {
        this.listeners.add(listener);
    }

    public void removeListener(LifecycleObserver listener) {
        this.listeners.remove(listener);
    }

    @Override // LifecycleOwner
    public void onDestroy() {
        Iterator it = CollectionsUtil.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onDestroy();
        }
    }

    @Override // LifecycleOwner
    public void onStart() {
        Iterator it = CollectionsUtil.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onStart();
        }
    }

    @Override // LifecycleOwner
    public void onStop() {
        Iterator it = CollectionsUtil.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleObserver) it.next()).onStop();
        }
    }
}
