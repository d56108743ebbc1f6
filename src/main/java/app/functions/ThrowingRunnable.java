/*
 * Runs an action with no input or result; run may throw checked exceptions.
 */
package app.functions;

public interface ThrowingRunnable {
    void run() throws Exception;
}
