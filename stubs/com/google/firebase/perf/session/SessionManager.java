// Stand-in for Firebase Performance's SessionManager.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void OooO00o(SessionManager manager, Context context, PerfSession session) {
    }
}
