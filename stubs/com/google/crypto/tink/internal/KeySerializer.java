// Stand-in for Tink's internal KeySerializer.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;

public class KeySerializer {
    public interface KeySerializationFunction {
        Serialization serializeKey(Key key, SecretKeyAccess access);
    }
}
