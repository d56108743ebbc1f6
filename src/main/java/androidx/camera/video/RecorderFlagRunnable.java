package androidx.camera.video;

/**
 * Holds the recorder, record and flag from construction, so a later run passes those same values
 * to Recorder.OooOO0o.
 */
public final class RecorderFlagRunnable implements Runnable {
    public final Recorder recorder;
    public final Recorder.RecordingRecord record;
    public final boolean enabled;

    public RecorderFlagRunnable(Recorder recorder, Recorder.RecordingRecord record, boolean enabled) {
        this.recorder = recorder;
        this.record = record;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Recorder.OooOO0o(this.recorder, this.record, this.enabled);
    }
}
