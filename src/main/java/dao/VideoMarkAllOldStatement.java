/*
 * Shared statement with no parameters that writes 'false' into is_new on every videos_table row.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoMarkAllOldStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE videos_table SET is_new='false'";
    }

    public VideoMarkAllOldStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
