/*
 * A Room statement that empties schedulers_table; as a SharedSQLiteStatement it lets Room reuse
 * one compiled statement across calls instead of compiling it each time.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchedulerDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // No placeholder: every scheduler row goes.
        return "DELETE FROM schedulers_table";
    }

    public SchedulerDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
