/*
 * Found by looking up KEY in a CoroutineContextHolder; handleException receives that context
 * together with the exception that escaped.
 */
package net.dorvitia.obfuscated;

/**
 * The element of a coroutine context, under KEY, that takes the coroutine's uncaught exception.
 */
public interface ContextExceptionHandler {
    Sentinel KEY = new Sentinel("ContextExceptionHandler");

    void handleException(CoroutineContextHolder context, Throwable exception);
}
