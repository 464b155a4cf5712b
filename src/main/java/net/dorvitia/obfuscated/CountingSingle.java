/*
 * Counts the items a source emits and delivers the total as a single success value when the source
 * completes. subscribeActual wraps the downstream observer in CountObserver, which increments on
 * each onNext and passes the count on onComplete. Errors pass through with no count.
 * createFlowable offers CountingObservable as the observable form through
 * RxJavaPlugins.onAssembly.
 */
package net.dorvitia.obfuscated;

public final class CountingSingle extends SingleBase implements FuseToObservable {

    final ObservableSource source;

    public CountingSingle(ObservableSource source) {
        this.source = source;
    }

    @Override
    public ObservableBase createFlowable() {
        return RxJavaPlugins.onAssembly(new CountingObservable(source));
    }

    @Override
    public void subscribeActual(SingleObserver t) {
        source.subscribe(new CountObserver(t));
    }

    static final class CountObserver implements CompletableObserver, CancellableTask {

        final SingleObserver downstream;

        CancellableTask upstream;

        /**
         * Boxed to a Long on success; a source that completes without items yields 0.
         */
        long count;

        CountObserver(SingleObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(CancellableTask d) {
            // Stores and announces the upstream only when validate accepts d.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Replaces the upstream with the DISPOSED marker before signalling, so a later
            // dispose() acts on the marker and not on the finished source.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onNext(Object t) {
            count++;
        }
    }
}
