// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.mediation;

public class g {
    public static String b(g adapter) {
        return "";
    }
}
