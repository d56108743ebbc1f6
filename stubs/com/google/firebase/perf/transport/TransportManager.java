// Stand-in for Firebase Performance's TransportManager.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;

public class TransportManager {
    public static void OooO00o(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
    }

    public static void OooO0O0(TransportManager manager) {
    }

    public static void OooO0o0(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
    }
}
