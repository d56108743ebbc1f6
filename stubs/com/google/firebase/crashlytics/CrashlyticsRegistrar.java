// Stand-in for Firebase Crashlytics' registrar.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public class CrashlyticsRegistrar {
    public static Object OooO00o(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return null;
    }
}
