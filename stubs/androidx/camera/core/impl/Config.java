// Stand-in for CameraX (the camera device).
package androidx.camera.core.impl;

public interface Config {
    abstract class Option {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
