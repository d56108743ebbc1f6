/*
 * Binds a SchedulerEntity's five fields, in column order, to an insert into schedulers_table, with
 * statues as the only field that can be NULL.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import me.caldedor.xscamera.db.SchedulerEntity;

public final class SchedulerInsertionAdapter extends EntityInsertionAdapter<SchedulerEntity> {
    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the id, and OR ABORT makes a
        // clash on an existing id fail the statement.
        return "INSERT OR ABORT INTO `schedulers_table` (`id`,`start_at`,`duration`,`createdAt`,`statues`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public SchedulerInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SchedulerEntity schedulerEntity) {
        supportSQLiteStatement.bindLong(1, schedulerEntity.schedulerId);
        supportSQLiteStatement.bindLong(2, schedulerEntity.startAt);
        supportSQLiteStatement.bindLong(3, schedulerEntity.duration);
        supportSQLiteStatement.bindLong(4, schedulerEntity.createdAt);
        String statues = schedulerEntity.statues;
        // A null statues is bound as SQL NULL, because bindString cannot take null.
        if (statues == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, statues);
        }
    }
}
