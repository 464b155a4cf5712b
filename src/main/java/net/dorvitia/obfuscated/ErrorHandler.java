/*
 * Hands the error to whatever handler the current thread reports, which is its thread group when
 * none has been set.
 */
package net.dorvitia.obfuscated;

/**
 * Takes an error that a task can hand to no caller: it goes to the current thread's
 * uncaught-exception handler.
 */
final class ErrorHandler {
    static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
