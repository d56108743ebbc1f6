/*
 * A single static helper; the caller owns the builder and sees both strings added to it.
 */
package text;

/**
 * Joins strings through a caller's StringBuilder.
 */
public final class StringConcat {

    /**
     * Appends first, then second, to builder and returns the builder's whole text.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        // Earlier contents stay: with "a" already in the builder, concat(builder, "b", "c")
        // returns "abc".
        return builder.append(first).append(second).toString();
    }
}
