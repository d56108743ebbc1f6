// Stand-in for Firebase encoders' FieldDescriptor.
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;

public class FieldDescriptor {
    public static class Builder {
        public Builder withProperty(Annotation property) {
            return this;
        }

        /**
         * Null here; Firebase builds a descriptor.
         */
        public FieldDescriptor build() {
            return null;
        }
    }
}
