/*
 * Holds one CancellableTask in an atomic reference and hands dispose, replace and set-once to
 * DisposableHelper, passing this reference itself, so disposal acts on the slot rather than on a
 * copied task.
 */
package net.dorvitia.obfuscated;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference implements CancellableTask {
    public DisposableReference() {
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed((CancellableTask) get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean replaceDisposable(CancellableTask disposable) {
        return DisposableHelper.replace(this, disposable);
    }

    public boolean setDisposableOnce(CancellableTask disposable) {
        return DisposableHelper.setOnce(this, disposable);
    }

    public DisposableReference(CancellableTask disposable) {
        // lazySet writes the initial task with ordered rather than fully fenced visibility.
        lazySet(disposable);
    }
}
