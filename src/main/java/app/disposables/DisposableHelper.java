/*
 * Static helpers manage a Disposable held in an AtomicReference, with the DISPOSED constant as a
 * terminal marker: once a slot holds it, values handed to replace or setOnce are disposed instead
 * of stored.
 */
package app.disposables;

import app.core.Disposable;

import app.exceptions.ProtocolViolationException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.plugins.ErrorHandler;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    /**
     * The plain read skips the swap when the slot is already terminal; getAndSet then lets only
     * one racing caller dispose the held value and receive true.
     */
    public static boolean disposeAndSet(AtomicReference<Disposable> field) {
        Disposable o = field.get();
        if (o != DISPOSED) {
            o = field.getAndSet(DISPOSED);
            if (o != DISPOSED) {
                if (o != null) o.dispose();

                return true;
            }
        }

        return false;
    }

    public static boolean isDisposed(Disposable currentDisposable) {
        return currentDisposable == DISPOSED;
    }

    /**
     * Unlike disposeAndSet and AtomicDisposable.replace, the value being replaced is not disposed;
     * the loop repeats only when the slot changed between get and compareAndSet.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable newDisposable) {
        Disposable currentDisposable;
        do {
            currentDisposable = field.get();
            if (currentDisposable == DISPOSED) {
                if (newDisposable != null) newDisposable.dispose();
                return false;
            }
        } while (!field.compareAndSet(currentDisposable, newDisposable));
        return true;
    }

    public static void reportAlreadySet() {
        ErrorHandler.report(new ProtocolViolationException("Disposable already set!"));
    }

    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorHandler.report(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportAlreadySet();
            return false;
        }
        return true;
    }

    public static boolean setOnce(AtomicReference<Disposable> field, Disposable newDisposable) {
        Objects.requireNonNull(newDisposable, "d is null");
        if (!field.compareAndSet(null, newDisposable)) {
            newDisposable.dispose();
            // A slot holding DISPOSED rejects silently; only finding another real value is
            // reported as a protocol violation.
            if (field.get() != DISPOSED) {
                reportAlreadySet();
            }
            return false;
        }
        return true;
    }

    @Override
    public final void dispose() { }
}
