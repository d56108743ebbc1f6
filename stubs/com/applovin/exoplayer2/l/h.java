// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.l;

public interface h {
    void accept(Object value);
}
