// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public class n {
    public static class a {
        public static void OooO0OO(a target, v format, h evaluation) {
        }

        public static void OooO0o0(a target, e counters) {
        }
    }
}
