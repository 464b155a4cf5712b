/*
 * Turns a push-style source into a blocking Iterator. Each iterator() call subscribes a fresh
 * BlockingSubscriber, which queues items arriving through onNext and wakes the consumer through a
 * lock condition. hasNext blocks until an item, completion, an error or disposal arrives, and it
 * rethrows any error on the consuming thread. The producer side calls onNext, onError and
 * onComplete, while one consumer thread calls hasNext and next.
 */
package net.dorvitia.obfuscated;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterable implements Iterable  {

    final ObservableSource source;

    /**
     * Passed to each subscriber as the capacity of its queue.
     */
    final int bufferSize;

    public BlockingIterable(ObservableSource source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Iterator iterator() {
        // Every call subscribes anew, so two iterators get two independent subscriptions.
        BlockingSubscriber s = new BlockingSubscriber(bufferSize);
        source.subscribe(s);
        return s;
    }

    /**
     * The inherited AtomicReference holds the upstream CancellableTask, set once in onSubscribe
     * and cleared by dispose.
     */
    static final class BlockingSubscriber extends AtomicReference implements CompletableObserver, Iterator, CancellableTask {

        final SpscQueue queue;

        final Lock lock;
        final Condition condition;
        /**
         * Volatile so that flags set by the producer thread are visible to the consumer without
         * taking the lock.
         */
        volatile boolean done;
        volatile Throwable error;

        BlockingSubscriber(int batchSize) {
            this.queue = new SpscQueue(batchSize);
            this.lock = new ReentrantLock();
            this.condition = lock.newCondition();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSubscribe(CancellableTask d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable t) {
            // The error is written before done, so a consumer that reads done as true also sees
            // the error.
            error = t;
            done = true;
            signalConsumer();
        }

        @Override
        public void onComplete() {
            done = true;
            signalConsumer();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // The consumer is signalled after disposal, so a hasNext blocked in await wakes up and
            // sees the disposed state.
            signalConsumer();
        }

        @SuppressWarnings("unchecked")
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((CancellableTask) get());
        }

        void signalConsumer() {
            lock.lock();
            try {
                // Signalling under the same lock that guards the wait loop means a consumer
                // between its check and await cannot miss the wake-up.
                condition.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public boolean hasNext() {
            for (;;) {
                // done is read before the queue is checked: if done was already true and the queue
                // is then empty, no further item can arrive, whereas the reverse order could drop
                // an item offered just before completion.
                boolean d = done;
                boolean empty = queue.isEmpty();
                // Disposal wins over queued items: it returns false unless an error was recorded.
                if (isDisposed()) {
                    Throwable e = error;
                    if (e != null) {
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                    return false;
                }
                // Once done, an error is thrown even if items remain; with no error, an empty
                // queue ends iteration and a non-empty queue falls through to return true.
                if (d) {
                    Throwable e = error;
                    if (e != null) {
                        throw ExceptionHelper.wrapOrThrow(e);
                    } else
                        if (empty) {
                            return false;
                        }
                }
                if (!empty) {
                    return true;
                }

                try {
                    ThreadUtil.verifyNonBlocking();
                    lock.lock();
                    try {
                        // The loop re-checks all three conditions after each wake-up, which covers
                        // spurious wake-ups as well.
                        while (!done && queue.isEmpty() && !isDisposed()) {
                            condition.await();
                        }
                    } finally {
                        lock.unlock();
                    }
                } catch (InterruptedException ex) {
                    // On interruption the upstream is disposed and waiters are woken before the
                    // exception is rethrown.
                    DisposableHelper.dispose(this);
                    signalConsumer();
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }

        @Override
        public Object next() {
            if (hasNext()) {
                // Safe to poll because hasNext returned true only for a non-empty queue.
                return queue.poll();
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public void onNext(Object t) {
            queue.offer(t);
            signalConsumer();
        }
    }

}
