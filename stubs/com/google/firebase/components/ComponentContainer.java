// Stand-in for Firebase components' ComponentContainer.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    Object get(Qualified qualified);

    Provider getProvider(Qualified qualified);

    Deferred getDeferred(Qualified qualified);

    Set setOf(Qualified qualified);

    Provider setOfProvider(Qualified qualified);
}
