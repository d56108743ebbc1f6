// Stand-in for Firebase In-App Messaging Display.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    public static void OooO00o(FirebaseInAppMessagingDisplay display, Activity activity, InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
    }
}
