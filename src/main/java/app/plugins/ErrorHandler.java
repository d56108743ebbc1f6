package app.plugins;

/**
 * Takes errors that have no caller to return to.
 */
public final class ErrorHandler {

    /**
     * Prints the error and hands it to the current thread's uncaught-exception handler.
     */
    public static void report(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
