// Stand-in for Firebase components' Component.
package com.google.firebase.components;

public class Component {
    public static Object OooO00o(Object target, ComponentContainer container) {
        return null;
    }

    public static Object OooO0O0(Object target, ComponentContainer container) {
        return null;
    }

    public static Object OooO0OO(Object target, ComponentContainer container) {
        return null;
    }

    public static Object OooO0Oo(Object target, ComponentContainer container) {
        return null;
    }

    public static Object OooO0o0(Object target, ComponentContainer container) {
        return null;
    }
}
