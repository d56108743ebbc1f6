/*
 * Shared statement that sets statues on one schedulers_table row; statues is parameter 1 and the
 * id is parameter 2.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchedulerUpdateStatusStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "UPDATE schedulers_table SET statues=? WHERE id=?";
    }

    public SchedulerUpdateStatusStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
