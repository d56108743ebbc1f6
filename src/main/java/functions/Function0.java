package functions;

import core.Function;

/**
 * Variant with no parameters; R is the result type given to Function.
 */
public interface Function0<R> extends Function<R> {
    R invoke();
}
