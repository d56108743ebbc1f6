/*
 * One static helper for two-digit clock fields.
 */
package text;

/**
 * Formatting of clock fields.
 */
public final class StringUtils {

    /**
     * Puts a zero before a one-character value, so "5" gives "05"; longer values are unchanged.
     */
    public static String padZero(String value) {
        // An empty string becomes "0", which is still only one character long.
        return value.length() < 2 ? "0" + value : value;
    }
}
