// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.mediation.debugger.ui.d;

import android.text.SpannedString;

public class c {
    protected SpannedString d;
    protected SpannedString e;

    public c(b type) {
    }

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public boolean c() {
        return false;
    }

    public int g() {
        return 0;
    }

    public enum b {
        DETAIL
    }
}
