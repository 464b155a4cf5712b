/*
 * Receives a cancellable handle when subscribed, then an error if one occurs.
 */
package net.dorvitia.obfuscated;

/**
 * Told of a subscription that ends with one value or an error.
 */
public interface SingleObserver {
    void onSubscribe(CancellableTask task);

    void onError(Throwable error);
}
