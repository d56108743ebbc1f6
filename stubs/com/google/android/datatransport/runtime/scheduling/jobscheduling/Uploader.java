// Stand-in for Google's datatransport Uploader.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class Uploader {
    public static Object OooO0Oo(Uploader uploader, TransportContext context) {
        return null;
    }
}
