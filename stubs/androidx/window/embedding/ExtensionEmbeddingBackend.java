// Stand-in for androidx.window's ExtensionEmbeddingBackend.
package androidx.window.embedding;

import java.util.List;

public class ExtensionEmbeddingBackend {
    public static class SplitListenerWrapper {
        public static void OooO00o(SplitListenerWrapper wrapper, List splitInfo) {
        }
    }
}
