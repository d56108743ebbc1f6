// Stand-in for Tink's HmacProtoSerialization.
package com.google.crypto.tink.mac;

import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;

public class HmacProtoSerialization {
    /**
     * All four give null here, where Tink converts or throws GeneralSecurityException.
     */
    public static HmacParameters parseParameters(ProtoParametersSerialization serialization) {
        return null;
    }

    public static ProtoParametersSerialization serializeParameters(HmacParameters parameters) {
        return null;
    }

    public static HmacKey parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) {
        return null;
    }

    public static ProtoKeySerialization serializeKey(HmacKey key, SecretKeyAccess access) {
        return null;
    }
}
