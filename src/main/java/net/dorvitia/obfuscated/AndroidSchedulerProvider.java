/*
 * Hands out a HandlerScheduler bound to the main Looper and reports whether the calling thread is
 * the main thread; a thread without a Looper counts as not main.
 */
package net.dorvitia.obfuscated;

import android.os.Looper;

public class AndroidSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler createScheduler(EventBusManager eventBusManager) {
        return new HandlerScheduler(eventBusManager, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
