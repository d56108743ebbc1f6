/*
 * Both constants act as a queue that is always empty and a disposable whose dispose does nothing;
 * offering a value throws, and setFusionMode returns a fixed value whatever mode is requested.
 */
package app.disposables;

import app.fuseable.FusableQueue;

public enum EmptyDisposable implements FusableQueue<Object> {
    INSTANCE, NEVER;

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() throws Exception {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {

    }

    @Override
    public final void dispose() { }

    @Override
    public final int setFusionMode(int requestedMode) {
        return 2;
    }
}
