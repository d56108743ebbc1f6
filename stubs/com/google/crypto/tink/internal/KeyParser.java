// Stand-in for Tink's internal KeyParser.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;

public class KeyParser {
    public interface KeyParsingFunction {
        Key parseKey(Serialization serialization, SecretKeyAccess access);
    }
}
