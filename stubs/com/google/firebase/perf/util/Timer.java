// Stand-in for Firebase Performance's Timer.
package com.google.firebase.perf.util;

public class Timer {
}
