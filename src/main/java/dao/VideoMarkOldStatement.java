/*
 * Shared statement that writes 'false' into is_new on the one videos_table row whose id is bound
 * to its parameter.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoMarkOldStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE videos_table SET is_new='false' WHERE id=? ";
    }

    public VideoMarkOldStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
