/*
 * Implements VideoDao on a RoomDatabase. An insertion adapter and three shared statements are
 * built once in the constructor. Each write method runs inside its own transaction: it acquires
 * the shared statement, binds arguments, executes, marks the transaction successful, and in
 * finally ends the transaction and releases the statement. getAll returns LiveData backed by a
 * Callable that the invalidation tracker reruns whenever videos_table changes; each run maps every
 * cursor row into a VideoEntity, turning integer flag columns into booleans.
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

import me.caldedor.xscamera.db.VideoEntity;

public final class VideoDaoImpl implements VideoDao {
    /**
     * Every adapter and statement below is bound to this database, and every transaction here
     * begins and ends on it.
     */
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

    /**
     * All the given entities are inserted in one transaction, so if any row fails under INSERT OR
     * ABORT the exception ends the transaction unmarked and none of the rows are kept.
     */
    @Override
    public void insert(VideoEntity... videoEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfVideoEntity.insert(videoEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void markOld(long videoId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfMarkOld.acquire();
        // The video id is the only parameter, bound to the single ? in the mark-old statement.
        acquire.bindLong(1, videoId);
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
        // This statement has no parameters and updates every row in videos_table.
        SupportSQLiteStatement acquire = this.__preparedStmtOfMarkAllOld.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfMarkAllOld.release(acquire);
        }
    }

    @Override
    public void deleteById(long videoId) {
        this.__db.assertNotSuspendingTransaction();
        // An id that matches no row deletes nothing and raises no error.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
        acquire.bindLong(1, videoId);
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
    public LiveData<List<VideoEntity>> getAll() {
        // Zero bind arguments; this one query object serves every rerun of the Callable below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM videos_table ORDER BY save_date DESC", 0);
        // Only changes to videos_table trigger a rerun; false means the Callable is not wrapped in
        // a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"videos_table"}, false, new Callable() {
            // The query is shared by every recomputation, so it is released only when the callable is collected
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<VideoEntity> call() throws Exception {
                // Declared once outside the loop and set again for each row before it is used.
                Boolean isProcessing;
                Cursor query = DBUtil.query(VideoDaoImpl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int videoIndex = CursorUtil.getColumnIndexOrThrow(query, "video");
                    int saveDateIndex = CursorUtil.getColumnIndexOrThrow(query, "save_date");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(query, "uri");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(query, "size");
                    int isNewIndex = CursorUtil.getColumnIndexOrThrow(query, "is_new");
                    int isProcessingIndex = CursorUtil.getColumnIndexOrThrow(query, "is_processing");
                    // The list is sized from the row count; an empty table yields an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(idIndex);
                        // uri stays null when the column is NULL; only a non-null uri is read.
                        String uri = null;
                        // The entity's name comes from the video column, and a NULL there stays
                        // null.
                        String name = query.isNull(videoIndex) ? null : query.getString(videoIndex);
                        long saveDate = query.getLong(saveDateIndex);
                        if (!query.isNull(uriIndex)) {
                            uri = query.getString(uriIndex);
                        }
                        long duration = query.getLong(durationIndex);
                        long size = query.getLong(sizeIndex);
                        // is_new is read as an integer: 0 gives false and any other value gives
                        // true, so a stored 1 reads as true.
                        boolean isNew = true;
                        if (query.getInt(isNewIndex) == 0) {
                            isNew = false;
                        }
                        // is_processing has three states: NULL gives null, 0 gives FALSE, and any
                        // nonzero value such as 1 gives TRUE.
                        Integer processing = query.isNull(isProcessingIndex) ? null : Integer.valueOf(query.getInt(isProcessingIndex));
                        if (processing == null) {
                            isProcessing = null;
                        } else {
                            isProcessing = Boolean.valueOf(processing.intValue() != 0);
                        }
                        // The constructor takes its arguments in this order: id, name, saveDate,
                        // uri, duration, size, isNew, isProcessing.
                        arrayList.add(new VideoEntity(id, name, saveDate, uri, duration, size, isNew, isProcessing));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
