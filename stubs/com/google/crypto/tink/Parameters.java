// Stand-in for Tink's Parameters.
package com.google.crypto.tink;

public abstract class Parameters {
}
