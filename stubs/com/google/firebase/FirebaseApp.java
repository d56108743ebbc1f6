// Stand-in for Firebase's app object (Firebase core).
package com.google.firebase;

public class FirebaseApp {
}
