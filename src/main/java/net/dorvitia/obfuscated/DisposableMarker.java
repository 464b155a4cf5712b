/*
 * Adds queue operations to cancellation: offer adds, poll takes, isEmpty and clear inspect and
 * empty; requestFusion takes and returns a mode as an int.
 */
package net.dorvitia.obfuscated;

/**
 * A disposable that is also the queue a fused source is drained through.
 */
public interface DisposableMarker extends CancellableTask {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();

    int requestFusion(int mode);
}
