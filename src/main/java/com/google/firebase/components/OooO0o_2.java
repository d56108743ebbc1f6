package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Static helpers; those taking a Class wrap it with Qualified.unqualified before querying the
 * container.
 */
public final class OooO0o_2 {

  public static Object OooO00o(ComponentContainer componentContainer, Qualified qualified) {

    Provider provider = componentContainer.getProvider(qualified);

    // No provider yields null rather than an exception, so callers must handle null.
    if (provider == null) {
      return null;
    }

    return provider.get();
  }

  public static Object OooO0O0(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.get(Qualified.unqualified(clazz));
  }

  public static Deferred OooO0OO(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.getDeferred(Qualified.unqualified(clazz));
  }

  public static Provider OooO0Oo(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.getProvider(Qualified.unqualified(clazz));
  }

  public static Set OooO0o(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.setOf(Qualified.unqualified(clazz));
  }

  public static Set OooO0o0(ComponentContainer componentContainer, Qualified qualified) {

    // Unlike OooO0oO, this resolves the set provider at once and casts its result to Set.
    return (Set) componentContainer.setOfProvider(qualified).get();
  }

  public static Provider OooO0oO(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.setOfProvider(Qualified.unqualified(clazz));
  }
}
