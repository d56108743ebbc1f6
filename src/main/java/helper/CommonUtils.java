/*
 * Static helpers with no fields and no shared state. They join strings and numbers, do small
 * arithmetic, read an object wrapper from a parcel, tag a protobuf field descriptor and look up a
 * JSON array. Others fill a map, send a built message through an SDK object, and turn integer
 * codes into constant names. No method depends on another being called first.
 */
package helper;

import android.os.Bundle;
import android.os.Parcel;


import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.y;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommonUtils {

    /**
     * Uses Java string concatenation, so a null base becomes the text "null", e.g. null and 7 give
     * "null7".
     */
    public static String appendLong(String base, long value) {
        return base + value;
    }

    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        // For value 5, origin 2, scale 3 and offset 1, the result is (5 - 2) * 3 + 1 = 10.
        return (value - origin) * scale + offset;
    }

    /**
     * For a list of 3 items, factor 4 and base 2, the result is 3 * 4 + 2 = 14. Int overflow wraps
     * silently, and a null list throws NullPointerException.
     */
    public static int computeSizeOffset(List<?> list, int factor, int base) {
        return list.size() * factor + base;
    }

    // Reads a strong binder as an object wrapper and recycles the parcel
    public static IObjectWrapper readObjectWrapper(Parcel in) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        // The parcel is recycled before returning, so the caller must not read from it again
        // afterwards.
        in.recycle();
        return wrapper;
    }

    public static FieldDescriptor withProtoTag(int tagNumber, FieldDescriptor.Builder builder) {
        // The tag number goes into an AtProtobuf property attached to the builder, and the builder
        // is then built into the descriptor.
        return builder.withProperty(AtProtobuf.builder().tag(tagNumber).build()).build();
    }

    public static String concatThreeWithCapacity(int capacity, String s1, String s2, String s3) {
        // The capacity only sizes the builder at the start; longer input still grows it, so
        // nothing is cut off.
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntPair(String prefix, int first, String suffix, int second) {
        // For "w", 3, "h", 4 the result is "w3h4".
        return prefix + first + suffix + second;
    }

    public static String concatThreeStrings(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatFourStrings(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    public static StringBuilder buildStringBuilder(int capacity, String s1, String s2, String s3, String s4) {
        // Returns the builder itself rather than a string, so the caller can keep appending.
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
    }

    public static JSONArray getJsonArray(JSONObject jsonObject, String key) {
        // A new empty JSONArray is built on every call and passed as the third argument, so no two
        // calls share that instance.
        return JsonUtils.getJSONArray(jsonObject, key, new JSONArray());
    }

    public static StringBuilder buildMixedString(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder()
                .append(s1)
                .append(i1)
                .append(s2)
                .append(i2)
                .append(s3);
    }

    // Each key is paired with the value passed just before it
    public static void putFourEntries(int value1, HashMap<String, Integer> map,
                                     String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        // HashMap.put overwrites, so if two keys are equal the later value wins.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
    public static void reportBundleMessage(g adapter, StringBuilder builder, String message, Bundle bundle, y sdk, String tag) {
        // This mutates the caller's builder: the result of g.b(adapter) comes first, then the
        // message, then the bundle's string form.
        builder.append(g.b(adapter)).append(message).append(bundle);
        sdk.c(tag, builder.toString());
    }

    public static String messageTypeName(int messageType) {
        // Codes 1 to 3 map to names. Any other code returns the four-letter string "null", not a
        // null reference.
        if (messageType == 1) {
            return "INITIALIZE";
        } else if (messageType == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else if (messageType == 3) {
            return "DECODE_DATA";
        } else {
            return "null";
        }
    }

    public static void logDebug(zzgk host, String message) {
        // The message is handed down the chain zzay(), zzd(), zza on the given host.
        host.zzay().zzd().zza(message);
    }

    public static String overflowStrategyName(int strategy) {
        // Codes 1 to 3 map to names, and anything else gives the string "null".
        if (strategy == 1) {
            return "SUSPEND";
        } else if (strategy == 2) {
            return "DROP_OLDEST";
        } else if (strategy == 3) {
            return "DROP_LATEST";
        } else {
            return "null";
        }
    }
    public static String inflaterStateName(int inflaterState) {
        // Codes 1 to 10 follow the order of the names below; 0, negative or larger codes give the
        // string "null".
        if (inflaterState == 1) {
            return "HEADER";
        } else if (inflaterState == 2) {
            return "HEADER_EXTRA_LEN";
        } else if (inflaterState == 3) {
            return "HEADER_EXTRA";
        } else if (inflaterState == 4) {
            return "HEADER_NAME";
        } else if (inflaterState == 5) {
            return "HEADER_COMMENT";
        } else if (inflaterState == 6) {
            return "HEADER_CRC";
        } else if (inflaterState == 7) {
            return "INITIALIZE_INFLATER";
        } else if (inflaterState == 8) {
            return "INFLATING";
        } else if (inflaterState == 9) {
            return "INFLATER_NEEDS_INPUT";
        } else if (inflaterState == 10) {
            return "TRAILER";
        } else {
            return "null";
        }
    }
}
