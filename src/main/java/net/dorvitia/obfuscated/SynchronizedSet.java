/*
 * Guards an insertion-ordered LinkedHashSet with a read-write lock. Queries share the read lock,
 * so they can run at the same time. Every change takes the write lock and runs alone. Iteration
 * works on a copy taken under the read lock, while forEachSafely holds the read lock for the whole
 * pass.
 */
package net.dorvitia.obfuscated;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A lightweight thread-safe [Set] implementation using a [ReentrantReadWriteLock].
 */
public final class SynchronizedSet implements Set, SafeSet {
    /**
     * LinkedHashSet keeps insertion order, so snapshots and forEachSafely visit elements in the
     * order they were first added.
     */
    private final Set delegate = new LinkedHashSet<>();
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public boolean add(Object element) {
        lock.writeLock().lock();
        try {
            return delegate.add(element);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        lock.writeLock().lock();
        try {
            return delegate.addAll(elements);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public int getSize() {
        lock.readLock().lock();
        try {
            return delegate.size();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void clear() {
        lock.writeLock().lock();
        try {
            delegate.clear();
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public boolean contains(Object element) {
        lock.readLock().lock();
        try {
            return delegate.contains(element);
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        lock.readLock().lock();
        try {
            return delegate.containsAll(elements);
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public boolean isEmpty() {
        lock.readLock().lock();
        try {
            return delegate.isEmpty();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public Iterator iterator() {
        // Iterates over a copy taken under the read lock; remove goes back through this set.
        final Iterator snapshot;
        lock.readLock().lock();
        try {
            // Copying means later adds or removes never disturb an iteration in progress, and an
            // iterator may show elements that were removed since it was made.
            snapshot = new ArrayList<>(delegate).iterator();
        } finally {
            lock.readLock().unlock();
        }
        return new Iterator() {
            private Object last;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Object next() {
                last = snapshot.next();
                return last;
            }

            @Override
            public void remove() {
                // Called before any next, the copy's iterator throws IllegalStateException, so the
                // set is left unchanged. Otherwise the element leaves the copy first and then the
                // set, under the write lock.
                snapshot.remove();
                SynchronizedSet.this.remove(last);
            }
        };
    }

    @Override
    public boolean remove(Object element) {
        lock.writeLock().lock();
        try {
            return delegate.remove(element);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        lock.writeLock().lock();
        try {
            return delegate.removeAll(elements);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        lock.writeLock().lock();
        try {
            return delegate.retainAll(elements);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public final int size() {
        // Delegates so that size and getSize share one locked read.
        return getSize();
    }

    @Override
    public Object[] toArray() {
        // Built from this set rather than from the inner set, so the array comes from this class's
        // own members and not from the delegate directly.
        return CollectionArrays.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }

    /**
     * The read lock is held while the action runs. An action that adds to or removes from this set
     * would wait forever, because a read lock cannot be upgraded to a write lock.
     */
    public final void forEachSafely(ElementAction action) {
        lock.readLock().lock();
        try {
            for (Object element : delegate) {
                action.invoke(element);
            }
        } finally {
            lock.readLock().unlock();
        }
    }
}
