// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b {
    public interface a {
        void onActivityCreated(Activity activity);
    }
}
