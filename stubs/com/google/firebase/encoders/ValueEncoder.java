// Stand-in for Firebase encoders' ValueEncoder.
package com.google.firebase.encoders;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
