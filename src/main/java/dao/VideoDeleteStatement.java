/*
 * Shared statement that deletes the videos_table row with the id bound to its single parameter.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoDeleteStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM videos_table WHERE id = ?";
    }

    public VideoDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
