/*
 * Delivery is guarded by the object's monitor. A caller that finds emitting false claims it and
 * calls downstream directly, while a concurrent caller stores a notification in pendingQueue and
 * returns. After onNext or onSubscribe, the owning caller runs drainQueue, which replays the
 * queued notifications through test until none remain. Once done is set, later onNext and
 * onComplete calls are dropped, onSubscribe disposes its task and onError goes to ErrorHandler.
 */
package net.dorvitia.obfuscated;

/**
 * Serializes calls to the wrapped emitter's onSubscribe, onNext, onError and onComplete; events
 * arriving while another one is being delivered are queued and drained afterwards.
 */
final class SerializedObserver extends SafeEmitter implements NotificationQueue.QueueDrainObserver {

    final SafeEmitter downstream;

    /**
     * Guarded by this; true while one caller owns delivery, and cleared only by drainQueue when it
     * finds no pending queue.
     */
    boolean emitting;

    /**
     * Volatile so the unsynchronized early check sees it; each event method checks it again inside
     * the lock before acting.
     */
    volatile boolean done;
    /**
     * Created lazily with capacity 4 when an event arrives during delivery, and set back to null
     * each time drainQueue takes it.
     */
    NotificationQueue pendingQueue;

    SerializedObserver(SafeEmitter downstream) {
        this.downstream = downstream;
    }

    /**
     * Loops because new events can queue while a batch is replayed. For example, a queue is taken,
     * y arrives into a fresh queue, the next pass delivers y, and the pass after that finds null
     * and releases emitting.
     */
    void drainQueue() {
        for (; ; ) {
            NotificationQueue pq;
            synchronized (this) {
                pq = pendingQueue;
                if (pq == null) {
                    emitting = false;
                    break;
                }
                pendingQueue = null;
            }

            pq.forEachWhile(this);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                NotificationQueue pq = pendingQueue;
                if (pq == null) {
                    pq = pendingQueue = new NotificationQueue(4);
                }
                pq.add(NotificationHelper.complete());
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler.onError(t);
            return;
        }
        boolean report;
        synchronized (this) {
            if (done) {
                report = true;
            } else {
                done = true;
                if (emitting) {
                    NotificationQueue pq = pendingQueue;
                    if (pq == null) {
                        pq = pendingQueue = new NotificationQueue(4);
                    }
                    // Stored with setFirst rather than add, unlike the other queued events.
                    pq.setFirst(NotificationHelper.error(t));
                    return;
                }
                report = false;
                emitting = true;
            }
        }
        if (report) {
            ErrorHandler.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                NotificationQueue pq = pendingQueue;
                if (pq == null) {
                    pq = pendingQueue = new NotificationQueue(4);
                }
                pq.add(NotificationHelper.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onSubscribe(CancellableTask cancellableTask) {
        boolean canCancel;
        if (done) {
            canCancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    canCancel = true;
                } else if (emitting) {
                    NotificationQueue pq = pendingQueue;
                    if (pq == null) {
                        pq = pendingQueue = new NotificationQueue(4);
                    }
                    pq.add(NotificationHelper.cancellable(cancellableTask));
                    return;
                } else {
                    emitting = true;
                    canCancel = false;
                }
            }
        }
        if (canCancel) {
            // A subscription that arrives after termination is disposed instead of forwarded.
            cancellableTask.dispose();
        } else {
            downstream.onSubscribe(cancellableTask);
            drainQueue();
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        downstream.subscribe(observer);
    }

    @Override
    public boolean test(Object o) {
        return NotificationHelper.accept(o, downstream);
    }
}
