/*
 * Adapts a stored source into a Provider whose get() calls one of two static methods; the provider
 * itself keeps no result between calls.
 */
package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class OooOo00_2 implements Provider {

  public final Object source;

  // Selects which call get() performs.
  public final int kind;

  public OooOo00_2(Object source, int type) {

    this.kind = type;

    this.source = source;
  }

  @Override
  public final Object get() {

    switch (this.kind) {
      case 0:
        // Kind 0 requires a ComponentRegistrar source, while any other kind requires a
        // FirebaseApp, so a mismatched pair fails the cast in get().
        return ComponentRuntime.Builder.OooO00o((ComponentRegistrar) this.source);
      default:
        return FirebaseInstallations.OooO00o((FirebaseApp) this.source);
    }
  }
}
