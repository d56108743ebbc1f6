// Stand-in for Tink's SecretKeyAccess.
package com.google.crypto.tink;

public class SecretKeyAccess {
}
