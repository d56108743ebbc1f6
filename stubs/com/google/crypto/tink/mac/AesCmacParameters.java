// Stand-in for Tink's AesCmacParameters.
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Parameters;

public class AesCmacParameters extends Parameters {
}
