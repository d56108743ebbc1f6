package functions;

/**
 * Carries type parameters P1 to P5 and the result type R.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
