package functions;

/**
 * Carries type parameters P1 to P8 and the result type R.
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.jvm.functions.Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
