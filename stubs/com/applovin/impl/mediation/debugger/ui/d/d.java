// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.mediation.debugger.ui.d;

public class d {
    public interface a {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a source, c item);
    }
}
