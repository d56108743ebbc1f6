// Stand-in for Firebase platforminfo's LibraryVersionComponent.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
