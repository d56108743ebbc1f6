package app.core;

/**
 * A resource or task that can be released or cancelled.
 */
public interface Disposable {
    void dispose();
}
