// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
    public static Object OooO0O0(ConfigRealtimeHttpClient client, Task first, Task second, Task task) {
        return null;
    }
}
