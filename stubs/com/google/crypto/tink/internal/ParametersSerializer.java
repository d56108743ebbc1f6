// Stand-in for Tink's internal ParametersSerializer.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Parameters;

public class ParametersSerializer {
    public interface ParametersSerializationFunction {
        Serialization serializeParameters(Parameters parameters);
    }
}
