// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.ui;

public class d {
    public static void OooO00o(d target) {
    }
}
