// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public class g {
    public static class a {
        public static void OooO0o(a target, v format, h evaluation) {
        }

        public static void OooO0oo(a target, e counters) {
        }
    }
}
