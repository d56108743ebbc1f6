/*
 * Supplies the SettingsStore for StreamingActivity's app-state lazy field, building a new store
 * from the application context in MyApplication.holder on each invoke.
 */
package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SettingsStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StreamingStateFactory extends Lambda implements Function0 {
   public static final StreamingStateFactory INSTANCE = new StreamingStateFactory();

   public StreamingStateFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SettingsStore(MyApplication.holder.getContext());
   }
}
