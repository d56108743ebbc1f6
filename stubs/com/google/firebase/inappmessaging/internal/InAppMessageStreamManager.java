// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager.
package com.google.firebase.inappmessaging.internal;

import app.functions.ThrowingFunction;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class InAppMessageStreamManager {
    public static boolean OooO00o(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return false;
    }

    public static boolean OooO0Oo(InstallationIdResult result) {
        return false;
    }

    public static Object OooO0o0(CampaignProto.ThickContent content, Boolean value) {
        return null;
    }

    public static Object OooO0oo(InAppMessageStreamManager manager, String value, ThrowingFunction first, ThrowingFunction second, ThrowingFunction third, FetchEligibleCampaignsResponse response) {
        return null;
    }

    public static Object OooOOO0(CampaignProto.ThickContent content) {
        return null;
    }

    public static Object OooOOOO(InAppMessageStreamManager manager, String value) {
        return null;
    }

    public static void OooOoo() {
    }
}
