/*
 * Adapts static Tink MAC serialization helpers and a chunked AES-CMAC constructor to the
 * registry's callback interfaces, so one stateless class can serve several registries. Each method
 * only casts its argument and delegates. The class holds no fields, so the four shared instances
 * behave identically.
 */
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

import java.security.GeneralSecurityException;

public final class OooO00o_2
    implements KeySerializer.KeySerializationFunction,
        ParametersSerializer.ParametersSerializationFunction,
        KeyParser.KeyParsingFunction,
        PrimitiveConstructor.PrimitiveConstructionFunction {

  public static final OooO00o_2 OooO00o = new OooO00o_2();

  public static final OooO00o_2 OooO0O0 = new OooO00o_2();

  public static final OooO00o_2 OooO0OO = new OooO00o_2();

  public static final OooO00o_2 OooO0Oo = new OooO00o_2();

  @Override
  public final Object constructPrimitive(Key key) throws GeneralSecurityException {

    // Needs an AesCmacKey; any other Key subtype fails the cast with ClassCastException rather
    // than GeneralSecurityException.
    return new ChunkedAesCmacImpl((AesCmacKey) key);
  }

  @Override
  public final Key parseKey(Serialization serialization, SecretKeyAccess access) {

    // Key parsing goes through HmacProtoSerialization, and the argument must be a
    // ProtoKeySerialization or the cast throws before parsing starts.
    return HmacProtoSerialization.parseKey((ProtoKeySerialization) serialization, access);
  }

  @Override
  public final Serialization serializeKey(Key key, SecretKeyAccess access) {

    // Secret-key access is handed to the serializer unchanged; this method makes no access
    // decision itself.
    return AesCmacProtoSerialization.serializeKey((AesCmacKey) key, access);
  }

  @Override
  public final Serialization serializeParameters(Parameters parameters) {

    // Only HmacParameters are accepted here; other Parameters types are rejected by the cast.
    return HmacProtoSerialization.serializeParameters((HmacParameters) parameters);
  }
}
