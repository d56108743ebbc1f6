/*
 * Adapts a stored target into a ComponentFactory: kind 0 forwards to a static Component method,
 * and any other kind forwards to a CrashlyticsRegistrar method.
 */
package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class OooO0OO_2 implements ComponentFactory {

  // Selects which call create() performs.
  public final int kind;

  /**
   * Passed unchanged on each create() call; its required type depends on kind.
   */
  public final Object target;

  public OooO0OO_2(Object target, int type) {

    this.kind = type;

    this.target = target;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {

    switch (this.kind) {
      case 0:
        return Component.OooO0O0(this.target, componentContainer);
      default:
        // Here the target must be a CrashlyticsRegistrar, otherwise the cast throws when create()
        // runs.
        return CrashlyticsRegistrar.OooO00o((CrashlyticsRegistrar) this.target, componentContainer);
    }
  }
}
