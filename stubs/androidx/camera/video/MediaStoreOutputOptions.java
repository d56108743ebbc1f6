// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public final class MediaStoreOutputOptions extends OutputOptions {
    private final ContentResolver contentResolver;
    private final Uri collectionUri;
    private final ContentValues contentValues;

    MediaStoreOutputOptions(ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.contentResolver = contentResolver;
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }

    // A new row in the collection holds the bytes.
    @Override
    Uri write(byte[] data) throws IOException {
        Uri uri = contentResolver.insert(collectionUri, contentValues);
        try (OutputStream out = contentResolver.openOutputStream(uri)) {
            out.write(data);
        }
        return uri;
    }

    public static final class Builder {
        private final ContentResolver contentResolver;
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();

        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(contentResolver, collectionUri, contentValues);
        }
    }
}
