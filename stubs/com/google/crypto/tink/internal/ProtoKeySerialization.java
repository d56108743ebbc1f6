// Stand-in for Tink's internal ProtoKeySerialization.
package com.google.crypto.tink.internal;

public class ProtoKeySerialization implements Serialization {
}
