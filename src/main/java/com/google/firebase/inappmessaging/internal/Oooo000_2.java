package com.google.firebase.inappmessaging.internal;

import androidx.camera.video.LibraryCallbacks;
import app.functions.ThrowingFunction;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Captures a manager, a string and two functions so apply can forward them together with each
 * campaigns response.
 */
public final class Oooo000_2 implements ThrowingFunction {

  public final InAppMessageStreamManager OooO0o0;

  public final String OooO0o;

  public final ThrowingFunction OooO0oO;

  public final ThrowingFunction OooO0oo;

  public Oooo000_2(
      InAppMessageStreamManager inAppMessageStreamManager,
      String value,
      ThrowingFunction firstFunction,
      ThrowingFunction secondFunction) {

    this.OooO0o0 = inAppMessageStreamManager;
    this.OooO0o = value;
    this.OooO0oO = firstFunction;
    this.OooO0oo = secondFunction;
  }

  @Override
  public final Object apply(Object response) {

    // LibraryCallbacks.FACTORY_24 is passed along with the captured values; a response that is not a
    // FetchEligibleCampaignsResponse fails the cast.
    return InAppMessageStreamManager.OooO0oo(
        this.OooO0o0,
        this.OooO0o,
        this.OooO0oO,
        this.OooO0oo,
        LibraryCallbacks.FACTORY_24,
        (FetchEligibleCampaignsResponse) response);
  }
}
