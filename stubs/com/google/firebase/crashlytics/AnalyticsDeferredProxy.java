// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy.
package com.google.firebase.crashlytics;

import android.os.Bundle;

public class AnalyticsDeferredProxy {
    public static void OooO0O0(AnalyticsDeferredProxy proxy, String name, Bundle params) {
    }
}
