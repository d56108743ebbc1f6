/*
 * Maps one value to a result; apply may throw checked exceptions.
 */
package app.functions;

public interface ThrowingFunction<T, R> {
    R apply(T value) throws Exception;
}
