/*
 * Holds one mutable int, which is 0 until something assigns it.
 */
package runtime;

/**
 * Carries the menu resource that a scheduler row's popup inflates.
 */
public final class MenuHolder {
    public int menuRes;
}
