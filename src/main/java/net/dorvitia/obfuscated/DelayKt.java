/*
 * Suspends a coroutine for a number of milliseconds. A non-positive delay returns at once;
 * otherwise a cancellable continuation is handed to the delay provider of the continuation's
 * context, which resumes it when the time has passed.
 */
package net.dorvitia.obfuscated;

public abstract class DelayKt {
    public static final Object awaitDelay(long timeMillis, Continuation completion) {
        // For example, 0 or -5 returns the unit value without suspending.
        if (timeMillis <= 0L) {
            return UnitValue.INSTANCE;
        }
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(completion), 1);
        continuation.initCancellability();
        // Long.MAX_VALUE is never scheduled, so such a continuation only ends when it is
        // cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            findDelayProvider(continuation.getContext()).scheduleResumeAfterDelay(timeMillis, continuation);
        }
        Object object = continuation.getResult();
        if (object == CoroutineIntrinsics.getSuspendedMarker()) {
            DebugProbes.probeCoroutineSuspended(completion);
        }
        // The suspended marker is returned while waiting; if the continuation already completed,
        // the unit value is returned.
        return object == CoroutineIntrinsics.getSuspendedMarker() ? object : UnitValue.INSTANCE;
    }

    // Falls back to the default delay when the context's interceptor is not a Delay
    public static final Delay findDelayProvider(CoroutineContextHolder context) {
        CoroutineContextHolder.Element element = context.get(ContinuationInterceptor.KEY);
        Delay delay = element instanceof Delay ? (Delay) element : null;
        return delay == null ? DefaultDelay.get() : delay;
    }
}
