// Stand-in for Firebase Remote Config's ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class ConfigFetchHandler {
    public static Object OooO0o0(ConfigFetchHandler handler, Map headers, Task task) {
        return null;
    }

    public static class FetchResponse {
    }
}
