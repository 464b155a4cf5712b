/*
 * Abstract source whose subclasses implement subscribeActual and cancelAll; toPublisher wraps it
 * in a FlowableToObservable and passes that through ErrorHandler.onAssembly.
 */
package net.dorvitia.obfuscated;

public abstract class FlowableSource extends ObservableBase {

    public abstract void cancelAll();

    public ObservableBase toPublisher() {
        return ErrorHandler.onAssembly(new FlowableToObservable(this));
    }

    public abstract void subscribeActual(FlowableSubscriber s);
}
