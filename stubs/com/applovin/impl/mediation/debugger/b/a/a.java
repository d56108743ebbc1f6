// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.mediation.debugger.b.a;

public class a {
}
