/*
 * Two static wrappers over String.replace and String.startsWith.
 */
package text;

/**
 * Text checks and edits on file names and uri strings.
 */
public final class TextHelper {

    /**
     * Replaces every occurrence of oldValue with newValue, matching case exactly.
     */
    public static String replaceText(String text, String oldValue, String newValue) {
        // Replacement runs left to right without overlap: "aaa" with "aa" replaced by "b" gives
        // "ba".
        return text.replace(oldValue, newValue);
    }

    /**
     * True when the uri string starts with the given scheme and its colon, as "file:" in
     * "file:///storage/...".
     */
    public static boolean hasScheme(String uri, String scheme) {
        // The match is case-sensitive, so "FILE:" does not match the scheme "file".
        return uri.startsWith(scheme + ":");
    }
}
