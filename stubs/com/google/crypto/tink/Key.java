// Stand-in for Tink's Key.
package com.google.crypto.tink;

public abstract class Key {
}
