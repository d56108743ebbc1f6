// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileOutputOptions extends OutputOptions {
    private final File file;

    FileOutputOptions(File file) {
        this.file = file;
    }

    @Override
    Uri write(byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return Uri.fromFile(file);
    }

    public static final class Builder {
        private final File file;

        public Builder(File file) {
            this.file = file;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file);
        }
    }
}
