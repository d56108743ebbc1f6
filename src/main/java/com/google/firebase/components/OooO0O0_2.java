/*
 * Adapts a stored target into a ComponentFactory whose create() passes the target and the
 * container to one of two static Component methods.
 */
package com.google.firebase.components;

public final class OooO0O0_2 implements ComponentFactory {

  // Selects which call create() performs.
  public final int kind;

  /**
   * Passed unchanged to the chosen method on every create() call.
   */
  public final Object target;

  public OooO0O0_2(Object target, int type) {

    this.kind = type;

    this.target = target;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {

    switch (this.kind) {
      case 0:
        return Component.OooO0Oo(this.target, componentContainer);
      // Any kind other than 0, negative values included, lands here.
      default:
        return Component.OooO0o0(this.target, componentContainer);
    }
  }
}
