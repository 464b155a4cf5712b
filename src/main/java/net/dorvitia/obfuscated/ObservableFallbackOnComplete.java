/*
 * Subscribes to the source and, once it completes or emits its first item, switches to the
 * fallback, forwarding the fallback's items and terminal signal downstream. An error from the
 * source goes straight downstream, and the fallback is then never subscribed. One
 * DisposableReference is given to downstream first; it holds the source's task and later the
 * fallback's, so disposing it cancels whichever is current.
 */
package net.dorvitia.obfuscated;

public final class ObservableFallbackOnComplete extends ObservableBase {

    final ObservableSource source;
    final ObservableSource fallback;

    /**
     * Note the argument order: the fallback comes first and the source second.
     */
    public ObservableFallbackOnComplete(ObservableSource fallback, ObservableSource source) {
        this.fallback = fallback;
        this.source = source;
    }


    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Downstream receives the reference before the source is subscribed, so it can dispose
        // before any signal arrives.
        DisposableReference serial = new DisposableReference();
        observer.onSubscribe(serial);
        FallbackObserver parent = new FallbackObserver(serial, observer);
        source.subscribe(parent);
    }


    final class FallbackObserver implements CompletableObserver {
        final CompletableObserver downstream;
        final DisposableReference arbiter;
        /**
         * Set by the first item, completion or error; after that, items and completions are
         * ignored.
         */
        boolean done;

        FallbackObserver(DisposableReference arbiter, CompletableObserver downstream) {
            this.arbiter = arbiter;
            this.downstream = downstream;
        }

        @Override
        public void onNext(Object value) {
            // The first item counts as completion and is not forwarded; later items are dropped
            // because done is already set.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // Downstream has already been given a terminal signal, so a second error goes to the
            // global ErrorHandler instead.
            if (done) {
                ErrorHandler.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            fallback.subscribe(new FallbackInnerObserver());
        }

        @Override
        public void onSubscribe(CancellableTask d) {
            arbiter.setDisposableOnce(d);
        }

        final class FallbackInnerObserver implements CompletableObserver {

            @Override
            public void onSubscribe(CancellableTask d) {
                // The fallback's task takes the source's place, and the source, ended or cut off
                // by its first item, is disposed.
                CancellableTask sourceTask = (CancellableTask) arbiter.get();
                // The old task is read before the swap, because afterwards the arbiter holds d; it
                // is disposed only if replaceDisposable succeeds and a source task existed.
                if (arbiter.replaceDisposable(d) && sourceTask != null) {
                    sourceTask.dispose();
                }
            }

            @Override
            public void onNext(Object value) {
                // The inner observer keeps no done flag of its own and forwards every signal as it
                // arrives.
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}
