/*
 * Packages one of two static calls together with its two arguments as a Runnable, so the call
 * happens only when run() is invoked.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class OooOOO_2 implements Runnable {

  // Selects which call run() performs.
  public final int kind;

  public final Object first;

  public final Object second;

  public OooOOO_2(Object first, Object second, int type) {

    this.kind = type;

    this.first = first;

    this.second = second;
  }

  @Override
  public final void run() {

    switch (this.kind) {
      case 0:
        // Kind 0 needs first to be an OptionalProvider and second a Provider; the casts are
        // checked only when run() executes.
        ComponentRuntime.OooO0Oo((OptionalProvider) this.first, (Provider) this.second);
        return;
      default:
        // Any nonzero kind takes this branch, with first a Map.Entry and second an Event.
        EventBus.OooO00o((Map.Entry) this.first, (Event) this.second);
    }
  }
}
