package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.Encoder;

/**
 * Runs one of four static calls chosen by kind. The kind fixes the types the two stored objects
 * must have, or run throws ClassCastException.
 */
public final class Oooo0_2 implements Runnable {
    public final Object OooO0o;
    public final Object OooO0oO;
    public final int OooO0o0;

    public Oooo0_2(Object target, Object argument, int kind) {
        this.OooO0o0 = kind;
        this.OooO0oO = target;
        this.OooO0o = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                Recorder.OooOOOo((Recorder) this.OooO0oO, (Recorder.RecordingRecord) this.OooO0o);
                return;
            case 1:
                Recorder.RecordingRecord.OooOO0((Recorder.RecordingRecord) this.OooO0o, (VideoRecordEvent) this.OooO0oO);
                return;
            case 2:
                VideoCapture$2.OooO00o((VideoCapture$2) this.OooO0oO, (SessionConfig.Builder) this.OooO0o);
                return;
            // Every kind other than 0, 1 and 2 ends up here.
            default:
                Recorder.OooO0oo((Recorder) this.OooO0oO, (Encoder) this.OooO0o);
                return;
        }
    }

    /**
     * Always kind 1. The record goes in OooO0o and the event in OooO0oO, matching the casts in
     * case 1.
     */
    public Oooo0_2(Recorder.RecordingRecord recordingRecord, VideoRecordEvent videoRecordEvent) {
        this.OooO0o0 = 1;
        this.OooO0o = recordingRecord;
        this.OooO0oO = videoRecordEvent;
    }
}
