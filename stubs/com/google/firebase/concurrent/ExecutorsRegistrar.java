// Stand-in for Firebase concurrent's ExecutorsRegistrar.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static Object OooO0OO() {
        return null;
    }

    public static Object OooO0Oo() {
        return null;
    }
}
