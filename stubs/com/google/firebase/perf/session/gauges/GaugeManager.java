// Stand-in for Firebase Performance's GaugeManager.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class GaugeManager {
    public static void OooO00o(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    }

    public static void OooO0OO(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    }

    public static Object OooO0Oo() {
        return null;
    }

    public static Object OooO0o0() {
        return null;
    }
}
