// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;

public class a {
    public static void OoooOOO(a target) {
    }

    public static void Oooo0(b.a eventTime, ad trackGroups, h selections, b listener) {
    }
}
