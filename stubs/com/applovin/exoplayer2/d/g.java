// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.d;

public class g {
    public static class a {
        public static void OooO00o(a target, g session, Exception exception) {
        }

        public void b() {
        }
    }
}
