/*
 * Implements AppDataDao against a Room database, turning AppDataTbl objects into rows of the
 * AppDataTbl table and rows back into objects. The constructor builds one insertion adapter, one
 * deletion adapter, one whole-row update adapter and five shared statements from their SQL. It
 * compiles none of them; each is compiled when a statement is first acquired. Each write method
 * binds its values, then runs inside a transaction on the shared RoomDatabase that is committed
 * only if no exception escapes. The three read methods use pooled RoomSQLiteQuery objects and
 * resolve columns by name before copying each row into a new AppDataTbl. Callers must not invoke
 * these blocking methods from inside a suspending Room transaction, because every method asserts
 * against that first.
 */
package com.pelvorix.torrentplayer.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvorix.torrentplayer.db.bean.AppDataTbl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataDao_Impl implements AppDataDao {
  // Database that every adapter and statement is bound to; all transactions begin and end on this
  // one object.
  private final RoomDatabase __db;

  // Holds the INSERT statement and binds one AppDataTbl into its fifteen placeholders; insert and
  // insertAll share it.
  private final EntityInsertionAdapter<AppDataTbl> __insertionAdapterOfAppDataTbl;

  // Deletes by primary key only, so just the dId of the passed object matters and its other fields
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<AppDataTbl> __deletionAdapterOfAppDataTbl;

  // Rewrites every column of the row whose dId matches the passed object; update and updateAll
  // share it.
  private final EntityDeletionOrUpdateAdapter<AppDataTbl> __updateAdapterOfAppDataTbl;

  // Partial update of six columns; like the other shared statements, it is lent out by acquire and
  // must be handed back by release, which each caller does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAppDataById;

  // Single-column update of remember_password for one dId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRememberPasswordById;

  // Single-column update of user_tracker_list_string for one dId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTrackerById;

  // Single-column update of download_save_directory for one dId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadSaveDirectoryById;

  // Unfiltered DELETE used by deleteALL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  // Only stores SQL text and binding rules here; no database access happens until a DAO method
  // runs, so building this object on any thread is cheap.
  public AppDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDataTbl = new EntityInsertionAdapter<AppDataTbl>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure, such as an existing dId, fails the statement with
        // an exception instead of replacing the row; the column list fixes placeholder positions 1
        // to 15 that bind below must follow.
        return "INSERT OR ABORT INTO `AppDataTbl` (`dId`,`show_ad`,`about_ad`,`ad_code`,`ap_version`,`stop_old_version`,`download_save_directory`,`torrent_directory`,`in_directory`,`out_directory`,`image_directory`,`task_run_time`,`tracker_list_string`,`user_tracker_list_string`,`remember_password`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDataTbl value) {
        // Position 1 is dId; the int from getDId is widened to long for bindLong, so no value is
        // lost.
        stmt.bindLong(1, value.getDId());
        // Each nullable string is sent through bindNull when absent, because Android's bindString
        // rejects a null argument; positions 2 to 15 follow the column order of the INSERT text
        // exactly.
        if (value.getShowAd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShowAd());
        }
        if (value.getAboutAd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAboutAd());
        }
        if (value.getAdCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdCode());
        }
        if (value.getApVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApVersion());
        }
        if (value.getStopOldVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopOldVersion());
        }
        if (value.getDownloadSaveDirectory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadSaveDirectory());
        }
        if (value.getTorrentDirectory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTorrentDirectory());
        }
        if (value.getInDirectory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInDirectory());
        }
        if (value.getOutDirectory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOutDirectory());
        }
        if (value.getImageDirectory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageDirectory());
        }
        if (value.getTaskRunTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskRunTime());
        }
        if (value.getTrackerListString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrackerListString());
        }
        if (value.getUserTrackerListString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserTrackerListString());
        }
        // Last column, position 15; adding a column means extending both the INSERT text and this
        // chain with the next index.
        if (value.getRememberPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRememberPassword());
        }
      }
    };
    this.__deletionAdapterOfAppDataTbl = new EntityDeletionOrUpdateAdapter<AppDataTbl>(__db) {
      @Override
      public String createQuery() {
        // Matches on dId alone, so a stale object with outdated field values still deletes the row
        // that has its key.
        return "DELETE FROM `AppDataTbl` WHERE `dId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDataTbl value) {
        // The only placeholder; the deletion adapter's bind ignores all the other fields.
        stmt.bindLong(1, value.getDId());
      }
    };
    this.__updateAdapterOfAppDataTbl = new EntityDeletionOrUpdateAdapter<AppDataTbl>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen in SET and one in WHERE; the row is found by the object's
        // own dId, so an object whose dId is absent from the table changes nothing.
        return "UPDATE OR ABORT `AppDataTbl` SET `dId` = ?,`show_ad` = ?,`about_ad` = ?,`ad_code` = ?,`ap_version` = ?,`stop_old_version` = ?,`download_save_directory` = ?,`torrent_directory` = ?,`in_directory` = ?,`out_directory` = ?,`image_directory` = ?,`task_run_time` = ?,`tracker_list_string` = ?,`user_tracker_list_string` = ?,`remember_password` = ? WHERE `dId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDataTbl value) {
        // Position 1 sets dId to the same value used in the WHERE at position 16, so the key is
        // written back unchanged.
        stmt.bindLong(1, value.getDId());
        // Same null-to-bindNull pattern and positions 2 to 15 as the insert binding; the two must
        // stay in step with their SQL texts.
        if (value.getShowAd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShowAd());
        }
        if (value.getAboutAd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAboutAd());
        }
        if (value.getAdCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdCode());
        }
        if (value.getApVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApVersion());
        }
        if (value.getStopOldVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopOldVersion());
        }
        if (value.getDownloadSaveDirectory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadSaveDirectory());
        }
        if (value.getTorrentDirectory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTorrentDirectory());
        }
        if (value.getInDirectory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInDirectory());
        }
        if (value.getOutDirectory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOutDirectory());
        }
        if (value.getImageDirectory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageDirectory());
        }
        if (value.getTaskRunTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskRunTime());
        }
        if (value.getTrackerListString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrackerListString());
        }
        if (value.getUserTrackerListString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserTrackerListString());
        }
        if (value.getRememberPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRememberPassword());
        }
        // Position 16 feeds WHERE dId; with dId 3 both position 1 and position 16 are bound to 3.
        stmt.bindLong(16, value.getDId());
      }
    };
    this.__preparedStmtOfUpdateAppDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only these six columns; the directories, run time, user tracker list and
        // remember_password keep their stored values.
        final String _query = "UPDATE AppDataTbl SET show_ad= ?, about_ad= ?, ad_code= ?, ap_version= ?, stop_old_version= ?, tracker_list_string= ? WHERE dId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRememberPasswordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 is the dId.
        final String _query = "UPDATE AppDataTbl SET remember_password= ?  WHERE dId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserTrackerById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-placeholder layout as the remember_password update.
        final String _query = "UPDATE AppDataTbl SET user_tracker_list_string= ?  WHERE dId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadSaveDirectoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-placeholder layout; only download_save_directory changes.
        final String _query = "UPDATE AppDataTbl SET download_save_directory= ?  WHERE dId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteALL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table goes.
        final String _query = "DELETE FROM AppDataTbl";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AppDataTbl appData) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking call could not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally; endTransaction in
    // finally then commits, otherwise it rolls back and the exception propagates.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; a conflict under OR ABORT throws instead of
      // returning.
      final long _result = __insertionAdapterOfAppDataTbl.insertAndReturnId(appData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final AppDataTbl... appDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so the batch is all or nothing: for insertAll(a, b, c)
      // where b's dId already exists, b throws, the transaction is not marked successful and a is
      // rolled back too. The returned array has one id per argument, in argument order.
      final long[] _result = __insertionAdapterOfAppDataTbl.insertAndReturnIdsArray(appDataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AppDataTbl appData) {
    __db.assertNotSuspendingTransaction();
    // _total starts at zero and receives the count of rows removed.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected: 1 if a row with this dId existed, 0
      // if not.
      _total +=__deletionAdapterOfAppDataTbl.handle(appData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletes(final AppDataTbl... appDataList) {
    // Same assertion and transaction pattern as delete, applied to an array.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the counts; deletes(x, y) where
      // only x's dId is stored returns 1. An empty array returns 0.
      _total +=__deletionAdapterOfAppDataTbl.handleMultiple(appDataList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AppDataTbl appData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the object's dId; this method never inserts a missing row.
      _total +=__updateAdapterOfAppDataTbl.handle(appData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final AppDataTbl... appDataList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums changed rows over the array inside one transaction; a failure on any element rolls
      // back the earlier updates in the same call.
      _total +=__updateAdapterOfAppDataTbl.handleMultiple(appDataList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAppDataById(final String showAd, final String aboutAd, final String adCode,
      final String apVersion, final String stopOldVersion, final String trackerListString,
      final int dId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when it is free, or compiles a fresh one if
    // another caller holds it; binding must happen after acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppDataById.acquire();
    // Indices 1 to 6 follow the SET order in the SQL text: show_ad, about_ad, ad_code, ap_version,
    // stop_old_version, tracker_list_string; a null argument stores SQL NULL.
    int _argIndex = 1;
    if (showAd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, showAd);
    }
    _argIndex = 2;
    if (aboutAd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aboutAd);
    }
    _argIndex = 3;
    if (adCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adCode);
    }
    _argIndex = 4;
    if (apVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, apVersion);
    }
    _argIndex = 5;
    if (stopOldVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stopOldVersion);
    }
    _argIndex = 6;
    if (trackerListString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackerListString);
    }
    _argIndex = 7;
    // Index 7 is the WHERE dId placeholder, so the key is always the last argument bound.
    _stmt.bindLong(_argIndex, dId);
    // Only execution sits in the transaction; binding above touches the statement, not the
    // database.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, so 0 tells the caller no row had
      // that dId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement is returned to the shared slot even when
      // execution throws; skipping it would leave the slot marked busy and force a new compile on
      // each later call.
      __preparedStmtOfUpdateAppDataById.release(_stmt);
    }
  }

  @Override
  public int updateRememberPasswordById(final String rememberPassword, final int dId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as updateAppDataById, with two parameters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRememberPasswordById.acquire();
    int _argIndex = 1;
    // A null rememberPassword clears the column to SQL NULL rather than skipping the update.
    if (rememberPassword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rememberPassword);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dId);
    __db.beginTransaction();
    try {
      // Returns 1 when the dId exists and 0 when it does not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRememberPasswordById.release(_stmt);
    }
  }

  @Override
  public int updateUserTrackerById(final String userTrackerListString, final int dId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern; only user_tracker_list_string is rewritten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTrackerById.acquire();
    int _argIndex = 1;
    // Null becomes SQL NULL, clearing the stored list for that row.
    if (userTrackerListString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userTrackerListString);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserTrackerById.release(_stmt);
    }
  }

  @Override
  public int updateDownloadSaveDirectoryById(final String downloadSaveDirectory, final int dId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern; only download_save_directory is rewritten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadSaveDirectoryById.acquire();
    int _argIndex = 1;
    // Null becomes SQL NULL for that column.
    if (downloadSaveDirectory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadSaveDirectory);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dId);
    __db.beginTransaction();
    try {
      // Changed-row count, 0 for an unknown dId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadSaveDirectoryById.release(_stmt);
    }
  }

  @Override
  public int deleteALL() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the statement is executed straight after acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALL.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted; on an empty table this is 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned in finally for the same reason as in the update methods.
      __preparedStmtOfDeleteALL.release(_stmt);
    }
  }

  @Override
  public List<AppDataTbl> getAll() {
    // Has no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM AppDataTbl";
    // Takes a query object from Room's shared pool sized for zero arguments; release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the result is read directly without first being copied into memory,
    // and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once before the loop, so the SELECT * column order does not
      // have to match; a missing column throws IllegalArgumentException here before any row is
      // read.
      final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "dId");
      final int _cursorIndexOfShowAd = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad");
      final int _cursorIndexOfAboutAd = CursorUtil.getColumnIndexOrThrow(_cursor, "about_ad");
      final int _cursorIndexOfAdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_code");
      final int _cursorIndexOfApVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ap_version");
      final int _cursorIndexOfStopOldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_old_version");
      final int _cursorIndexOfDownloadSaveDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "download_save_directory");
      final int _cursorIndexOfTorrentDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_directory");
      final int _cursorIndexOfInDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "in_directory");
      final int _cursorIndexOfOutDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "out_directory");
      final int _cursorIndexOfImageDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "image_directory");
      final int _cursorIndexOfTaskRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_run_time");
      final int _cursorIndexOfTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_list_string");
      final int _cursorIndexOfUserTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tracker_list_string");
      final int _cursorIndexOfRememberPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "remember_password");
      // getCount presizes the list to the number of result rows, avoiding regrowth while filling.
      final List<AppDataTbl> _result = new ArrayList<AppDataTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDataTbl _item;
        final int _tmpDId;
        // dId is read as int with no null check, matching its primitive type in the constructor.
        _tmpDId = _cursor.getInt(_cursorIndexOfDId);
        final String _tmpShowAd;
        // Each string column checks isNull first so a SQL NULL becomes a Java null in the new
        // object.
        if (_cursor.isNull(_cursorIndexOfShowAd)) {
          _tmpShowAd = null;
        } else {
          _tmpShowAd = _cursor.getString(_cursorIndexOfShowAd);
        }
        final String _tmpAboutAd;
        if (_cursor.isNull(_cursorIndexOfAboutAd)) {
          _tmpAboutAd = null;
        } else {
          _tmpAboutAd = _cursor.getString(_cursorIndexOfAboutAd);
        }
        final String _tmpAdCode;
        if (_cursor.isNull(_cursorIndexOfAdCode)) {
          _tmpAdCode = null;
        } else {
          _tmpAdCode = _cursor.getString(_cursorIndexOfAdCode);
        }
        final String _tmpApVersion;
        if (_cursor.isNull(_cursorIndexOfApVersion)) {
          _tmpApVersion = null;
        } else {
          _tmpApVersion = _cursor.getString(_cursorIndexOfApVersion);
        }
        final String _tmpStopOldVersion;
        if (_cursor.isNull(_cursorIndexOfStopOldVersion)) {
          _tmpStopOldVersion = null;
        } else {
          _tmpStopOldVersion = _cursor.getString(_cursorIndexOfStopOldVersion);
        }
        final String _tmpDownloadSaveDirectory;
        if (_cursor.isNull(_cursorIndexOfDownloadSaveDirectory)) {
          _tmpDownloadSaveDirectory = null;
        } else {
          _tmpDownloadSaveDirectory = _cursor.getString(_cursorIndexOfDownloadSaveDirectory);
        }
        final String _tmpTorrentDirectory;
        if (_cursor.isNull(_cursorIndexOfTorrentDirectory)) {
          _tmpTorrentDirectory = null;
        } else {
          _tmpTorrentDirectory = _cursor.getString(_cursorIndexOfTorrentDirectory);
        }
        final String _tmpInDirectory;
        if (_cursor.isNull(_cursorIndexOfInDirectory)) {
          _tmpInDirectory = null;
        } else {
          _tmpInDirectory = _cursor.getString(_cursorIndexOfInDirectory);
        }
        final String _tmpOutDirectory;
        if (_cursor.isNull(_cursorIndexOfOutDirectory)) {
          _tmpOutDirectory = null;
        } else {
          _tmpOutDirectory = _cursor.getString(_cursorIndexOfOutDirectory);
        }
        final String _tmpImageDirectory;
        if (_cursor.isNull(_cursorIndexOfImageDirectory)) {
          _tmpImageDirectory = null;
        } else {
          _tmpImageDirectory = _cursor.getString(_cursorIndexOfImageDirectory);
        }
        final String _tmpTaskRunTime;
        if (_cursor.isNull(_cursorIndexOfTaskRunTime)) {
          _tmpTaskRunTime = null;
        } else {
          _tmpTaskRunTime = _cursor.getString(_cursorIndexOfTaskRunTime);
        }
        final String _tmpTrackerListString;
        if (_cursor.isNull(_cursorIndexOfTrackerListString)) {
          _tmpTrackerListString = null;
        } else {
          _tmpTrackerListString = _cursor.getString(_cursorIndexOfTrackerListString);
        }
        final String _tmpUserTrackerListString;
        if (_cursor.isNull(_cursorIndexOfUserTrackerListString)) {
          _tmpUserTrackerListString = null;
        } else {
          _tmpUserTrackerListString = _cursor.getString(_cursorIndexOfUserTrackerListString);
        }
        final String _tmpRememberPassword;
        if (_cursor.isNull(_cursorIndexOfRememberPassword)) {
          _tmpRememberPassword = null;
        } else {
          _tmpRememberPassword = _cursor.getString(_cursorIndexOfRememberPassword);
        }
        // Argument order must match the AppDataTbl constructor's parameter order, which mirrors
        // the fifteen columns above; a swap would silently put values in the wrong fields.
        _item = new AppDataTbl(_tmpDId,_tmpShowAd,_tmpAboutAd,_tmpAdCode,_tmpApVersion,_tmpStopOldVersion,_tmpDownloadSaveDirectory,_tmpTorrentDirectory,_tmpInDirectory,_tmpOutDirectory,_tmpImageDirectory,_tmpTaskRunTime,_tmpTrackerListString,_tmpUserTrackerListString,_tmpRememberPassword);
        _result.add(_item);
      }
      // An empty table yields an empty list, not null.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the result set first; both run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppDataTbl> loadAllByIds(final int[] dIds) {
    // The SQL is built per call because the number of placeholders depends on how many ids are
    // passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AppDataTbl WHERE dId IN (");
    // A null array throws NullPointerException here, before any query runs.
    final int _inputSize = dIds.length;
    // Writes one placeholder per id separated by commas: for ids {4, 7, 9} the SQL becomes SELECT
    // * FROM AppDataTbl WHERE dId IN (?,?,?). With an empty array it ends in IN (), which SQLite
    // accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, so the pooled query object is acquired with
    // room for exactly that many bindings.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in array order to positions 1..n, matching the placeholders written above.
    for (int _item : dIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Same direct, uncancellable query as getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup by name, identical to getAll, so the mapping survives a change in column
      // order.
      final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "dId");
      final int _cursorIndexOfShowAd = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad");
      final int _cursorIndexOfAboutAd = CursorUtil.getColumnIndexOrThrow(_cursor, "about_ad");
      final int _cursorIndexOfAdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_code");
      final int _cursorIndexOfApVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ap_version");
      final int _cursorIndexOfStopOldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_old_version");
      final int _cursorIndexOfDownloadSaveDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "download_save_directory");
      final int _cursorIndexOfTorrentDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_directory");
      final int _cursorIndexOfInDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "in_directory");
      final int _cursorIndexOfOutDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "out_directory");
      final int _cursorIndexOfImageDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "image_directory");
      final int _cursorIndexOfTaskRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_run_time");
      final int _cursorIndexOfTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_list_string");
      final int _cursorIndexOfUserTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tracker_list_string");
      final int _cursorIndexOfRememberPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "remember_password");
      // Sized from the rows returned, which can be fewer than the ids passed.
      final List<AppDataTbl> _result = new ArrayList<AppDataTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDataTbl _item_1;
        final int _tmpDId;
        // dId read as a plain int, as in getAll.
        _tmpDId = _cursor.getInt(_cursorIndexOfDId);
        final String _tmpShowAd;
        // Null-safe string reads follow the same isNull pattern as getAll.
        if (_cursor.isNull(_cursorIndexOfShowAd)) {
          _tmpShowAd = null;
        } else {
          _tmpShowAd = _cursor.getString(_cursorIndexOfShowAd);
        }
        final String _tmpAboutAd;
        if (_cursor.isNull(_cursorIndexOfAboutAd)) {
          _tmpAboutAd = null;
        } else {
          _tmpAboutAd = _cursor.getString(_cursorIndexOfAboutAd);
        }
        final String _tmpAdCode;
        if (_cursor.isNull(_cursorIndexOfAdCode)) {
          _tmpAdCode = null;
        } else {
          _tmpAdCode = _cursor.getString(_cursorIndexOfAdCode);
        }
        final String _tmpApVersion;
        if (_cursor.isNull(_cursorIndexOfApVersion)) {
          _tmpApVersion = null;
        } else {
          _tmpApVersion = _cursor.getString(_cursorIndexOfApVersion);
        }
        final String _tmpStopOldVersion;
        if (_cursor.isNull(_cursorIndexOfStopOldVersion)) {
          _tmpStopOldVersion = null;
        } else {
          _tmpStopOldVersion = _cursor.getString(_cursorIndexOfStopOldVersion);
        }
        final String _tmpDownloadSaveDirectory;
        if (_cursor.isNull(_cursorIndexOfDownloadSaveDirectory)) {
          _tmpDownloadSaveDirectory = null;
        } else {
          _tmpDownloadSaveDirectory = _cursor.getString(_cursorIndexOfDownloadSaveDirectory);
        }
        final String _tmpTorrentDirectory;
        if (_cursor.isNull(_cursorIndexOfTorrentDirectory)) {
          _tmpTorrentDirectory = null;
        } else {
          _tmpTorrentDirectory = _cursor.getString(_cursorIndexOfTorrentDirectory);
        }
        final String _tmpInDirectory;
        if (_cursor.isNull(_cursorIndexOfInDirectory)) {
          _tmpInDirectory = null;
        } else {
          _tmpInDirectory = _cursor.getString(_cursorIndexOfInDirectory);
        }
        final String _tmpOutDirectory;
        if (_cursor.isNull(_cursorIndexOfOutDirectory)) {
          _tmpOutDirectory = null;
        } else {
          _tmpOutDirectory = _cursor.getString(_cursorIndexOfOutDirectory);
        }
        final String _tmpImageDirectory;
        if (_cursor.isNull(_cursorIndexOfImageDirectory)) {
          _tmpImageDirectory = null;
        } else {
          _tmpImageDirectory = _cursor.getString(_cursorIndexOfImageDirectory);
        }
        final String _tmpTaskRunTime;
        if (_cursor.isNull(_cursorIndexOfTaskRunTime)) {
          _tmpTaskRunTime = null;
        } else {
          _tmpTaskRunTime = _cursor.getString(_cursorIndexOfTaskRunTime);
        }
        final String _tmpTrackerListString;
        if (_cursor.isNull(_cursorIndexOfTrackerListString)) {
          _tmpTrackerListString = null;
        } else {
          _tmpTrackerListString = _cursor.getString(_cursorIndexOfTrackerListString);
        }
        final String _tmpUserTrackerListString;
        if (_cursor.isNull(_cursorIndexOfUserTrackerListString)) {
          _tmpUserTrackerListString = null;
        } else {
          _tmpUserTrackerListString = _cursor.getString(_cursorIndexOfUserTrackerListString);
        }
        final String _tmpRememberPassword;
        if (_cursor.isNull(_cursorIndexOfRememberPassword)) {
          _tmpRememberPassword = null;
        } else {
          _tmpRememberPassword = _cursor.getString(_cursorIndexOfRememberPassword);
        }
        // Same constructor order as getAll; both mappings must change together if the entity
        // changes.
        _item_1 = new AppDataTbl(_tmpDId,_tmpShowAd,_tmpAboutAd,_tmpAdCode,_tmpApVersion,_tmpStopOldVersion,_tmpDownloadSaveDirectory,_tmpTorrentDirectory,_tmpInDirectory,_tmpOutDirectory,_tmpImageDirectory,_tmpTaskRunTime,_tmpTrackerListString,_tmpUserTrackerListString,_tmpRememberPassword);
        _result.add(_item_1);
      }
      // Rows come back in SQLite's order, not the order of dIds; duplicate ids such as {5, 5}
      // still yield at most one AppDataTbl per stored row, and ids with no row are simply absent.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object, whose size was set by the number of ids.
      _statement.release();
    }
  }

  @Override
  public AppDataTbl getOneByIds(final int dId) {
    final String _sql = "SELECT * FROM AppDataTbl WHERE dId = ?";
    // One argument slot for the single dId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dId);
    __db.assertNotSuspendingTransaction();
    // Same direct, uncancellable query as the list readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are still resolved up front even though at most one row is read.
      final int _cursorIndexOfDId = CursorUtil.getColumnIndexOrThrow(_cursor, "dId");
      final int _cursorIndexOfShowAd = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ad");
      final int _cursorIndexOfAboutAd = CursorUtil.getColumnIndexOrThrow(_cursor, "about_ad");
      final int _cursorIndexOfAdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_code");
      final int _cursorIndexOfApVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ap_version");
      final int _cursorIndexOfStopOldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_old_version");
      final int _cursorIndexOfDownloadSaveDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "download_save_directory");
      final int _cursorIndexOfTorrentDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_directory");
      final int _cursorIndexOfInDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "in_directory");
      final int _cursorIndexOfOutDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "out_directory");
      final int _cursorIndexOfImageDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "image_directory");
      final int _cursorIndexOfTaskRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_run_time");
      final int _cursorIndexOfTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_list_string");
      final int _cursorIndexOfUserTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tracker_list_string");
      final int _cursorIndexOfRememberPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "remember_password");
      final AppDataTbl _result;
      // Reads only the first row; if several rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpDId;
        // dId read as int, as in the list readers.
        _tmpDId = _cursor.getInt(_cursorIndexOfDId);
        final String _tmpShowAd;
        // Null-safe string reads use the same isNull pattern as the list readers.
        if (_cursor.isNull(_cursorIndexOfShowAd)) {
          _tmpShowAd = null;
        } else {
          _tmpShowAd = _cursor.getString(_cursorIndexOfShowAd);
        }
        final String _tmpAboutAd;
        if (_cursor.isNull(_cursorIndexOfAboutAd)) {
          _tmpAboutAd = null;
        } else {
          _tmpAboutAd = _cursor.getString(_cursorIndexOfAboutAd);
        }
        final String _tmpAdCode;
        if (_cursor.isNull(_cursorIndexOfAdCode)) {
          _tmpAdCode = null;
        } else {
          _tmpAdCode = _cursor.getString(_cursorIndexOfAdCode);
        }
        final String _tmpApVersion;
        if (_cursor.isNull(_cursorIndexOfApVersion)) {
          _tmpApVersion = null;
        } else {
          _tmpApVersion = _cursor.getString(_cursorIndexOfApVersion);
        }
        final String _tmpStopOldVersion;
        if (_cursor.isNull(_cursorIndexOfStopOldVersion)) {
          _tmpStopOldVersion = null;
        } else {
          _tmpStopOldVersion = _cursor.getString(_cursorIndexOfStopOldVersion);
        }
        final String _tmpDownloadSaveDirectory;
        if (_cursor.isNull(_cursorIndexOfDownloadSaveDirectory)) {
          _tmpDownloadSaveDirectory = null;
        } else {
          _tmpDownloadSaveDirectory = _cursor.getString(_cursorIndexOfDownloadSaveDirectory);
        }
        final String _tmpTorrentDirectory;
        if (_cursor.isNull(_cursorIndexOfTorrentDirectory)) {
          _tmpTorrentDirectory = null;
        } else {
          _tmpTorrentDirectory = _cursor.getString(_cursorIndexOfTorrentDirectory);
        }
        final String _tmpInDirectory;
        if (_cursor.isNull(_cursorIndexOfInDirectory)) {
          _tmpInDirectory = null;
        } else {
          _tmpInDirectory = _cursor.getString(_cursorIndexOfInDirectory);
        }
        final String _tmpOutDirectory;
        if (_cursor.isNull(_cursorIndexOfOutDirectory)) {
          _tmpOutDirectory = null;
        } else {
          _tmpOutDirectory = _cursor.getString(_cursorIndexOfOutDirectory);
        }
        final String _tmpImageDirectory;
        if (_cursor.isNull(_cursorIndexOfImageDirectory)) {
          _tmpImageDirectory = null;
        } else {
          _tmpImageDirectory = _cursor.getString(_cursorIndexOfImageDirectory);
        }
        final String _tmpTaskRunTime;
        if (_cursor.isNull(_cursorIndexOfTaskRunTime)) {
          _tmpTaskRunTime = null;
        } else {
          _tmpTaskRunTime = _cursor.getString(_cursorIndexOfTaskRunTime);
        }
        final String _tmpTrackerListString;
        if (_cursor.isNull(_cursorIndexOfTrackerListString)) {
          _tmpTrackerListString = null;
        } else {
          _tmpTrackerListString = _cursor.getString(_cursorIndexOfTrackerListString);
        }
        final String _tmpUserTrackerListString;
        if (_cursor.isNull(_cursorIndexOfUserTrackerListString)) {
          _tmpUserTrackerListString = null;
        } else {
          _tmpUserTrackerListString = _cursor.getString(_cursorIndexOfUserTrackerListString);
        }
        final String _tmpRememberPassword;
        if (_cursor.isNull(_cursorIndexOfRememberPassword)) {
          _tmpRememberPassword = null;
        } else {
          _tmpRememberPassword = _cursor.getString(_cursorIndexOfRememberPassword);
        }
        // Same constructor argument order as the list readers.
        _result = new AppDataTbl(_tmpDId,_tmpShowAd,_tmpAboutAd,_tmpAdCode,_tmpApVersion,_tmpStopOldVersion,_tmpDownloadSaveDirectory,_tmpTorrentDirectory,_tmpInDirectory,_tmpOutDirectory,_tmpImageDirectory,_tmpTaskRunTime,_tmpTrackerListString,_tmpUserTrackerListString,_tmpRememberPassword);
      } else {
        // No matching dId returns null rather than throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query object returned to the pool on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to an int or a String, so no type converter
  // class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
