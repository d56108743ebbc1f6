// Stand-in for Google's datatransport DefaultScheduler.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public class DefaultScheduler {
    public static Object OooO0O0(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        return null;
    }
}
