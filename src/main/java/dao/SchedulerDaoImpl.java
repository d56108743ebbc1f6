/*
 * Implements SchedulerDao on a RoomDatabase. The constructor builds one insertion adapter and
 * three shared statements, and each write method runs its statement inside its own transaction.
 * The update and delete methods follow the same order: acquire a shared statement, bind its
 * arguments, begin a transaction, execute, mark it successful, then end the transaction and
 * release the statement in finally so it can be reused. The two reads map cursor rows into
 * SchedulerEntity objects; getAllNow runs the query at once, while getAll gives a Callable to the
 * invalidation tracker, which reruns it whenever schedulers_table changes.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import me.caldedor.xscamera.db.SchedulerEntity;

public final class SchedulerDaoImpl implements SchedulerDao {
    /**
     * Every adapter and statement below is bound to this database, and every transaction here
     * begins and ends on it.
     */
    public final RoomDatabase __db;
    public final SchedulerInsertionAdapter __insertionAdapterOfSchedulerEntity;
    public final SchedulerDeleteStatement __preparedStmtOfDeleteById;
    public final SchedulerDeleteAllStatement __preparedStmtOfDeleteAll;
    public final SchedulerUpdateStatusStatement __preparedStmtOfUpdateStatus;

    public SchedulerDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSchedulerEntity = new SchedulerInsertionAdapter(this.__db);
        this.__preparedStmtOfUpdateStatus = new SchedulerUpdateStatusStatement(this.__db);
        this.__preparedStmtOfDeleteById = new SchedulerDeleteStatement(this.__db);
        this.__preparedStmtOfDeleteAll = new SchedulerDeleteAllStatement(this.__db);
    }

    @Override
    public long insert(final SchedulerEntity scheduler) {
        // Room guard that throws if this blocking call is made from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds schedulerId through nullif(?, 0), so an entity whose id is 0 gets
            // an id chosen by SQLite, and that id is what is returned.
            long insertAndReturnId = this.__insertionAdapterOfSchedulerEntity.insertAndReturnId(scheduler);
            // If insertAndReturnId throws, this line is skipped and endTransaction in finally
            // rolls the insert back.
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateStatus(long schedulerId, String statues) {
        this.__db.assertNotSuspendingTransaction();
        // Binding follows the ? order in the UPDATE text: statues is parameter 1 and schedulerId
        // is parameter 2.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateStatus.acquire();
        acquire.bindString(1, statues);
        acquire.bindLong(2, schedulerId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released only after the transaction ends, so the next caller never
            // gets it while it is still in use.
            this.__preparedStmtOfUpdateStatus.release(acquire);
        }
    }

    @Override
    public void deleteById(long schedulerId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
        // An id that matches no row deletes nothing and raises no error.
        acquire.bindLong(1, schedulerId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteById.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // This statement takes no parameters and removes every row in the table.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public LiveData<List<SchedulerEntity>> getAll() {
        // Zero bind arguments; this one query object serves every rerun of the Callable below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM schedulers_table ORDER BY createdAt DESC", 0);
        // The table array tells the tracker which changes trigger a rerun, and false means the
        // Callable is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"schedulers_table"}, false, new Callable() {
            // The query is shared by every recomputation, so it is released only when the callable is collected
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<SchedulerEntity> call() throws Exception {
                Cursor query = DBUtil.query(SchedulerDaoImpl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int startAtIndex = CursorUtil.getColumnIndexOrThrow(query, "start_at");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int statuesIndex = CursorUtil.getColumnIndexOrThrow(query, "statues");
                    // The list is sized from the row count; an empty table yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // statues is the only column checked for NULL; a NULL value stays null
                        // rather than being read as text.
                        arrayList.add(new SchedulerEntity(query.getLong(idIndex), query.getLong(startAtIndex), query.getLong(durationIndex), query.getLong(createdAtIndex), query.isNull(statuesIndex) ? null : query.getString(statuesIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public List<SchedulerEntity> getAllNow() {
        // This query is released in finally below, after the cursor closes, because it serves only
        // this one call.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM schedulers_table ORDER BY createdAt DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int startAtIndex = CursorUtil.getColumnIndexOrThrow(query, "start_at");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int statuesIndex = CursorUtil.getColumnIndexOrThrow(query, "statues");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new SchedulerEntity(query.getLong(idIndex), query.getLong(startAtIndex), query.getLong(durationIndex), query.getLong(createdAtIndex), query.isNull(statuesIndex) ? null : query.getString(statuesIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
