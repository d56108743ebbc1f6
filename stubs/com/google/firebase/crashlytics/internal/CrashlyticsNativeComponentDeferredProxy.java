// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void OooO00o(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
    }
}
