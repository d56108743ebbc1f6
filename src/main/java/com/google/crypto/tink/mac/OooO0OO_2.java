/*
 * Supplies three Tink registry callbacks and no primitive construction: parsing a proto key
 * through the AES-CMAC serializer, parsing proto parameters through the HMAC serializer, and
 * serializing AesCmacParameters. Every method is a cast followed by one static call, so the three
 * stateless instances are interchangeable.
 */
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

public final class OooO0OO_2
    implements ParametersSerializer.ParametersSerializationFunction,
        KeyParser.KeyParsingFunction,
        ParametersParser.ParametersParsingFunction {

  public static final OooO0OO_2 OooO00o = new OooO0OO_2();

  public static final OooO0OO_2 OooO0O0 = new OooO0OO_2();

  public static final OooO0OO_2 OooO0OO = new OooO0OO_2();

  @Override
  public final Key parseKey(Serialization serialization, SecretKeyAccess access) {

    // Secret-key access is passed through unchanged; this class makes no access decision itself.
    return AesCmacProtoSerialization.parseKey((ProtoKeySerialization) serialization, access);
  }

  @Override
  public final Parameters parseParameters(Serialization serialization) {

    return HmacProtoSerialization.parseParameters((ProtoParametersSerialization) serialization);
  }

  @Override
  public final Serialization serializeParameters(Parameters parameters) {

    // Other Parameters types throw ClassCastException before reaching the serializer.
    return AesCmacProtoSerialization.serializeParameters((AesCmacParameters) parameters);
  }
}
