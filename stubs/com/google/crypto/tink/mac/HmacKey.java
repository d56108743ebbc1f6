// Stand-in for Tink's HmacKey.
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Key;

public class HmacKey extends Key {
}
