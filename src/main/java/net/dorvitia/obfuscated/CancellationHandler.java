/*
 * Subclasses implement both hooks: one takes a Throwable, the other takes any Object.
 */
package net.dorvitia.obfuscated;

/**
 * Called with the cause when a job is cancelled, as DisposeOnCancel is.
 */
public abstract class CancellationHandler {
    public abstract void disposeJob(Throwable cause);

    public abstract Object invoke(Object cause);
}
