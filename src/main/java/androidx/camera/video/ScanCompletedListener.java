package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Stateless, so one shared instance serves every scan.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        // uri can be null when the scan did not index the file. It is passed on unchanged.
        Recorder.RecordingRecord.OooO(path, uri);
    }
}
