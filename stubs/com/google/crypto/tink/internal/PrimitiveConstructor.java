// Stand-in for Tink's internal PrimitiveConstructor.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public class PrimitiveConstructor {
    public interface PrimitiveConstructionFunction {
        Object constructPrimitive(Key key) throws GeneralSecurityException;
    }
}
