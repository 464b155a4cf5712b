/*
 * Holds a throwable together with a handled flag that may be set only once across threads. The
 * flag is a volatile int changed through an AtomicIntegerFieldUpdater, so every object avoids a
 * separate atomic wrapper.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ExceptionResult {
    /**
     * The updater finds the field by the name "_handled", so renaming that field or making it
     * non-volatile breaks class initialisation.
     */
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionResult.class, "_handled");
    public final Throwable cause;
    private volatile int _handled;

    public ExceptionResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    // Default-argument form: bit 2 of the mask means "handled" was omitted.
    public ExceptionResult(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives handled = false whatever value was passed, while mask 0 keeps
        // the value that was passed.
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public final boolean isHandled() {
        return handledUpdater.get(this) != 0;
    }

    public final boolean makeHandled() {
        // Only the first caller that sees 0 gets true; every later call, and any call on a result
        // built as handled, returns false.
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return DebugStrings.describe(this) + '[' + this.cause + ']';
    }
}
