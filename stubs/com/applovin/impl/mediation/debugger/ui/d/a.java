// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.mediation.debugger.ui.d;

public class a {
}
