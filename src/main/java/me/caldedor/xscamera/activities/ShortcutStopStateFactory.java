/*
 * Supplies the SettingsStore for ShortcutStopActivity's lazy field; each invoke builds a new store
 * from the application context held by MyApplication.holder.
 */
package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SettingsStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShortcutStopStateFactory extends Lambda implements Function0 {
   public static final ShortcutStopStateFactory INSTANCE = new ShortcutStopStateFactory();

   public ShortcutStopStateFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SettingsStore(MyApplication.holder.getContext());
   }
}
