// Stand-in for Firebase components' EventBus.
package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;

public class EventBus {
    public static void OooO00o(Map.Entry entry, Event event) {
    }
}
