/*
 * Implements AppDatabase on Room's runtime. createOpenHelper supplies a RoomOpenHelper whose
 * delegate creates, drops and validates videos_table and schedulers_table and records a schema
 * identity hash. Room runs that delegate through create, migrate, validate and open as the file is
 * opened. The invalidation tracker watches both tables, clearAllTables empties them in one
 * transaction, and the two DAO accessors each build their implementation lazily, once per
 * database.
 */
package me.caldedor.xscamera.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.SchedulerDaoImpl;
import dao.SchedulerDao;
import dao.VideoDao;
import dao.VideoDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so that the double-checked creation in schedulerDao() and videoDao() publishes
    // fully built objects to other threads.
    public volatile SchedulerDaoImpl schedulerDao;
    public volatile VideoDaoImpl videoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 4 passed here must match the @Database version. The first hash given below
        // is compared with the one stored in room_master_table to detect a changed schema.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // is_processing is the only column without NOT NULL, matching the nullable Boolean
                // in VideoEntity.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `videos_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video` TEXT NOT NULL, `save_date` INTEGER NOT NULL, `uri` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `is_processing` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `schedulers_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `statues` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash. It must equal the hash passed to
                // RoomOpenHelper, or Room treats the stored schema as different.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d1a16fc46f4cfdfd45f31444b6a4341')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `videos_table`");
                _db.execSQL("DROP TABLE IF EXISTS `schedulers_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so
                // queries made in onOpen see a tracked database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step, so no FTS sync triggers stay in place while
                // tables change.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsVideosTable = new HashMap<>(8);
                // The Column arguments are name, SQL type, NOT NULL flag, primary key position (1
                // for id, 0 for non-key columns), default value and origin.
                _columnsVideosTable.put("id",
                        new TableInfo.Column("id", "INTEGER", true, 1, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsVideosTable.put("video",
                        new TableInfo.Column("video", "TEXT", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsVideosTable.put("save_date",
                        new TableInfo.Column("save_date", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsVideosTable.put("uri",
                        new TableInfo.Column("uri", "TEXT", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsVideosTable.put("duration",
                        new TableInfo.Column("duration", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsVideosTable.put("size",
                        new TableInfo.Column("size", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsVideosTable.put("is_new",
                        new TableInfo.Column("is_new", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsVideosTable.put("is_processing",
                        new TableInfo.Column("is_processing", "INTEGER", false, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                // With no foreign keys or indices declared, the real table must also have none to
                // compare equal.
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideosTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesVideosTable = new HashSet<>(0);
                final TableInfo _infoVideosTable = new TableInfo("videos_table", _columnsVideosTable, _foreignKeysVideosTable, _indicesVideosTable);
                final TableInfo _existingVideosTable = TableInfo.read(_db, "videos_table");
                if (!_infoVideosTable.equals(_existingVideosTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "videos_table(me.caldedor.xscamera.db.VideoEntity).\n"
                            + " Expected:\n" + _infoVideosTable + "\n"
                            + " Found:\n" + _existingVideosTable);
                }
                // Same check for schedulers_table, with five NOT NULL columns and id as the single
                // primary key.
                final HashMap<String, TableInfo.Column> _columnsSchedulersTable = new HashMap<>(5);
                _columnsSchedulersTable.put("id",
                        new TableInfo.Column("id", "INTEGER", true, 1, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsSchedulersTable.put("start_at",
                        new TableInfo.Column("start_at", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsSchedulersTable.put("duration",
                        new TableInfo.Column("duration", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsSchedulersTable.put("createdAt",
                        new TableInfo.Column("createdAt", "INTEGER", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                _columnsSchedulersTable.put("statues",
                        new TableInfo.Column("statues", "TEXT", true, 0, null,
                                TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulersTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesSchedulersTable = new HashSet<>(0);
                final TableInfo _infoSchedulersTable = new TableInfo("schedulers_table", _columnsSchedulersTable, _foreignKeysSchedulersTable, _indicesSchedulersTable);
                final TableInfo _existingSchedulersTable = TableInfo.read(_db, "schedulers_table");
                if (!_infoSchedulersTable.equals(_existingSchedulersTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "schedulers_table(me.caldedor.xscamera.db.SchedulerEntity).\n"
                            + " Expected:\n" + _infoSchedulersTable + "\n"
                            + " Found:\n" + _existingSchedulersTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1d1a16fc46f4cfdfd45f31444b6a4341", "b69c600f041459997ebd50ea56e72479");
        // The database file name comes from the configuration, and the callback above drives
        // creation and validation when the helper opens it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views. Writes to the two named tables notify any observers of
        // queries on them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "videos_table","schedulers_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `videos_table`");
            _db.execSQL("DELETE FROM `schedulers_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even if a delete fails. A full WAL checkpoint comes first, and
            // VACUUM runs only outside a transaction because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs any type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SchedulerDao.class, Collections.emptyList());
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto-migrations, so version changes rely on the
        // destructive fallback.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public VideoDao videoDao() {
        // Double-checked locking on this database: the first caller creates VideoDaoImpl, and
        // later callers get the same instance without locking.
        if (videoDao != null) {
            return videoDao;
        } else {
            synchronized(this) {
                if(videoDao == null) {
                    videoDao = new VideoDaoImpl(this);
                }
                return videoDao;
            }
        }
    }

    @Override
    public SchedulerDao schedulerDao() {
        // Same lazy, once-per-database creation for SchedulerDaoImpl.
        if (schedulerDao != null) {
            return schedulerDao;
        } else {
            synchronized(this) {
                if(schedulerDao == null) {
                    schedulerDao = new SchedulerDaoImpl(this);
                }
                return schedulerDao;
            }
        }
    }
}
