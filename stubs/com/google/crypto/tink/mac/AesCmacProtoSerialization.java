// Stand-in for Tink's AesCmacProtoSerialization.
package com.google.crypto.tink.mac;

import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;

public class AesCmacProtoSerialization {
    /**
     * All four give null here, where Tink converts or throws GeneralSecurityException.
     */
    public static AesCmacParameters parseParameters(ProtoParametersSerialization serialization) {
        return null;
    }

    public static ProtoParametersSerialization serializeParameters(AesCmacParameters parameters) {
        return null;
    }

    public static AesCmacKey parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) {
        return null;
    }

    public static ProtoKeySerialization serializeKey(AesCmacKey key, SecretKeyAccess access) {
        return null;
    }
}
