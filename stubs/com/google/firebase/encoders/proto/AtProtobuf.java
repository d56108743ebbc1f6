// Stand-in for Firebase encoders' AtProtobuf.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Annotation;

public class AtProtobuf {
    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        return this;
    }

    /**
     * Null here, unlike Firebase's built annotation.
     */
    public Annotation build() {
        return null;
    }
}
