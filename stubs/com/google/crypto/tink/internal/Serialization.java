// Stand-in for Tink's internal Serialization.
package com.google.crypto.tink.internal;

public interface Serialization {
}
