// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Recorder implements VideoOutput {
    public PendingRecording prepareRecording(Context context, FileOutputOptions fileOutputOptions) {
        return new PendingRecording(fileOutputOptions);
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions mediaStoreOutputOptions) {
        return new PendingRecording(mediaStoreOutputOptions);
    }

    /**
     * This stub never provides a surface. CameraX's Recorder answers the request with an encoder
     * surface.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
    }

    public void tryServicePendingRecording() {
    }

    public static void OooO00o(Recorder recorder, SurfaceRequest request, Timebase timebase) {
    }

    public static Object OooO0Oo(Recorder recorder, RecordingRecord record, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void OooOOO(Encoder encoder) {
    }

    public static void OooOO0o(Recorder recorder, RecordingRecord record, boolean enabled) {
    }

    public static void OooO0O0(Recorder recorder, RecordingRecord record) {
    }

    public static void OooOO0O(Recorder recorder, VideoOutput.SourceState sourceState) {
    }

    public static void OooO(Recorder recorder, SurfaceRequest request, Timebase timebase) {
    }

    public static void OooOOOo(Recorder recorder, RecordingRecord record) {
    }

    public static void OooO0oo(Recorder recorder, Encoder encoder) {
    }

    public static void OooOOO0(Recorder recorder, SurfaceRequest.TransformationInfo transformationInfo) {
    }

    public static void OooO0o0(Recorder recorder, Uri uri) {
    }

    public static void OooO0o(VideoSpec.Builder builder) {
    }

    public static final class Builder {
        /**
         * This stub ignores the selector, so every Recorder is built the same way. CameraX uses
         * the selector to choose the recording quality.
         */
        public Builder setQualitySelector(QualitySelector qualitySelector) {
            return this;
        }

        public Recorder build() {
            return new Recorder();
        }
    }

    public abstract static class RecordingRecord {
        public static void OooOO0(RecordingRecord record, VideoRecordEvent event) {
        }

        public static void OooO(String path, Uri uri) {
        }

        public static void OooO0o(ParcelFileDescriptor descriptor, Uri uri) {
        }

        public static void OooOO0O(Uri uri) {
        }
    }
}
