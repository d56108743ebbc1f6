/*
 * Thin forwarders over a ComponentContainer that turn a Class or a Qualified key into the matching
 * container query. getOrNull is the only one that checks for a missing provider; the rest return
 * whatever the container gives. setOfQualified resolves the set at once, while setOfProvider
 * leaves resolving to its returned Provider.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Static helpers; those taking a Class wrap it with Qualified.unqualified before querying the
 * container.
 */
public final class ComponentContainers {

  public static Object getOrNull(ComponentContainer componentContainer, Qualified qualified) {

    Provider provider = componentContainer.getProvider(qualified);

    // No provider yields null rather than an exception, so callers must handle null.
    if (provider == null) {
      return null;
    }

    return provider.get();
  }

  /**
   * The result is returned exactly as the container gives it, with no null check.
   */
  public static Object get(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.get(Qualified.unqualified(clazz));
  }

  public static Deferred getDeferred(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.getDeferred(Qualified.unqualified(clazz));
  }

  public static Provider getProvider(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.getProvider(Qualified.unqualified(clazz));
  }

  public static Set setOf(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.setOf(Qualified.unqualified(clazz));
  }

  public static Set setOfQualified(ComponentContainer componentContainer, Qualified qualified) {

    // Unlike setOfProvider, this resolves the set provider at once and casts its result to Set.
    return (Set) componentContainer.setOfProvider(qualified).get();
  }

  /**
   * Nothing is resolved here; calling get on the returned Provider produces the set later.
   */
  public static Provider setOfProvider(ComponentContainer componentContainer, Class clazz) {

    return componentContainer.setOfProvider(Qualified.unqualified(clazz));
  }
}
