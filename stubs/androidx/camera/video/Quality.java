// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.media.CamcorderProfile;

/* A video quality, tied to the host camcorder profile that records it. */
public final class Quality {
    public static final Quality LOWEST = new Quality(CamcorderProfile.QUALITY_LOW);
    public static final Quality HIGHEST = new Quality(CamcorderProfile.QUALITY_HIGH);
    public static final Quality SD = new Quality(CamcorderProfile.QUALITY_480P);
    public static final Quality HD = new Quality(CamcorderProfile.QUALITY_720P);
    public static final Quality FHD = new Quality(CamcorderProfile.QUALITY_1080P);
    public static final Quality UHD = new Quality(CamcorderProfile.QUALITY_2160P);
    public static final Quality NONE = new Quality(-1);
    final int profile;

    private Quality(int profile) {
        this.profile = profile;
    }
}
