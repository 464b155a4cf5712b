/*
 * Ties a listener's registration in the app-wide ObserverRegistry to lifecycle events. The
 * listener is registered on start and unregistered on stop, while destroy does nothing. Both calls
 * look up the registry through the application context stored at construction, so start and stop
 * must come in pairs to keep the registry balanced.
 */
package net.dorvitia.obfuscated;

import android.content.Context;

final class LifecycleCallbackObserver implements LifecycleObserver {
    private final Context appContext;
    final LifecycleObserver.LifecycleListener listener;

    LifecycleCallbackObserver(Context context, LifecycleObserver.LifecycleListener listener) {
        // Only the application context is kept, so this observer does not hold on to the context
        // it was given, such as an activity.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    private void registerListener() {
        // The registry is looked up on each call rather than stored, so start and stop always
        // reach the one tied to the application context.
        ObserverRegistry.getInstance(this.appContext).register(this.listener);
    }

    private void unregisterListener() {
        ObserverRegistry.getInstance(this.appContext).unregister(this.listener);
    }

    @Override // net.dorvitia.obfuscated.LifecycleObserver
    public void onStart() {
        registerListener();
    }

    @Override // net.dorvitia.obfuscated.LifecycleObserver
    public void onStop() {
        unregisterListener();
    }

    @Override // net.dorvitia.obfuscated.LifecycleObserver
    public void onDestroy() {
    }
}
