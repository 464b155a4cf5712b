/*
 * Coroutine base that sends unhandled exceptions to the context's handler, or else the global
 * handler; returning true marks each exception handled.
 */
package net.dorvitia.obfuscated;

class ExceptionHandlerScope extends CoroutineBase {

    public ExceptionHandlerScope(CoroutineContextHolder context, boolean active) {
        super(context, true, active);
    }

    @Override
    protected boolean handleException(Throwable th) {
        CoroutineExceptionHandling.handleCoroutineException(getContext(), th);
        return true;
    }
}
