package functions;

/**
 * Carries type parameters P1 to P7 and the result type R.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
