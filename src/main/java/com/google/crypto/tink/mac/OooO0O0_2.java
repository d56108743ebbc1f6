/*
 * Supplies three Tink registry callbacks: building a chunked HMAC primitive from an HmacKey,
 * parsing proto parameters through the AES-CMAC serializer, and serializing an HmacKey. Each
 * method casts and then makes one static call, and the three instances carry no state.
 */
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;

import java.security.GeneralSecurityException;

public final class OooO0O0_2
    implements ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        PrimitiveConstructor.PrimitiveConstructionFunction {

  public static final OooO0O0_2 OooO00o = new OooO0O0_2();

  public static final OooO0O0_2 OooO0O0 = new OooO0O0_2();

  public static final OooO0O0_2 OooO0OO = new OooO0O0_2();

  @Override
  public final Object constructPrimitive(Key key) throws GeneralSecurityException {

    // A non-HmacKey argument fails the cast with ClassCastException before ChunkedHmacImpl is
    // built.
    return new ChunkedHmacImpl((HmacKey) key);
  }

  @Override
  public final Parameters parseParameters(Serialization serialization) {

    // The serialization must be a ProtoParametersSerialization; any other Serialization type
    // throws on the cast.
    return AesCmacProtoSerialization.parseParameters(
        (ProtoParametersSerialization) serialization);
  }

  @Override
  public final Serialization serializeKey(Key key, SecretKeyAccess access) {

    // The access token passes straight through to the serializer.
    return HmacProtoSerialization.serializeKey((HmacKey) key, access);
  }
}
