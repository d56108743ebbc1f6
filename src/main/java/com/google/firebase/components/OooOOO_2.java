package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Deferred work; both stored objects are cast only when run, so their types must match the
 * selector.
 */
public final class OooOOO_2 implements Runnable {

  // Selects which call run() performs.
  public final int OooO0o0;

  public final Object OooO0o;

  public final Object OooO0oO;

  public OooOOO_2(Object first, Object second, int type) {

    this.OooO0o0 = type;

    this.OooO0o = first;

    this.OooO0oO = second;
  }

  @Override
  public final void run() {

    switch (this.OooO0o0) {
      case 0:
        ComponentRuntime.OooO0Oo((OptionalProvider) this.OooO0o, (Provider) this.OooO0oO);
        return;
      // Every type other than 0 runs this branch, expecting a Map.Entry and an Event.
      default:
        EventBus.OooO00o((Map.Entry) this.OooO0o, (Event) this.OooO0oO);
    }
  }
}
