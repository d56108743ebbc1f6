/*
 * Shared statement that deletes the schedulers_table row with the id bound to its single
 * parameter.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchedulerDeleteStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM schedulers_table WHERE id = ?";
    }

    public SchedulerDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
