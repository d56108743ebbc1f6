// Stand-in for Tink's ChunkedHmacImpl.
package com.google.crypto.tink.mac.internal;

import com.google.crypto.tink.mac.HmacKey;

public class ChunkedHmacImpl {
    public ChunkedHmacImpl(HmacKey key) {
    }
}
