/*
 * Lets one object serve both as a filter over campaign content and as a mapping over strings. Each
 * forwards to a static InAppMessageStreamManager method with the stored manager.
 */
package com.google.firebase.inappmessaging.internal;

import app.functions.ThrowingPredicate;
import app.functions.ThrowingFunction;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

/**
 * One object acts as both predicate and function, each forwarding the stored manager to a
 * different InAppMessageStreamManager method.
 */
public final class InAppMessageStreamCallbacks
    implements ThrowingPredicate, ThrowingFunction {

  public final InAppMessageStreamManager manager;

  public InAppMessageStreamCallbacks(
      InAppMessageStreamManager inAppMessageStreamManager) {

    this.manager = inAppMessageStreamManager;
  }

  @Override
  public final Object apply(Object value) {

    // apply expects a String; any other value fails the cast.
    return InAppMessageStreamManager.OooOOOO(this.manager, (String) value);
  }

  @Override
  public final boolean test(Object content) {

    // test expects a CampaignProto.ThickContent; any other value fails the cast.
    return InAppMessageStreamManager.OooO00o(this.manager, (CampaignProto.ThickContent) content);
  }
}
