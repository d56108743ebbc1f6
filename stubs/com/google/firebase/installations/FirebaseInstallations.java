// Stand-in for Firebase Installations.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;

public class FirebaseInstallations {
    public static Object OooO00o(FirebaseApp app) {
        return null;
    }

    public static void OooO0O0(FirebaseInstallations installations) {
    }

    public static void OooO0Oo(FirebaseInstallations installations, boolean flag) {
    }
}
