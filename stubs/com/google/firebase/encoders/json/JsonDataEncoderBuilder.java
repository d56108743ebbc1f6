// Stand-in for Firebase encoders' JsonDataEncoderBuilder.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoderContext;

public class JsonDataEncoderBuilder {
    public static void OooO0O0(String value, ValueEncoderContext context) {
    }

    public static void OooO0OO(Boolean value, ValueEncoderContext context) {
    }
}
