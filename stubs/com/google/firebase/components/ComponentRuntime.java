// Stand-in for Firebase components' ComponentRuntime.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class ComponentRuntime {
    public static void OooO0Oo(OptionalProvider optionalProvider, Provider provider) {
    }

    public static class Builder {
        public static Object OooO00o(ComponentRegistrar registrar) {
            return null;
        }
    }
}
