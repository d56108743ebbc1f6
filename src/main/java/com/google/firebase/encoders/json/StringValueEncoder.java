/*
 * Writes a String value through the JSON encoder by handing it, with its encoding context, to
 * JsonDataEncoderBuilder.OooO0O0.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class StringValueEncoder implements ValueEncoder {

  /**
   * Stateless, so one shared instance serves every call.
   */
  public static final StringValueEncoder INSTANCE = new StringValueEncoder();

  @Override
  public final void encode(Object value, Object context) {

    // A non-String value fails the cast with ClassCastException.
    JsonDataEncoderBuilder.OooO0O0((String) value, (ValueEncoderContext) context);
  }
}
