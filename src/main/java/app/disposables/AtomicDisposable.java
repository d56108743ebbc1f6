/*
 * Holds one replaceable Disposable in its own atomic reference; disposing it stores the shared
 * DISPOSED marker, after which any value later passed to replace is disposed at once.
 */
package app.disposables;

import app.core.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    public final boolean replace(Disposable newDisposable) {
        for(;;) {
            Disposable currentDisposable = get();
            // A disposed slot stays terminal, so the incoming value is disposed and rejected; a
            // failed compareAndSet below means another thread changed the slot, so the loop
            // rereads and retries.
            if (currentDisposable == DisposableHelper.DISPOSED) {
                if (newDisposable != null) newDisposable.dispose();
                return false;
            }

            // the previous disposable is disposed once the swap has succeeded
            if (compareAndSet(currentDisposable, newDisposable)) {
                if (currentDisposable != null) currentDisposable.dispose();
                return true;
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.disposeAndSet(this);
    }
}
