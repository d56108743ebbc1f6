// Stand-in for Firebase Performance's MemoryGaugeCollector.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public class MemoryGaugeCollector {
    public static void OooO0O0(MemoryGaugeCollector collector, Timer timer) {
    }
}
