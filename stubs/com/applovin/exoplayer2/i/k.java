// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i;

public class k extends i {
}
