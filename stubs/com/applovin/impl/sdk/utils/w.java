// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.sdk.utils;

public class w {
    public static String a(long value, boolean flag) {
        return "";
    }
}
