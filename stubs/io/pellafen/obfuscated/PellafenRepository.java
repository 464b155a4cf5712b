package io.pellafen.obfuscated;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Pellafen SDK's request repository (obfuscated name): whether its answer may still be delivered. */
public class PellafenRepository {
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public void cancel() {
        running.set(false);
        finished.set(true);
    }
}
