/*
 * A source calls these in turn; the CancellableTask passed to onSubscribe is how the observer
 * stops the source.
 */
package net.dorvitia.obfuscated;

/**
 * Told of a source's subscription, each value, and its end by error or completion.
 */
public interface CompletableObserver {
    void onSubscribe(CancellableTask task);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
