package net.dorvitia.obfuscated;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the DorviTia SDK's view-model timers: repeating tasks on the main thread that pause, resume and stop. */
public class MediationSession {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable config, reload;
    private boolean paused;

    /** Runs task now and then every periodSec; a later call for the same kind replaces the earlier one. */
    void repeat(boolean isConfig, long periodSec, Runnable task) {
        Runnable old = isConfig ? config : reload;
        if (old != null) handler.removeCallbacks(old);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!paused) task.run();
                handler.postDelayed(this, periodSec * 1000);
            }
        };
        if (isConfig) config = tick;
        else reload = tick;
        tick.run();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void clear() {
        stop();
        config = reload = null;
    }

    public void release() {
        clear();
    }
}
