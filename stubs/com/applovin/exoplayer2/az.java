// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class az {
    public static g_2 OooO0O0(Bundle bundle) {
        return null;
    }
}
