package app.fuseable;

import app.core.Disposable;

/**
 * A queue that its producer and consumer can share directly; setFusionMode answers which mode of
 * sharing was agreed.
 */
public interface FusableQueue<T> extends Disposable {
    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();

    int setFusionMode(int requestedMode);
}
