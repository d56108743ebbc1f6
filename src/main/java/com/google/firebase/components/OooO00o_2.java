package com.google.firebase.components;

/**
 * Holds a target and a selector; create hands both target and container to a Component method.
 */
public final class OooO00o_2 implements ComponentFactory {

  // Selects which call create() performs.
  public final int OooO00o;

  public final Object OooO0O0;

  public OooO00o_2(Object target, int type) {

    this.OooO00o = type;

    this.OooO0O0 = target;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {

    switch (this.OooO00o) {
      case 0:
        return Component.OooO00o(this.OooO0O0, componentContainer);
      // Every type other than 0, negative values included, takes this branch.
      default:
        return Component.OooO0OO(this.OooO0O0, componentContainer);
    }
  }
}
