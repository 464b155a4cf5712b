/*
 * Provides a stateless disposable that is also a queue which is always empty. Its static helpers
 * hand INSTANCE to an observer through onSubscribe and then immediately signal completion or an
 * error. Both constants behave the same; the helpers here pass only INSTANCE.
 */
package net.dorvitia.obfuscated;

public enum EmptyDisposable implements DisposableMarker {
    INSTANCE,
    NEVER;

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

    /**
     * onSubscribe must come before the terminal signal, so the observer gets a disposable first;
     * disposing it does nothing because no work is running.
     */
    public static void errorObserver(Throwable throwable, CompletableObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(throwable);
    }

    public static void completeObserver(CompletableObserver completableObserver) {
        completableObserver.onSubscribe(INSTANCE);
        completableObserver.onComplete();
    }

    public static void completeCompletable(CompletableObserverLike completableObserverLike) {
        completableObserverLike.onSubscribe(INSTANCE);
        completableObserverLike.onComplete();
    }

    public static void errorCompletable(Throwable throwable, CompletableObserverLike completableObserverLike) {
        completableObserverLike.onSubscribe(INSTANCE);
        completableObserverLike.onError(throwable);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object object) {
        // The queue never accepts items, so any offer throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        // A null result means the queue is empty, which is always the case here.
        return null;
    }

    @Override
    public int requestFusion(int n) {
        // Only the bit with value 2 of the requested mode is granted: a request of 3 returns 2,
        // and a request of 1 returns 0.
        return n & 2;
    }

    public static void errorSingle(Throwable throwable, SingleObserver singleObserver) {
        singleObserver.onSubscribe(INSTANCE);
        singleObserver.onError(throwable);
    }
}
