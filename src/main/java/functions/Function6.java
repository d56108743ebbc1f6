package functions;

/**
 * Carries type parameters P1 to P6 and the result type R.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
