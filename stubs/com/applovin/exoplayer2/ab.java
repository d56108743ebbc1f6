// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ab {
    public static class e {
        public static g_2 OooO00o(Bundle bundle) {
            return null;
        }
    }
}
