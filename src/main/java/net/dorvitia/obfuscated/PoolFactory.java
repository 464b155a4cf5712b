/*
 * Builds androidx pools that never return null from acquire: when the underlying pool is empty, a
 * Factory creates a new object. Each object is passed to a Resetter before it goes back into the
 * pool. Objects that implement Verifiable get their guard's released flag cleared on acquire and
 * set on release. newSynchronizedPool uses the no-op resetter, so its objects come back as they
 * were left. List pools clear each list on release, so acquired lists start empty.
 */
package net.dorvitia.obfuscated;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public abstract class PoolFactory {
    /**
     * No-op resetter for pools whose objects need no clearing between uses.
     */
    private static final Resetter defaultResetter = new Resetter() {
        @Override
        public void reset(Object obj) {
        }
    };

    public interface Resetter {
        void reset(Object obj);
    }

    private static final class ResettingPool implements Pools.Pool {
        private final Pools.Pool delegate;
        private final Factory factory;
        private final Resetter resetter;

        ResettingPool(Pools.Pool pool, Factory factory, Resetter resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public Object acquire() {
            Object acquire = this.delegate.acquire();
            // The delegate returns null when it holds no spare object; a new one is then created
            // and logged at level 2 (Log.VERBOSE) under the "FactoryPools" tag.
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + String.valueOf(acquire.getClass()));
                }
            }
            // Clears the released flag so the guard treats the object as in use again.
            if (acquire instanceof Verifiable) {
                ((Verifiable) acquire).getVerifier().setReleased(false);
            }
            return acquire;
        }

        @Override
        public boolean release(Object t) {
            if (t instanceof Verifiable) {
                ((Verifiable) t).getVerifier().setReleased(true);
            }
            // Reset runs before the hand-back, so an object is cleared even when the delegate
            // rejects it because it is full and drops it.
            this.resetter.reset(t);
            return this.delegate.release(t);
        }
    }

    public interface Verifiable {
        ReleasableGuard getVerifier();
    }

    public interface Factory {
        Object create();
    }

    private static Pools.Pool createResettingPool(Pools.Pool pool, Factory factory) {
        return newResettingPool(pool, factory, getDefaultResetter());
    }

    private static Pools.Pool newResettingPool(Pools.Pool pool, Factory factory, Resetter resetter) {
        return new ResettingPool(pool, factory, resetter);
    }

    private static Resetter getDefaultResetter() {
        return defaultResetter;
    }

    public static Pools.Pool newSynchronizedPool(int i, Factory factory) {
        // The size argument is the synchronized pool's capacity.
        return createResettingPool(new Pools.SynchronizedPool<>(i), factory);
    }

    public static Pools.Pool newListPool() {
        // Default capacity of 20 lists.
        return newSizedListPool(20);
    }

    public static Pools.Pool newSizedListPool(int i) {
        return newResettingPool(new Pools.SynchronizedPool<>(i), new Factory() {
            @Override
            public List create() {
                return new ArrayList<>();
            }
        }, new Resetter() {
            public void clear(List list) {
                // Clearing on release means a list acquired from this pool always starts empty.
                list.clear();
            }

            @Override
            public void reset(Object obj) {
                clear((List) obj);
            }
        });
    }
}
