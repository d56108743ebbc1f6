// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl.
package com.google.firebase.inappmessaging.internal;

public class DisplayCallbacksImpl {
    public static void OooOO0O() {
    }
}
