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

import me.caldedor.xscamera.db.VideoEntity;

/**
 * Each shared statement is acquired, bound, run and then released, so one compiled statement
 * serves every call.
 */
public final class VideoDaoImpl implements VideoDao {
    public final RoomDatabase __db;
    public final VideoInsertionAdapter __insertionAdapterOfVideoEntity;
    public final VideoDeleteStatement __preparedStmtOfDeleteById;
    public final VideoMarkAllOldStatement __preparedStmtOfMarkAllOld;
    public final VideoMarkOldStatement __preparedStmtOfMarkOld;

    public VideoDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfVideoEntity = new VideoInsertionAdapter(this.__db);
        this.__preparedStmtOfDeleteById = new VideoDeleteStatement(this.__db);
        this.__preparedStmtOfMarkAllOld = new VideoMarkAllOldStatement(this.__db);
        this.__preparedStmtOfMarkOld = new VideoMarkOldStatement(this.__db);
    }

    @Override
    public void insert(VideoEntity... videoEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities go in under one transaction, so if one insert fails, none of them is
            // kept.
            this.__insertionAdapterOfVideoEntity.insert(videoEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void markOld(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfMarkOld.acquire();
        // The only placeholder takes the video id.
        acquire.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfMarkOld.release(acquire);
        }
    }

    @Override
    public void markAllOld() {
        this.__db.assertNotSuspendingTransaction();
        // Nothing is bound because the update has no WHERE and touches every row.
        SupportSQLiteStatement acquire = this.__preparedStmtOfMarkAllOld.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released in finally so it goes back for reuse even when the update
            // throws.
            this.__preparedStmtOfMarkAllOld.release(acquire);
        }
    }

    @Override
    public void deleteById(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
        acquire.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, even when the delete throws.
            this.__preparedStmtOfDeleteById.release(acquire);
        }
    }

    @Override
    public LiveData<List<VideoEntity>> getAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videos_table ORDER BY save_date DESC", 0);
        // The callable runs again whenever videos_table is invalidated, so any insert, mark or
        // delete refreshes observers.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"videos_table"}, false, new Callable() {
            // The query is shared by every recomputation, so it is released only when the callable is collected
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<VideoEntity> call() throws Exception {
                Boolean bool;
                Cursor query = DBUtil.query(VideoDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "video");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "save_date");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "uri");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "size");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_new");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_processing");
                    // The list is sized from the row count, so an empty table gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        // str stays null when uri is NULL; only a non-null uri is read.
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        long j2 = query.getLong(columnIndexOrThrow3);
                        if (!query.isNull(columnIndexOrThrow4)) {
                            str = query.getString(columnIndexOrThrow4);
                        }
                        String str2 = str;
                        long j3 = query.getLong(columnIndexOrThrow5);
                        long j4 = query.getLong(columnIndexOrThrow6);
                        boolean z = true;
                        // Any nonzero is_new value reads as true.
                        if (query.getInt(columnIndexOrThrow7) == 0) {
                            z = false;
                        }
                        // is_processing keeps three states: NULL stays null, 0 becomes false, and
                        // any other value becomes true.
                        Integer valueOf = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        if (valueOf == null) {
                            bool = null;
                        } else {
                            bool = Boolean.valueOf(valueOf.intValue() != 0);
                        }
                        // Argument order must match the VideoEntity constructor: id, name, save
                        // date, uri, duration, size, is_new, is_processing.
                        arrayList.add(new VideoEntity(j, string, j2, str2, j3, j4, z, bool));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
