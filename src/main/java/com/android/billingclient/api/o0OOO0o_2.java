package com.android.billingclient.api;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * The project's null checks; each failing check throws and names what was missing.
 */
public final class o0OOO0o_2 {

    /**
     * Equality where two nulls are equal and a null never equals a value.
     */
    public static boolean OooO00o(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * A value that must not be null.
     */
    public static void OooO0OO(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * A parameter that must not be null; the exception names the parameter.
     */
    public static void OooO0o(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
    }

    /**
     * An expression's value that must not be null; the exception quotes the expression.
     */
    public static void OooO0o0(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * A property read before it was set: always throws.
     */
    public static void OooOOO(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
