// Stand-in for Firebase Remote Config's ConfigGetParameterHandler.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    public static void OooO00o(BiConsumer listener, String key, ConfigContainer container) {
    }
}
