// Stand-in for Tink's ChunkedAesCmacImpl.
package com.google.crypto.tink.mac.internal;

import com.google.crypto.tink.mac.AesCmacKey;

public class ChunkedAesCmacImpl {
    public ChunkedAesCmacImpl(AesCmacKey key) {
    }
}
