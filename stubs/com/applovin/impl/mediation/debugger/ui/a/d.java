// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.a;
import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.o;

import java.util.List;

public class d {
    public static void OooO0O0(d target, List items, o sdk, a source, c item) {
    }
}
