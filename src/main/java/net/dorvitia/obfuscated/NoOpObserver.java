/*
 * Single shared instance implementing many observer, subscription and disposable interfaces;
 * values and completions are discarded.
 */
package net.dorvitia.obfuscated;

public enum NoOpObserver implements FlowableSubscriberLike, ObserverLike, MaybeObserverLike, SingleObserverLike, CompletableObserverLike, SubscriptionLike, DisposableLike {
    INSTANCE;

    public static ObserverLike asObserver() {
        return INSTANCE;
    }

    @Override
    public void cancelUpstream(SubscriptionLike subscription) {
        // Cancels the given subscription.
        subscription.cancel();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors are not dropped: they go to the global RxErrorHooks.
        RxErrorHooks.onError(e);
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onSubscribe(DisposableLike d) {
        // Disposes each incoming disposable at once, so the upstream is released immediately.
        d.dispose();
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void request(long n) {
    }
}
