// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.sdk;

public class y {
    public void b(String tag, String message) {
    }

    public void c(String tag, String message) {
    }
}
