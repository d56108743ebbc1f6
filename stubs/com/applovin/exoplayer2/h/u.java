// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l;

public class u {
    public static class a {
        public static s OooO00o(l factory) {
            return new s();
        }
    }
}
