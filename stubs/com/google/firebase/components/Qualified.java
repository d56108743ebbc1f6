// Stand-in for Firebase components' Qualified.
package com.google.firebase.components;

public class Qualified {
    public static Qualified unqualified(Class clazz) {
        // Null here; Firebase returns a Qualified for the class.
        return null;
    }
}
