/*
 * Runs a Runnable on an ExecutorService and, after each run that does not throw, resubmits itself
 * to the same executor, so the task repeats back to back until it is disposed or throws. Two
 * atomic slots hold futures: each resubmission's future goes into sequentialFuture, and
 * replaceDirect lets a caller install another. dispose swaps both slots to the DONE sentinel and
 * cancels what they held. Once a slot holds DONE, any future later offered to it is cancelled at
 * once.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class ScheduledDirectTask implements Callable<Void>, CancellableTask {

    final Runnable task;

    final AtomicReference directFuture;

    final AtomicReference sequentialFuture;

    final ExecutorService executor;

    /**
     * The thread currently inside call, or null otherwise. A cancel issued from that same thread
     * passes false, so the task does not interrupt itself.
     */
    Thread runner;

    /**
     * A sentinel compared by identity to mark a disposed slot; it is never submitted.
     */
    static final FutureTask DONE = new FutureTask<>(EmptyRunnable.INSTANCE, null);

    ScheduledDirectTask(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.directFuture = new AtomicReference<>();
        this.sequentialFuture = new AtomicReference<>();
        this.executor = executorService;
    }

    @Override
    public Void call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // If dispose has already run, replaceSequential cancels this new future at once. A
            // rejected submit throws and is handled by the catch below.
            Future future = this.executor.submit(this);
            this.replaceSequential(future);
            // runner is cleared in both branches, so any later cancel sees a thread different from
            // runner and requests interruption.
            this.runner = null;
        } catch (Throwable e) {
            ErrorHelper.handleError(e);
            this.runner = null;
            ErrorHandler.onError(e);
        }
        return null;
    }

    void replaceDirect(Future future) {
        Future cur;
        // The compare-and-set loop retries when another thread changes the slot between the read
        // and the swap.
        do {
            cur = (Future) this.directFuture.get();
            if (cur == DONE) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        }
        while (!this.directFuture.compareAndSet(cur, future));
    }

    @Override
    public void dispose() {
        AtomicReference atomicReference = this.directFuture;
        FutureTask doneFuture = DONE;
        // getAndSet means each earlier future is cancelled by exactly one caller; a second dispose
        // finds DONE and cancels nothing.
        Future previousFuture = (Future) atomicReference.getAndSet(doneFuture);
        if (previousFuture != null && previousFuture != doneFuture) {
            previousFuture.cancel(this.runner != Thread.currentThread());
        }
        Future previousSeqFuture = (Future) this.sequentialFuture.getAndSet(doneFuture);
        if (previousSeqFuture != null && previousSeqFuture != doneFuture) {
            previousSeqFuture.cancel(this.runner != Thread.currentThread());
        }
    }

    void replaceSequential(Future future) {
        Future cur;
        do {
            cur = (Future) this.sequentialFuture.get();
            if (cur == DONE) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        }
        while (!this.sequentialFuture.compareAndSet(cur, future));
    }
}
