// Stand-in for Firebase core's registrar of library versions.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    public static String OooO00o(Context context) {
        return null;
    }

    public static String OooO0O0(Context context) {
        return null;
    }
}
