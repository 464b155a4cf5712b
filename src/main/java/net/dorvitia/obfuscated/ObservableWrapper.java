/*
 * Adapts a SubscribableSource into an observable. Each subscriber is wrapped in a new
 * SourceToObservable.ForwardingObserver, which is then subscribed to the stored source.
 */
package net.dorvitia.obfuscated;

public final class ObservableWrapper extends ObservableBase {
    final SubscribableSource source;

    public ObservableWrapper(SubscribableSource strategy) {
        this.source = strategy;
    }

    @Override
    protected void subscribeActual(ValueObserver observer) {
        this.source.subscribe(new SourceToObservable.ForwardingObserver(observer));
    }
}
