/*
 * The counterpart for a source that sends no values; onSubscribe hands over the task that cancels
 * it.
 */
package net.dorvitia.obfuscated;

/**
 * Told of a subscription that ends by completing or by an error, with no values.
 */
public interface CompletableObserverLike {
    void onSubscribe(CancellableTask task);

    void onComplete();

    void onError(Throwable error);
}
