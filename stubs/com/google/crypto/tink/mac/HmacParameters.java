// Stand-in for Tink's HmacParameters.
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Parameters;

public class HmacParameters extends Parameters {
}
