// Stand-in for Firebase components' OptionalProvider.
package com.google.firebase.components;

public class OptionalProvider {
}
