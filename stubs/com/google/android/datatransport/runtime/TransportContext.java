// Stand-in for Google's datatransport runtime TransportContext.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
