/*
 * Supplies, as a no-argument Kotlin function object, a new SecurePreferences built on the
 * application instance; its single INSTANCE acts as the factory for a lazily created value.
 */
package me.caldedor.xscamera.activities;

import app.prefs.SecurePreferences;

import me.caldedor.xscamera.MyApplication;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory extends Lambda implements Function0 {
   public static final ComponentFactory INSTANCE = new ComponentFactory();

   public ComponentFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SecurePreferences(MyApplication.Companion.getInstance());
   }
}
