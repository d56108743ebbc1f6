/*
 * Writes a Boolean value through the JSON encoder by handing it, with its encoding context, to
 * JsonDataEncoderBuilder.OooO0OO.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class BooleanValueEncoder implements ValueEncoder {

  /**
   * Stateless, so one shared instance serves every call.
   */
  public static final BooleanValueEncoder INSTANCE = new BooleanValueEncoder();

  @Override
  public final void encode(Object value, Object context) {

    // A non-Boolean value fails the cast with ClassCastException.
    JsonDataEncoderBuilder.OooO0OO((Boolean) value, (ValueEncoderContext) context);
  }
}
