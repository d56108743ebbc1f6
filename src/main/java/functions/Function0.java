package functions;

/**
 * Variant with no parameters; R is the result type given to Function.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    R invoke();
}
