// Stand-in for an AppLovin SDK internal (its ExoPlayer copy).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba {
    public static class c {
        public static g_2 OooO00o(Bundle bundle) {
            return null;
        }
    }
}
