// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.a;

public class b {
    public static class a {
    }
}
