// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k buffer) {
    }
}
