/*
 * The single entry point: an observer subscribes by passing itself in.
 */
package net.dorvitia.obfuscated;

/**
 * A source of values that an observer subscribes to.
 */
public interface ObservableSource {
    void subscribe(CompletableObserver observer);
}
