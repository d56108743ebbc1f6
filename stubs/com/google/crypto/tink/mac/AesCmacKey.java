// Stand-in for Tink's AesCmacKey.
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Key;

public class AesCmacKey extends Key {
}
