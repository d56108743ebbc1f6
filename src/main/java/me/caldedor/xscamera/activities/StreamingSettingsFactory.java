/*
 * Supplies the SecurePreferences for StreamingActivity's settings lazy field; each invoke builds a
 * new instance from the application context held by MyApplication.holder.
 */
package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SecurePreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StreamingSettingsFactory extends Lambda implements Function0 {
   public static final StreamingSettingsFactory INSTANCE = new StreamingSettingsFactory();

   public StreamingSettingsFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SecurePreferences(MyApplication.holder.getContext());
   }
}
