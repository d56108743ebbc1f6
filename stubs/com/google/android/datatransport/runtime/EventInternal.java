// Stand-in for Google's datatransport runtime EventInternal.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
