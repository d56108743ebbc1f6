// Stand-in for Tink's internal ParametersParser.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Parameters;

public class ParametersParser {
    public interface ParametersParsingFunction {
        Parameters parseParameters(Serialization serialization);
    }
}
