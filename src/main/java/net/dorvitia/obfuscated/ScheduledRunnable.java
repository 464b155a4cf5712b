/*
 * Wraps a Runnable for an executor and coordinates run, dispose and a late setFuture through
 * compare-and-set on three atomic slots. run records its thread, runs the task and sends any
 * Throwable to ErrorHandler. It then removes itself from the parent callback and marks slot 1
 * FINISHED unless a cancel marker is already there. dispose cancels any stored Future and removes
 * the task from its parent. If dispose runs before setFuture, setFuture sees the cancel marker and
 * cancels the Future it is given.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// 슬롯 0: 부모 TaskCallback, 슬롯 1: Future 또는 상태, 슬롯 2: 실행 중인 스레드
public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>,
        CancellableTask {

    static final Object DISPOSED = new Object(); // 부모에서 해제됨
    static final Object CANCELLED = new Object(); // 인터럽트 없이 취소됨
    static final Object INTERRUPTED = new Object(); // 인터럽트와 함께 취소됨
    static final Object FINISHED = new Object(); // 실행 완료
    final Runnable task;// 실행할 작업입니다.
    /**
     * 생성자, 필수 프로퍼티 설정
     * 
     * @param task 실행할 작업
     * @param callback 콜백 핸들러
     */
    public ScheduledRunnable(Runnable task, TaskCallback callback) {
        super(3);
        this.task = task;
        // lazySet suffices because the object is still under construction and not yet visible to
        // other threads.
        this.lazySet(0, callback);
    }

    /**
     * {@code Future}를 설정합니다. 이미 취소된 경우 바로 취소합니다.
     * 
     * @param f {@code Future} 인스턴스
     */
    public void setFuture(Future<?> f) {
        Object o, x;
        for (;;) {
            o = get(1);
            // Once run has finished, the Future is not stored, so a later dispose has nothing to
            // cancel.
            if (o == FINISHED) {
                break;
            }
            if (o == CANCELLED) {
                f.cancel(false);
                break;
            }
            if (o == INTERRUPTED) {
                f.cancel(true);
                break;
            }

            x = f;
            if (compareAndSet(1, o, x)) {
                break;
            }
        }
    }

    /**
     * 작업을 실행합니다.
     * @return null
     */
    @Override
    public Object call() {
        run();
        return null;
    }


    /**
     * 예약된 {@code Future}를 취소하고 부모에서 제거합니다.
     */
    @Override
    public void dispose() {
        Object o, x;
        for (;;) {
            o = get(1);
            if (o == FINISHED) {
                break;
            }
            if (o == CANCELLED) {
                break;
            }
            if (o == INTERRUPTED) {
                break;
            }

            // When dispose is called from the task's own thread, it cancels without interrupting,
            // so the task never interrupts itself.
            boolean mayInterrupt = get(2) != Thread.currentThread();
            x = mayInterrupt ? INTERRUPTED : CANCELLED;
            if (compareAndSet(1, o, x)) {
                // o is null when setFuture has not run yet; setFuture then cancels the Future on
                // arrival.
                if (o != null) {
                    ((Future<?>) o).cancel(mayInterrupt);
                }
                break;
            }
        }

        for (;;) {
            o = get(0);
            if (o == DISPOSED || o == FINISHED || o == null) {
                return;
            }
            x = DISPOSED;
            // Only one of dispose and run wins the slot-0 swap, so the parent's delete runs at
            // most once.
            if (compareAndSet(0, o, x)) {
                ((TaskCallback)o).delete(this);
                break;
            }
        }
    }

    /**
     * run 메서드 재정의
     */
    @Override
    public void run() {
        lazySet(2, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable ex) {
            ErrorHandler.onError(ex);
        } finally {
            lazySet(2, null);

            Object o = get(0);
            if (o != DISPOSED && compareAndSet(0, o, FINISHED)) {
                if (o != null) {
                    ((TaskCallback)o).delete(this);
                }
            }

            for (;;) {
                o = get(1);
                // A cancel marker is kept rather than overwritten with FINISHED.
                if (o == CANCELLED || o == INTERRUPTED || compareAndSet(1, o, FINISHED)) {
                    break;
                }
            }
        }
    }
}
