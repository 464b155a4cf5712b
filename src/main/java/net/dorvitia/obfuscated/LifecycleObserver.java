/*
 * Three callbacks an owner calls as its lifecycle moves; LifecycleListener is a nested type with
 * no methods.
 */
package net.dorvitia.obfuscated;

/**
 * Told when its owner starts, stops and is destroyed. LifecycleListener is what such an observer
 * registers while it is started.
 */
interface LifecycleObserver {
    void onStart();

    void onStop();

    void onDestroy();

    interface LifecycleListener {
    }
}
