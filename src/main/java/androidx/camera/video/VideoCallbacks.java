package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.Encoder;

/**
 * Runs one of four static calls chosen by kind. The kind fixes the types the two stored objects
 * must have, or run throws ClassCastException.
 */
public final class VideoCallbacks implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public VideoCallbacks(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Recorder.OooOOOo((Recorder) this.target, (Recorder.RecordingRecord) this.argument);
                return;
            case 1:
                Recorder.RecordingRecord.OooOO0((Recorder.RecordingRecord) this.argument, (VideoRecordEvent) this.target);
                return;
            case 2:
                VideoCapture$2.OooO00o((VideoCapture$2) this.target, (SessionConfig.Builder) this.argument);
                return;
            // Every kind other than 0, 1 and 2 ends up here.
            default:
                Recorder.OooO0oo((Recorder) this.target, (Encoder) this.argument);
                return;
        }
    }

    /**
     * Always kind 1. The record goes in argument and the event in target, matching the casts in
     * case 1.
     */
    public VideoCallbacks(Recorder.RecordingRecord recordingRecord, VideoRecordEvent videoRecordEvent) {
        this.kind = 1;
        this.argument = recordingRecord;
        this.target = videoRecordEvent;
    }
}
