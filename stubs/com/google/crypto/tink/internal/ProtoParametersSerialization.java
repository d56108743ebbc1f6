// Stand-in for Tink's internal ProtoParametersSerialization.
package com.google.crypto.tink.internal;

public class ProtoParametersSerialization implements Serialization {
}
