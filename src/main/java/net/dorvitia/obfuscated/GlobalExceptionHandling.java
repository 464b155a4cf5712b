/*
 * Passes the exception to ErrorHandler.onError, so it reaches the current thread's
 * uncaught-exception handler.
 */
package net.dorvitia.obfuscated;

/**
 * Where a coroutine's exception goes when its context has no handler for it.
 */
public abstract class GlobalExceptionHandling {
    public static void handleUncaught(CoroutineContextHolder context, Throwable exception) {
        ErrorHandler.onError(exception);
    }
}
