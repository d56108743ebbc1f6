/*
 * Tests a value for a boolean result; test may throw checked exceptions.
 */
package app.functions;

public interface ThrowingPredicate<T> {
    boolean test(T value) throws Exception;
}
