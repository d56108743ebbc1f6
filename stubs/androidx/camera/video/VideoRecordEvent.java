// Stand-in for CameraX (the camera device).
package androidx.camera.video;

public abstract class VideoRecordEvent {
    private final RecordingStats recordingStats;

    VideoRecordEvent(RecordingStats recordingStats) {
        this.recordingStats = recordingStats;
    }

    public RecordingStats getRecordingStats() {
        return recordingStats;
    }

    public static final class Start extends VideoRecordEvent {
        Start(RecordingStats recordingStats) {
            super(recordingStats);
        }
    }

    /**
     * This stub has no error accessors. CameraX's Finalize also reports failures through hasError
     * and getError.
     */
    public static final class Finalize extends VideoRecordEvent {
        private final OutputResults outputResults;

        Finalize(RecordingStats recordingStats, OutputResults outputResults) {
            super(recordingStats);
            this.outputResults = outputResults;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }
    }
}
