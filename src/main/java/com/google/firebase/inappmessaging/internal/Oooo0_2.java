package com.google.firebase.inappmessaging.internal;

import app.functions.ThrowingPredicate;
import app.functions.ThrowingFunction;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

/**
 * One object acts as both predicate and function, each forwarding the stored manager to a
 * different InAppMessageStreamManager method.
 */
public final class Oooo0_2
    implements ThrowingPredicate, ThrowingFunction {

  public final InAppMessageStreamManager OooO0o0;

  public Oooo0_2(
      InAppMessageStreamManager inAppMessageStreamManager) {

    this.OooO0o0 = inAppMessageStreamManager;
  }

  @Override
  public final Object apply(Object value) {

    // apply expects a String; any other value fails the cast.
    return InAppMessageStreamManager.OooOOOO(this.OooO0o0, (String) value);
  }

  @Override
  public final boolean test(Object content) {

    return InAppMessageStreamManager.OooO00o(this.OooO0o0, (CampaignProto.ThickContent) content);
  }
}
