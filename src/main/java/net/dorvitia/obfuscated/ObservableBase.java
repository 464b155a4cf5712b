/*
 * Template for sources: subscribe is final and hands each observer straight to subscribeActual, so
 * subclasses cannot override the entry point.
 */
package net.dorvitia.obfuscated;

/**
 * A source whose subclasses serve each subscribing observer in subscribeActual.
 */
public abstract class ObservableBase implements ObservableSource {
    @Override
    public final void subscribe(CompletableObserver observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(CompletableObserver observer);
}
