// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.sdk.utils;

import android.content.Context;

public class g {
    public static int a(int colorRes, Context context) {
        return 0;
    }
}
