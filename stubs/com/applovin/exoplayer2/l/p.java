// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.l;

public class p {
    public interface a {
        void invoke(Object listener);
    }
}
