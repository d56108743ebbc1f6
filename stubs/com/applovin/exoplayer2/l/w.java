// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.l;

public class w {
    public static void OooO00o(w target, b message) {
    }

    public static class b {
    }
}
