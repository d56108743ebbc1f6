/*
 * Binds a VideoEntity's eight fields, in column order, to an insert into videos_table. Nullable
 * strings are bound as SQL NULL, and booleans are stored as 1 or 0.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import me.caldedor.xscamera.db.VideoEntity;

public final class VideoInsertionAdapter extends EntityInsertionAdapter<VideoEntity> {
    @Override
    public String createQuery() {
        // nullif(?, 0) turns a videoId of 0 into NULL so SQLite assigns the id, and OR ABORT makes
        // a clash on an existing id fail the statement.
        return "INSERT OR ABORT INTO `videos_table` (`id`,`video`,`save_date`,`uri`,`duration`,`size`,`is_new`,`is_processing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    public VideoInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, VideoEntity videoEntity) {
        supportSQLiteStatement.bindLong(1, videoEntity.videoId);
        // The name field goes into the video column; a null name is bound as NULL.
        String name = videoEntity.name;
        if (name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, name);
        }
        supportSQLiteStatement.bindLong(3, videoEntity.saveDate);
        String uri = videoEntity.uri;
        if (uri == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, uri);
        }
        supportSQLiteStatement.bindLong(5, videoEntity.duration);
        supportSQLiteStatement.bindLong(6, videoEntity.size);
        // isNew is stored as 1 for true and 0 for false, which the read path turns back into a
        // boolean.
        supportSQLiteStatement.bindLong(7, videoEntity.isNew ? 1 : 0);
        Boolean isProcessing = videoEntity.isProcessing;
        // The Boolean has three states: null is bound as NULL, TRUE as 1 and FALSE as 0.
        Integer valueOf = isProcessing == null ? null : Integer.valueOf(isProcessing.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, valueOf.intValue());
        }
    }
}
