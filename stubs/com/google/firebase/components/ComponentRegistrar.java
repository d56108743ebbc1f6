// Stand-in for Firebase components' ComponentRegistrar.
package com.google.firebase.components;

public interface ComponentRegistrar {
}
