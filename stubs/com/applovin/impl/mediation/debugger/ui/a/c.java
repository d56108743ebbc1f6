// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class c {
    public static void OooO0OO(a adUnit, com.applovin.impl.mediation.debugger.ui.d.a source, o sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
