// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.media.CamcorderProfile;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QualitySelector {
    public static QualitySelector from(Quality quality) {
        // This stub drops the quality. CameraX keeps it to choose the recording resolution.
        return new QualitySelector();
    }

    // The qualities the host has a camcorder profile for on this camera, best first.
    public static List<Quality> getSupportedQualities(CameraInfo cameraInfo) {
        int cameraId = Integer.parseInt(Camera2CameraInfo.from(cameraInfo).getCameraId());
        List<Quality> qualities = new ArrayList<>();
        for (Quality quality : Arrays.asList(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD)) {
            if (CamcorderProfile.hasProfile(cameraId, quality.profile)) {
                qualities.add(quality);
            }
        }
        return qualities;
    }
}
