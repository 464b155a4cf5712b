/*
 * Adapts a DisposableJob to a cancellation callback. invoke disposes the job, ignores the cause,
 * and returns UnitValue.INSTANCE. An argument that is not a Throwable fails the cast with
 * ClassCastException.
 */
package net.dorvitia.obfuscated;

final class DisposeOnCancel extends CancellationHandler {
    private final DisposableJob job;

    public DisposeOnCancel(final DisposableJob job) {
        this.job = job;
    }

    @Override
    public void disposeJob(final Throwable cause) {
        this.job.dispose();
    }

    @Override
    public Object invoke(Object cause) {
        disposeJob((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.job + ']';
    }
}
