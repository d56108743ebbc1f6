/*
 * Binds a stream manager, a string and two functions into one function over campaigns responses.
 * Each apply passes the stored values, LibraryCallbacks.FACTORY_24 and the response to
 * InAppMessageStreamManager.OooO0oo and returns its result. The object keeps nothing between
 * calls.
 */
package com.google.firebase.inappmessaging.internal;

import androidx.camera.video.LibraryCallbacks;
import app.functions.ThrowingFunction;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Captures a manager, a string and two functions so apply can forward them together with each
 * campaigns response.
 */
public final class CampaignsResponseFunction implements ThrowingFunction {

  /**
   * All four fields are final and set once by the constructor, so every apply forwards the same
   * values.
   */
  public final InAppMessageStreamManager manager;

  public final String value;

  public final ThrowingFunction firstFunction;

  public final ThrowingFunction secondFunction;

  public CampaignsResponseFunction(
      InAppMessageStreamManager inAppMessageStreamManager,
      String value,
      ThrowingFunction firstFunction,
      ThrowingFunction secondFunction) {

    this.manager = inAppMessageStreamManager;
    this.value = value;
    this.firstFunction = firstFunction;
    this.secondFunction = secondFunction;
  }

  @Override
  public final Object apply(Object response) {

    // LibraryCallbacks.FACTORY_24 is passed along with the captured values; a response that is not a
    // FetchEligibleCampaignsResponse fails the cast.
    return InAppMessageStreamManager.OooO0oo(
        this.manager,
        this.value,
        this.firstFunction,
        this.secondFunction,
        LibraryCallbacks.FACTORY_24,
        (FetchEligibleCampaignsResponse) response);
  }
}
