/*
 * Maps each source item through the mapper to an Optional and emits only present values, dropping
 * empty ones. The push path maps in onNext. In the fused pull path, poll loops over the upstream
 * queue until it finds a present value or the queue runs dry.
 */
package net.dorvitia.obfuscated;

import java.util.Objects;
import java.util.Optional;

public final class ObservableMapToOptional extends ObservableBase {

    final ObservableBase source;

    final OptionalMapper mapper;

    public ObservableMapToOptional(ObservableBase source, OptionalMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new FilterMapOptionalObserver(observer, mapper));
    }

    static final class FilterMapOptionalObserver extends BasicFuseableObserver {

        final OptionalMapper mapper;

        FilterMapOptionalObserver(CompletableObserver downstream, OptionalMapper mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }
            // When sourceMode is nonzero, the value is ignored and null is passed on; in that
            // mode, values are mapped when downstream calls poll.
            int m = sourceMode;
            if (m != 0) {
                downstream.onNext(null);
            } else {
                Optional v;

                try {
                    // A null Optional from the mapper becomes a NullPointerException with this
                    // message; like any mapper exception, it goes to fail and nothing is emitted.
                    v = (Optional) Objects.requireNonNull(
                            mapper.apply(value),
                            "The mapper returned a null Optional"
                    );
                } catch (Throwable ex) {
                    fail(ex);
                    return;
                }

                // Optional.empty() emits nothing, and Optional.of(5) emits 5.
                if (v.isPresent()) {
                    downstream.onNext(v.get());
                }
            }
        }

        @Override
        public Object poll() {
            // With a queue holding a and b, where a maps to empty and b to present x, one call
            // returns x. Null is returned only when the queue is empty, and mapper exceptions
            // propagate out of poll.
            for (; ; ) {
                Object item = queue.poll();

                if (item == null) {
                    return null;
                }

                Optional v = (Optional) Objects.requireNonNull(
                        mapper.apply(item),
                        "The mapper returned a null Optional"
                );

                if (v.isPresent()) {
                    return v.get();
                }
            }
        }
    }
}
