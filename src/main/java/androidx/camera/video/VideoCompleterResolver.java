package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int type;
    public final Object first;
    public final Object second;

    public VideoCompleterResolver(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Type 0 passes first and second to Recorder. Any other type passes them to VideoCapture
        // with a SessionConfig.Builder. An object of the wrong class makes the cast throw.
        switch (type) {
            case 0:
                return Recorder.OooO0Oo((Recorder) first, (Recorder.RecordingRecord) second, completer);
            default:
                return VideoCapture.OooO0OO((VideoCapture) first, (SessionConfig.Builder) second, completer);
        }
    }
}
