// Stand-in for an AppLovin SDK internal.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
        JSONArray array = jsonObject.optJSONArray(key);
        return array != null ? array : defaultValue;
    }
}
