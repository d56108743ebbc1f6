/*
 * Checks a Disposable and returns a boolean; implementations decide the condition.
 */
package app.disposables;

import app.core.Disposable;

public interface DisposablePredicate {
    boolean test(Disposable next);
}
