/*
 * Routes a coroutine exception to the handler stored in the context under
 * ContextExceptionHandler.KEY. When no handler is present, it goes to the global uncaught handler.
 * If looking up or running the handler throws, the two failures are merged by handlerException and
 * sent to the global handler instead.
 */
package net.dorvitia.obfuscated;

public abstract class CoroutineExceptionHandling {
    public static final void handleCoroutineException(CoroutineContextHolder context, Throwable exception) {
        try {
            ContextExceptionHandler handler = (ContextExceptionHandler) context.get(ContextExceptionHandler.KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            GlobalExceptionHandling.handleUncaught(context, handlerException(exception, handlerError));
            return;
        }
        GlobalExceptionHandling.handleUncaught(context, exception);
    }

    public static final Throwable handlerException(Throwable originalException, Throwable thrownException) {
        // The same instance is returned unchanged, so an exception is never added as suppressed to
        // itself.
        if (originalException == thrownException) {
            return originalException;
        }
        // Otherwise the handler's failure becomes the cause and the original is attached as
        // suppressed, so both are kept.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
        ThrowableUtils.addSuppressed(runtimeException, originalException);
        return runtimeException;
    }
}
