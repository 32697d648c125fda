/*
 * Defines the SQLite schema for two tables, TorrentTbl keyed by hashCode40 and AppDataTbl keyed by
 * dId, and gives Room an open helper that creates, validates and drops them at schema version 1.
 * RoomOpenHelper drives the delegate below: on a new file createAllTables runs and then onCreate,
 * onValidateSchema compares the live tables with the expected column definitions, and onOpen
 * stores the database and starts the invalidation tracker. The tracker watches both tables so
 * observers learn of writes. DAO instances are built lazily on first request and reused
 * afterwards, and clearAllTables empties both tables away from the main thread.
 */
package com.pelvorix.torrentplayer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvorix.torrentplayer.db.dao.AppDataDao;
import com.pelvorix.torrentplayer.db.dao.AppDataDao_Impl;
import com.pelvorix.torrentplayer.db.dao.TorrentDao;
import com.pelvorix.torrentplayer.db.dao.TorrentDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class; every table name used here must stay in step across createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 */
public final class RoomDB_Impl extends RoomDB {
  /**
   * Volatile so the unlocked first read in torrentDao sees a fully constructed instance that was
   * published inside the synchronized block.
   */
  private volatile TorrentDao _torrentDao;

  private volatile AppDataDao _appDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1; the two strings after it are the identity hash and
    // legacy hash that RoomOpenHelper compares against room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, and the table has a single primary key column, hashCode40. IF
        // NOT EXISTS lets this statement run against a file that already holds the table without
        // failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TorrentTbl` (`url` TEXT NOT NULL, `down_load_type` TEXT NOT NULL, `torrent_path` TEXT NOT NULL, `save_directory` TEXT NOT NULL, `torrent_status` TEXT NOT NULL, `downLoad_status` TEXT NOT NULL, `image_path` TEXT NOT NULL, `torrent_name` TEXT NOT NULL, `total_size` INTEGER NOT NULL, `download_size` INTEGER NOT NULL, `upload_speed` INTEGER NOT NULL, `download_speed` INTEGER NOT NULL, `progress` REAL NOT NULL, `peers` INTEGER NOT NULL, `hashCode40` TEXT NOT NULL, `create_time` TEXT NOT NULL, `run_status` TEXT NOT NULL, `show_flg` TEXT NOT NULL, `file_info` TEXT NOT NULL, `super_seeding` TEXT NOT NULL, `sequential_download` TEXT NOT NULL, `first_last_piece_download` TEXT NOT NULL, `priority_edit_apply` TEXT NOT NULL, `extra_tracker_list_string` TEXT NOT NULL, `extra_web_seed_list_string` TEXT NOT NULL, `playable` TEXT NOT NULL, PRIMARY KEY(`hashCode40`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppDataTbl` (`dId` INTEGER NOT NULL, `show_ad` TEXT NOT NULL, `about_ad` TEXT NOT NULL, `ad_code` TEXT NOT NULL, `ap_version` TEXT NOT NULL, `stop_old_version` TEXT NOT NULL, `download_save_directory` TEXT NOT NULL, `torrent_directory` TEXT NOT NULL, `in_directory` TEXT NOT NULL, `out_directory` TEXT NOT NULL, `image_directory` TEXT NOT NULL, `task_run_time` TEXT NOT NULL, `tracker_list_string` TEXT NOT NULL, `user_tracker_list_string` TEXT NOT NULL, `remember_password` TEXT NOT NULL, PRIMARY KEY(`dId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row in room_master_table. Its hash must equal the first hash
        // string passed to RoomOpenHelper, otherwise opening fails with an identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0ef93f7fc4c940e6c81aa9e6a4c3326')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: both tables are removed first, and only then are the
        // registered callbacks told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `TorrentTbl`");
        _db.execSQL("DROP TABLE IF EXISTS `AppDataTbl`");
        // mCallbacks is null when the builder registered no callbacks, so each loop in this
        // delegate guards against null before walking the list by index.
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
        // mDatabase is set before the tracker is initialised and before user callbacks run, so
        // code in those callbacks can already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations alter tables; this schema
        // declares no FTS tables, so the call has nothing of its own to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for TorrentTbl, built with the arguments name, SQL type, notNull,
        // primary-key position (0 means not part of the key), default value and origin. The
        // capacity of 26 matches the number of columns.
        final HashMap<String, TableInfo.Column> _columnsTorrentTbl = new HashMap<String, TableInfo.Column>(26);
        _columnsTorrentTbl.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("down_load_type", new TableInfo.Column("down_load_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("torrent_path", new TableInfo.Column("torrent_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("save_directory", new TableInfo.Column("save_directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("torrent_status", new TableInfo.Column("torrent_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("downLoad_status", new TableInfo.Column("downLoad_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("torrent_name", new TableInfo.Column("torrent_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("download_size", new TableInfo.Column("download_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("upload_speed", new TableInfo.Column("upload_speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("download_speed", new TableInfo.Column("download_speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("peers", new TableInfo.Column("peers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks hashCode40 as the first and only key column, which matches
        // PRIMARY KEY(`hashCode40`) in the CREATE statement.
        _columnsTorrentTbl.put("hashCode40", new TableInfo.Column("hashCode40", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("run_status", new TableInfo.Column("run_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("show_flg", new TableInfo.Column("show_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("file_info", new TableInfo.Column("file_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("super_seeding", new TableInfo.Column("super_seeding", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("sequential_download", new TableInfo.Column("sequential_download", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("first_last_piece_download", new TableInfo.Column("first_last_piece_download", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("priority_edit_apply", new TableInfo.Column("priority_edit_apply", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("extra_tracker_list_string", new TableInfo.Column("extra_tracker_list_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("extra_web_seed_list_string", new TableInfo.Column("extra_web_seed_list_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorrentTbl.put("playable", new TableInfo.Column("playable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTorrentTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTorrentTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTorrentTbl = new TableInfo("TorrentTbl", _columnsTorrentTbl, _foreignKeysTorrentTbl, _indicesTorrentTbl);
        // Reads the live table's columns, foreign keys and indices from the open file. equals then
        // compares names, types, nullability and key positions, so a missing column or a changed
        // type fails the check.
        final TableInfo _existingTorrentTbl = TableInfo.read(_db, "TorrentTbl");
        // Returns at the first mismatch, so AppDataTbl is not checked when TorrentTbl already
        // fails. The message holds both the expected and the found descriptions, which
        // RoomOpenHelper reports when it rejects the file.
        if (! _infoTorrentTbl.equals(_existingTorrentTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "TorrentTbl(com.pelvorix.torrentplayer.db.bean.TorrentTbl).\n"
                  + " Expected:\n" + _infoTorrentTbl + "\n"
                  + " Found:\n" + _existingTorrentTbl);
        }
        final HashMap<String, TableInfo.Column> _columnsAppDataTbl = new HashMap<String, TableInfo.Column>(15);
        // dId is the only key column of AppDataTbl, so its position is 1. The map capacity of 15
        // equals the column count.
        _columnsAppDataTbl.put("dId", new TableInfo.Column("dId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("show_ad", new TableInfo.Column("show_ad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("about_ad", new TableInfo.Column("about_ad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("ad_code", new TableInfo.Column("ad_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("ap_version", new TableInfo.Column("ap_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("stop_old_version", new TableInfo.Column("stop_old_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("download_save_directory", new TableInfo.Column("download_save_directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("torrent_directory", new TableInfo.Column("torrent_directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("in_directory", new TableInfo.Column("in_directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("out_directory", new TableInfo.Column("out_directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("image_directory", new TableInfo.Column("image_directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("task_run_time", new TableInfo.Column("task_run_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("tracker_list_string", new TableInfo.Column("tracker_list_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("user_tracker_list_string", new TableInfo.Column("user_tracker_list_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDataTbl.put("remember_password", new TableInfo.Column("remember_password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDataTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDataTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDataTbl = new TableInfo("AppDataTbl", _columnsAppDataTbl, _foreignKeysAppDataTbl, _indicesAppDataTbl);
        final TableInfo _existingAppDataTbl = TableInfo.read(_db, "AppDataTbl");
        if (! _infoAppDataTbl.equals(_existingAppDataTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDataTbl(com.pelvorix.torrentplayer.db.bean.AppDataTbl).\n"
                  + " Expected:\n" + _infoAppDataTbl + "\n"
                  + " Found:\n" + _existingAppDataTbl);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0ef93f7fc4c940e6c81aa9e6a4c3326", "0eb512f9d07ac4d5341dfdc9454f6d0c");
    // The file name comes from the Room configuration. Under SupportSQLiteOpenHelper, a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which concrete helper implementation wraps
    // the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here are observed. The shadow-table and view maps are empty because
    // the schema has no FTS tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TorrentTbl","AppDataTbl");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TorrentTbl`");
      _db.execSQL("DELETE FROM `AppDataTbl`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, even after a failed delete. The FULL checkpoint moves
      // write-ahead-log pages into the main file. VACUUM cannot run inside a transaction, so it is
      // skipped when an outer transaction from the caller is still open after this level ends.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation asks for, so Room can
    // check that the configuration supplies them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TorrentDao.class, TorrentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppDataDao.class, AppDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: the database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so any version change depends on migrations or a destructive
    // fallback set in the builder configuration.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public TorrentDao torrentDao() {
    // Double-checked lazy creation. The second null check inside the lock stops two threads that
    // both saw null from each building a TorrentDao_Impl, so one instance serves this database.
    // The lock is the database object itself, shared with appDataDao.
    if (_torrentDao != null) {
      return _torrentDao;
    } else {
      synchronized(this) {
        if(_torrentDao == null) {
          _torrentDao = new TorrentDao_Impl(this);
        }
        return _torrentDao;
      }
    }
  }

  @Override
  public AppDataDao appDataDao() {
    // Same lazy pattern as torrentDao, on the same monitor, so the first creation of one DAO can
    // wait briefly for the other.
    if (_appDataDao != null) {
      return _appDataDao;
    } else {
      synchronized(this) {
        if(_appDataDao == null) {
          _appDataDao = new AppDataDao_Impl(this);
        }
        return _appDataDao;
      }
    }
  }
}
