// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.net.Uri;

import java.io.IOException;

public abstract class OutputOptions {
    // Writes a recording's bytes where these options say and gives their uri.
    abstract Uri write(byte[] data) throws IOException;
}
