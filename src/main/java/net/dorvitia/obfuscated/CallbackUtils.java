/*
 * Static helpers for cancellable work. One registers a release action to run on cancellation. The
 * other turns an awaitable into a ResumableWork, reusing a claimed instance when possible.
 */
package net.dorvitia.obfuscated;

public abstract class CallbackUtils {
    public static final void callbackAddCallback(CancellableWork future, ReleaseHandle onSuccess) {
        future.invokeOnCancel(new ReleaseOnCancel(onSuccess));
    }

    public static final ResumableWork futureAsResolvable(Awaitable awaitable) {
        // Anything not dispatched always gets a fresh instance built with mode 1.
        if (!(awaitable instanceof DispatchedAwaitable)) {
            return new ResumableWork(awaitable, 1);
        }
        ResumableWork keyableFuture = ((DispatchedAwaitable) awaitable).claimReusable();
        if (keyableFuture != null) {
            // A claimed instance is returned only if prepareForReuse succeeds. Otherwise a new
            // instance is built with mode 2.
            if (!keyableFuture.prepareForReuse()) {
                keyableFuture = null;
            }
            if (keyableFuture != null) {
                return keyableFuture;
            }
        }
        return new ResumableWork(awaitable, 2);
    }
}
