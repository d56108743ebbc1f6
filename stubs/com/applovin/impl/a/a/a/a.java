// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.a.a.a;

public class a {
    public String a() {
        return "";
    }

    public String b() {
        return "";
    }

    public long d() {
        return 0;
    }
}
