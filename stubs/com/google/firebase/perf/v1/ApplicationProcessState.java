// Stand-in for Firebase Performance's ApplicationProcessState proto.
package com.google.firebase.perf.v1;

public class ApplicationProcessState {
}
