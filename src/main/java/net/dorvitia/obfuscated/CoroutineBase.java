/*
 * Keeps the context passed at construction for the coroutine's whole lifetime and returns it from
 * getContext.
 */
package net.dorvitia.obfuscated;

/**
 * A coroutine's base: the context it runs in, and handleException for a failure that no parent
 * takes (true when it was handled).
 */
public abstract class CoroutineBase {
    private final CoroutineContextHolder context;

    protected CoroutineBase(CoroutineContextHolder context, boolean initParentJob, boolean active) {
        this.context = context;
    }

    public final CoroutineContextHolder getContext() {
        return this.context;
    }

    /**
     * Returns false by default, meaning not handled; a subclass overrides it to take the exception
     * and return true.
     */
    protected boolean handleException(Throwable exception) {
        return false;
    }
}
