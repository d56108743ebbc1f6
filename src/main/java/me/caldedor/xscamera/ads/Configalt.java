package me.caldedor.xscamera.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote-config keys of the app-open ad, and the defaults used when a fetch fails.
 */
public final class Configalt {
    public static final String minruns = "minruns";
    public static final String proUsers = "proUsers";
    public static final String OpenAdAllow = "OpenAdAllow";

    public static final Map<String, Object> cache = new HashMap<>();

    static {
        cache.put(minruns, 6L);
        cache.put(proUsers, 30L);
        cache.put(OpenAdAllow, true);
    }
}
