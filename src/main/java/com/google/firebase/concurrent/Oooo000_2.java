/*
 * Provider with two shared instances, kind 0 and kind 1, whose get() calls a static
 * ExecutorsRegistrar or GaugeManager method with no arguments.
 */
package com.google.firebase.concurrent;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;

public final class Oooo000_2 implements Provider {

  /**
   * Kind 0 selects the ExecutorsRegistrar call; the kind-1 instance below takes the GaugeManager
   * branch.
   */
  public static final Oooo000_2 OooO0O0 =
      new Oooo000_2(0);

  public static final Oooo000_2 OooO0OO =
      new Oooo000_2(1);

  // Selects which call get() performs.
  public final int kind;

  public Oooo000_2(int type) {

    this.kind = type;
  }

  @Override
  public final Object get() {

    switch (this.kind) {
      case 0:
        return ExecutorsRegistrar.OooO0OO();
      default:
        return GaugeManager.OooO0Oo();
    }
  }
}
