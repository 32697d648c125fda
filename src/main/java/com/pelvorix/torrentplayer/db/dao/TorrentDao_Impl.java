/*
 * Stores and reads torrent records in the SQLite table `TorrentTbl` through the Room library,
 * turning each `TorrentTbl` object into one row of 26 columns and back. Writes go through three
 * adapters and one shared statement built once in the constructor: insert binds every column,
 * update binds every column plus the key, delete binds only the key, and delete-all binds nothing.
 * Every write method opens a transaction, runs its adapter, marks success and ends the transaction
 * in a finally block, so a failure rolls back. The three read methods each acquire a pooled query,
 * look up column indexes by name, copy rows into new `TorrentTbl` objects, and release the cursor
 * and query in a finally block.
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

import com.pelvorix.torrentplayer.db.bean.TorrentTbl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database handle and four reusable write statements for the lifetime of the object;
 * each read method builds its own query per call, so no per-query state is kept between calls.
 */
@SuppressWarnings("unchecked")
public final class TorrentDao_Impl implements TorrentDao {
  /**
   * Database every adapter and query in this class is bound to; it supplies the transactions and
   * the connection that the cursors read from.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert used by insert and insertAll; it binds all 26 columns in the order of the
   * column list in its SQL.
   */
  private final EntityInsertionAdapter<TorrentTbl> __insertionAdapterOfTorrentTbl;

  /**
   * Prepared delete used by delete and deletes; rows are matched only on hashCode40, so every
   * other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TorrentTbl> __deletionAdapterOfTorrentTbl;

  /**
   * Prepared update used by update and updateAll; it rewrites all 26 columns of the row whose
   * hashCode40 matches the object's own hashCode40.
   */
  private final EntityDeletionOrUpdateAdapter<TorrentTbl> __updateAdapterOfTorrentTbl;

  /**
   * Single reusable statement for deleteALL; callers must acquire it and release it, because Room
   * hands the same compiled statement to one caller at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  /**
   * Builds every write statement up front from the given database, so later calls reuse compiled
   * SQL instead of preparing it per call.
   */
  public TorrentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and a binder; Room compiles the SQL once and
    // calls bind for each object it inserts.
    this.__insertionAdapterOfTorrentTbl = new EntityInsertionAdapter<TorrentTbl>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint, such as a hashCode40 already
        // present, makes the statement fail with an exception instead of replacing or skipping the
        // existing row.
        return "INSERT OR ABORT INTO `TorrentTbl` (`url`,`down_load_type`,`torrent_path`,`save_directory`,`torrent_status`,`downLoad_status`,`image_path`,`torrent_name`,`total_size`,`download_size`,`upload_speed`,`download_speed`,`progress`,`peers`,`hashCode40`,`create_time`,`run_status`,`show_flg`,`file_info`,`super_seeding`,`sequential_download`,`first_last_piece_download`,`priority_edit_apply`,`extra_tracker_list_string`,`extra_web_seed_list_string`,`playable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TorrentTbl value) {
        // Each String field is checked for null and bound as SQL NULL, because bindString does not
        // accept a null value.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getDownLoadType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownLoadType());
        }
        if (value.getTorrentPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTorrentPath());
        }
        if (value.getSaveDirectory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaveDirectory());
        }
        if (value.getTorrentStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTorrentStatus());
        }
        if (value.getDownLoadStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownLoadStatus());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImagePath());
        }
        if (value.getTorrentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTorrentName());
        }
        // Numeric fields are bound with bindLong and bindDouble without a null branch, so this
        // path never stores NULL in total_size through peers.
        stmt.bindLong(9, value.getTotalSize());
        stmt.bindLong(10, value.getDownloadSize());
        stmt.bindLong(11, value.getUploadSpeed());
        stmt.bindLong(12, value.getDownloadSpeed());
        // Progress is the only floating-point column and is stored as a SQLite REAL through
        // bindDouble.
        stmt.bindDouble(13, value.getProgress());
        stmt.bindLong(14, value.getPeers());
        // Position 15 carries hashCode40, the same column that the delete and update adapters use
        // in their WHERE clauses to find a row.
        if (value.getHashCode40() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHashCode40());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateTime());
        }
        if (value.getRunStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRunStatus());
        }
        if (value.getShowFlg() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShowFlg());
        }
        if (value.getFileInfo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFileInfo());
        }
        if (value.getSuperSeeding() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSuperSeeding());
        }
        if (value.getSequentialDownload() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSequentialDownload());
        }
        if (value.getFirstLastPieceDownload() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFirstLastPieceDownload());
        }
        if (value.getPriorityEditApply() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPriorityEditApply());
        }
        if (value.getExtraTrackerListString() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExtraTrackerListString());
        }
        if (value.getExtraWebSeedListString() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExtraWebSeedListString());
        }
        if (value.getPlayable() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPlayable());
        }
      }
    };
    // Deletes match by hashCode40 alone, so any object carrying the right hash removes the row,
    // whatever its other fields hold.
    this.__deletionAdapterOfTorrentTbl = new EntityDeletionOrUpdateAdapter<TorrentTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TorrentTbl` WHERE `hashCode40` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TorrentTbl value) {
        // A null hash binds NULL, and in SQL `hashCode40 = NULL` is never true, so such a delete
        // removes zero rows and reports 0.
        if (value.getHashCode40() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHashCode40());
        }
      }
    };
    // The update adapter binds 27 parameters: the 26 SET values followed by the hash for the WHERE
    // clause.
    this.__updateAdapterOfTorrentTbl = new EntityDeletionOrUpdateAdapter<TorrentTbl>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure raise an exception and leaves the row as it was,
        // while the surrounding transaction rolls back.
        return "UPDATE OR ABORT `TorrentTbl` SET `url` = ?,`down_load_type` = ?,`torrent_path` = ?,`save_directory` = ?,`torrent_status` = ?,`downLoad_status` = ?,`image_path` = ?,`torrent_name` = ?,`total_size` = ?,`download_size` = ?,`upload_speed` = ?,`download_speed` = ?,`progress` = ?,`peers` = ?,`hashCode40` = ?,`create_time` = ?,`run_status` = ?,`show_flg` = ?,`file_info` = ?,`super_seeding` = ?,`sequential_download` = ?,`first_last_piece_download` = ?,`priority_edit_apply` = ?,`extra_tracker_list_string` = ?,`extra_web_seed_list_string` = ?,`playable` = ? WHERE `hashCode40` = ?";
      }

      // The first 26 positions repeat the insert binder exactly; keep the two in step when a
      // column is added or moved.
      @Override
      public void bind(SupportSQLiteStatement stmt, TorrentTbl value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getDownLoadType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownLoadType());
        }
        if (value.getTorrentPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTorrentPath());
        }
        if (value.getSaveDirectory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaveDirectory());
        }
        if (value.getTorrentStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTorrentStatus());
        }
        if (value.getDownLoadStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownLoadStatus());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImagePath());
        }
        if (value.getTorrentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTorrentName());
        }
        // As in the insert binder, numeric fields go in without null checks, so an update always
        // overwrites them with the object's current numbers.
        stmt.bindLong(9, value.getTotalSize());
        stmt.bindLong(10, value.getDownloadSize());
        stmt.bindLong(11, value.getUploadSpeed());
        stmt.bindLong(12, value.getDownloadSpeed());
        stmt.bindDouble(13, value.getProgress());
        stmt.bindLong(14, value.getPeers());
        if (value.getHashCode40() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHashCode40());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateTime());
        }
        if (value.getRunStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRunStatus());
        }
        if (value.getShowFlg() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShowFlg());
        }
        if (value.getFileInfo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFileInfo());
        }
        if (value.getSuperSeeding() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSuperSeeding());
        }
        if (value.getSequentialDownload() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSequentialDownload());
        }
        if (value.getFirstLastPieceDownload() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFirstLastPieceDownload());
        }
        if (value.getPriorityEditApply() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPriorityEditApply());
        }
        if (value.getExtraTrackerListString() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExtraTrackerListString());
        }
        if (value.getExtraWebSeedListString() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExtraWebSeedListString());
        }
        if (value.getPlayable() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPlayable());
        }
        // Position 27 fills the WHERE clause from the same getter as position 15, so the SET value
        // and the match value are always equal; this path cannot move a row to a new hashCode40,
        // because the old value is never available here.
        if (value.getHashCode40() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHashCode40());
        }
      }
    };
    // No parameters, so acquire can hand back the same compiled statement each time without
    // rebinding.
    this.__preparedStmtOfDeleteALL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and removes every row in the table.
        final String _query = "DELETE FROM TorrentTbl";
        return _query;
      }
    };
  }

  /**
   * Inserts one row inside its own transaction and returns the SQLite row id that
   * insertAndReturnId reports for the new row.
   */
  @Override
  public long insert(final TorrentTbl torrent) {
    // Room check that fails fast when this blocking call is made inside a suspending transaction,
    // where it could not share the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts on a constraint, the exception skips setTransactionSuccessful, and
      // endTransaction in the finally block rolls back.
      long _result = __insertionAdapterOfTorrentTbl.insertAndReturnId(torrent);
      // Marking success before returning is what lets endTransaction commit; without it every
      // insert would be rolled back when the method returns.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given objects in one transaction, so either every row is stored or none are; the
   * returned ids follow the order of the argument array.
   */
  @Override
  public long[] insertAll(final TorrentTbl... torrents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an array of 3 objects this returns an array of 3 row ids; if the third one aborts, the
      // first two are rolled back as well, because the transaction is never marked successful.
      long[] _result = __insertionAdapterOfTorrentTbl.insertAndReturnIdsArray(torrents);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose hashCode40 equals the object's and returns how many rows were removed,
   * which is 0 when no row has that hash.
   */
  @Override
  public int delete(final TorrentTbl torrent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's hash into the shared delete statement, executes it, and returns
      // the count of rows SQLite reports as changed.
      int _total = __deletionAdapterOfTorrentTbl.handle(torrent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given object by hash in one transaction and returns the sum of the per-object
   * counts; an object whose hash matches nothing adds 0.
   */
  @Override
  public int deletes(final TorrentTbl... torrents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same statement once per element, so passing the same object twice
      // counts its row once, since the second run finds nothing.
      int _total = __deletionAdapterOfTorrentTbl.handleMultiple(torrents);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row matched by hashCode40 and returns the number of rows
   * changed, 0 when no row has that hash.
   */
  @Override
  public int update(final TorrentTbl torrent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A count of 0 is not an error here; callers that expect the row to exist have to check the
      // return value themselves.
      int _total = __updateAdapterOfTorrentTbl.handle(torrent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every given object in one transaction and returns the total number of rows changed;
   * any failure rolls back all earlier updates in the same call.
   */
  @Override
  public int updateAll(final TorrentTbl... torrents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses the compiled update statement for each element, rebinding all 27
      // parameters every time.
      int _total = __updateAdapterOfTorrentTbl.handleMultiple(torrents);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all rows in one transaction and returns how many rows were deleted, 0 on an empty
   * table.
   */
  @Override
  public int deleteALL() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the shared statement is held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALL.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the shared statement even when the delete throws;
      // skipping this would leave it marked as in use.
      __preparedStmtOfDeleteALL.release(_stmt);
    }
  }

  /**
   * Reads every row; the SQL has no ORDER BY, so the list follows whatever order SQLite returns
   * and callers must not rely on insertion order.
   */
  @Override
  public List<TorrentTbl> getAll() {
    final String _sql = "SELECT * FROM TorrentTbl";
    // Takes a pooled query object with zero bind arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory first, and null means the
    // query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws if
      // a column is missing, so a schema that lacks any of the 26 columns fails here instead of
      // returning partial objects.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownLoadType = CursorUtil.getColumnIndexOrThrow(_cursor, "down_load_type");
      final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_path");
      final int _cursorIndexOfSaveDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "save_directory");
      final int _cursorIndexOfTorrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_status");
      final int _cursorIndexOfDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoad_status");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfTorrentName = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_name");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
      final int _cursorIndexOfUploadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_speed");
      final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfPeers = CursorUtil.getColumnIndexOrThrow(_cursor, "peers");
      final int _cursorIndexOfHashCode40 = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode40");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "run_status");
      final int _cursorIndexOfShowFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "show_flg");
      final int _cursorIndexOfFileInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "file_info");
      final int _cursorIndexOfSuperSeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "super_seeding");
      final int _cursorIndexOfSequentialDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_download");
      final int _cursorIndexOfFirstLastPieceDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "first_last_piece_download");
      final int _cursorIndexOfPriorityEditApply = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_edit_apply");
      final int _cursorIndexOfExtraTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_tracker_list_string");
      final int _cursorIndexOfExtraWebSeedListString = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_web_seed_list_string");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      // getCount sizes the list to the number of rows, so adding the items never grows the backing
      // array.
      final List<TorrentTbl> _result = new ArrayList<TorrentTbl>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table skips the loop and returns an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final TorrentTbl _item;
        final String _tmpUrl;
        // String columns are checked with isNull so a stored NULL becomes a Java null rather than
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpDownLoadType;
        if (_cursor.isNull(_cursorIndexOfDownLoadType)) {
          _tmpDownLoadType = null;
        } else {
          _tmpDownLoadType = _cursor.getString(_cursorIndexOfDownLoadType);
        }
        final String _tmpTorrentPath;
        if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
          _tmpTorrentPath = null;
        } else {
          _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
        }
        final String _tmpSaveDirectory;
        if (_cursor.isNull(_cursorIndexOfSaveDirectory)) {
          _tmpSaveDirectory = null;
        } else {
          _tmpSaveDirectory = _cursor.getString(_cursorIndexOfSaveDirectory);
        }
        final String _tmpTorrentStatus;
        if (_cursor.isNull(_cursorIndexOfTorrentStatus)) {
          _tmpTorrentStatus = null;
        } else {
          _tmpTorrentStatus = _cursor.getString(_cursorIndexOfTorrentStatus);
        }
        final String _tmpDownLoadStatus;
        if (_cursor.isNull(_cursorIndexOfDownLoadStatus)) {
          _tmpDownLoadStatus = null;
        } else {
          _tmpDownLoadStatus = _cursor.getString(_cursorIndexOfDownLoadStatus);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpTorrentName;
        if (_cursor.isNull(_cursorIndexOfTorrentName)) {
          _tmpTorrentName = null;
        } else {
          _tmpTorrentName = _cursor.getString(_cursorIndexOfTorrentName);
        }
        // Numeric columns are read without an isNull check; a NULL in one of them reads back as 0
        // on the platform cursor.
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpUploadSpeed;
        _tmpUploadSpeed = _cursor.getLong(_cursorIndexOfUploadSpeed);
        final long _tmpDownloadSpeed;
        _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        final int _tmpPeers;
        // Peers is read with getInt, so the field holds a 32-bit value even though SQLite stores
        // integers as 64-bit.
        _tmpPeers = _cursor.getInt(_cursorIndexOfPeers);
        final String _tmpHashCode40;
        if (_cursor.isNull(_cursorIndexOfHashCode40)) {
          _tmpHashCode40 = null;
        } else {
          _tmpHashCode40 = _cursor.getString(_cursorIndexOfHashCode40);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpRunStatus;
        if (_cursor.isNull(_cursorIndexOfRunStatus)) {
          _tmpRunStatus = null;
        } else {
          _tmpRunStatus = _cursor.getString(_cursorIndexOfRunStatus);
        }
        final String _tmpShowFlg;
        if (_cursor.isNull(_cursorIndexOfShowFlg)) {
          _tmpShowFlg = null;
        } else {
          _tmpShowFlg = _cursor.getString(_cursorIndexOfShowFlg);
        }
        final String _tmpFileInfo;
        if (_cursor.isNull(_cursorIndexOfFileInfo)) {
          _tmpFileInfo = null;
        } else {
          _tmpFileInfo = _cursor.getString(_cursorIndexOfFileInfo);
        }
        final String _tmpSuperSeeding;
        if (_cursor.isNull(_cursorIndexOfSuperSeeding)) {
          _tmpSuperSeeding = null;
        } else {
          _tmpSuperSeeding = _cursor.getString(_cursorIndexOfSuperSeeding);
        }
        final String _tmpSequentialDownload;
        if (_cursor.isNull(_cursorIndexOfSequentialDownload)) {
          _tmpSequentialDownload = null;
        } else {
          _tmpSequentialDownload = _cursor.getString(_cursorIndexOfSequentialDownload);
        }
        final String _tmpFirstLastPieceDownload;
        if (_cursor.isNull(_cursorIndexOfFirstLastPieceDownload)) {
          _tmpFirstLastPieceDownload = null;
        } else {
          _tmpFirstLastPieceDownload = _cursor.getString(_cursorIndexOfFirstLastPieceDownload);
        }
        final String _tmpPriorityEditApply;
        if (_cursor.isNull(_cursorIndexOfPriorityEditApply)) {
          _tmpPriorityEditApply = null;
        } else {
          _tmpPriorityEditApply = _cursor.getString(_cursorIndexOfPriorityEditApply);
        }
        final String _tmpExtraTrackerListString;
        if (_cursor.isNull(_cursorIndexOfExtraTrackerListString)) {
          _tmpExtraTrackerListString = null;
        } else {
          _tmpExtraTrackerListString = _cursor.getString(_cursorIndexOfExtraTrackerListString);
        }
        final String _tmpExtraWebSeedListString;
        if (_cursor.isNull(_cursorIndexOfExtraWebSeedListString)) {
          _tmpExtraWebSeedListString = null;
        } else {
          _tmpExtraWebSeedListString = _cursor.getString(_cursorIndexOfExtraWebSeedListString);
        }
        final String _tmpPlayable;
        if (_cursor.isNull(_cursorIndexOfPlayable)) {
          _tmpPlayable = null;
        } else {
          _tmpPlayable = _cursor.getString(_cursorIndexOfPlayable);
        }
        // Arguments are passed by position to the TorrentTbl constructor; many neighbours share
        // the String type, so swapping two of them still compiles but fills the wrong fields.
        _item = new TorrentTbl(_tmpUrl,_tmpDownLoadType,_tmpTorrentPath,_tmpSaveDirectory,_tmpTorrentStatus,_tmpDownLoadStatus,_tmpImagePath,_tmpTorrentName,_tmpTotalSize,_tmpDownloadSize,_tmpUploadSpeed,_tmpDownloadSpeed,_tmpProgress,_tmpPeers,_tmpHashCode40,_tmpCreateTime,_tmpRunStatus,_tmpShowFlg,_tmpFileInfo,_tmpSuperSeeding,_tmpSequentialDownload,_tmpFirstLastPieceDownload,_tmpPriorityEditApply,_tmpExtraTrackerListString,_tmpExtraWebSeedListString,_tmpPlayable);
        _result.add(_item);
      }
      // A new list is built on every call, so changes a caller makes to it never reach the
      // database.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even if building a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose hashCode40 is one of the given hashes; a null array fails at length
   * before any query is made.
   */
  @Override
  public List<TorrentTbl> loadAllByIds(final String[] hashCodes) {
    // The SQL is built per call because the number of placeholders depends on the array size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TorrentTbl WHERE hashCode40 IN (");
    final int _inputSize = hashCodes.length;
    // Appends one "?" per hash, separated by commas; for three hashes the SQL ends with "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count equals the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, so the first hash is bound at index 1 and the last at
    // index equal to the array length.
    int _argIndex = 1;
    for (String _item : hashCodes) {
      // A null entry binds NULL, which never equals a stored hash under IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the same uncopied, uncancellable query as getAll, now with the hash parameters bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same lookups as in getAll; the column names here must stay in step with the insert and
      // update SQL.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownLoadType = CursorUtil.getColumnIndexOrThrow(_cursor, "down_load_type");
      final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_path");
      final int _cursorIndexOfSaveDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "save_directory");
      final int _cursorIndexOfTorrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_status");
      final int _cursorIndexOfDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoad_status");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfTorrentName = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_name");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
      final int _cursorIndexOfUploadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_speed");
      final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfPeers = CursorUtil.getColumnIndexOrThrow(_cursor, "peers");
      final int _cursorIndexOfHashCode40 = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode40");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "run_status");
      final int _cursorIndexOfShowFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "show_flg");
      final int _cursorIndexOfFileInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "file_info");
      final int _cursorIndexOfSuperSeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "super_seeding");
      final int _cursorIndexOfSequentialDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_download");
      final int _cursorIndexOfFirstLastPieceDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "first_last_piece_download");
      final int _cursorIndexOfPriorityEditApply = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_edit_apply");
      final int _cursorIndexOfExtraTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_tracker_list_string");
      final int _cursorIndexOfExtraWebSeedListString = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_web_seed_list_string");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      // Rows come back in SQLite order, not in the order of the input array, and a hash given
      // twice still yields its row only once.
      final List<TorrentTbl> _result = new ArrayList<TorrentTbl>(_cursor.getCount());
      // An empty array gives "IN ()", which SQLite treats as matching no rows, so the loop never
      // runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final TorrentTbl _item_1;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpDownLoadType;
        if (_cursor.isNull(_cursorIndexOfDownLoadType)) {
          _tmpDownLoadType = null;
        } else {
          _tmpDownLoadType = _cursor.getString(_cursorIndexOfDownLoadType);
        }
        final String _tmpTorrentPath;
        if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
          _tmpTorrentPath = null;
        } else {
          _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
        }
        final String _tmpSaveDirectory;
        if (_cursor.isNull(_cursorIndexOfSaveDirectory)) {
          _tmpSaveDirectory = null;
        } else {
          _tmpSaveDirectory = _cursor.getString(_cursorIndexOfSaveDirectory);
        }
        final String _tmpTorrentStatus;
        if (_cursor.isNull(_cursorIndexOfTorrentStatus)) {
          _tmpTorrentStatus = null;
        } else {
          _tmpTorrentStatus = _cursor.getString(_cursorIndexOfTorrentStatus);
        }
        final String _tmpDownLoadStatus;
        if (_cursor.isNull(_cursorIndexOfDownLoadStatus)) {
          _tmpDownLoadStatus = null;
        } else {
          _tmpDownLoadStatus = _cursor.getString(_cursorIndexOfDownLoadStatus);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpTorrentName;
        if (_cursor.isNull(_cursorIndexOfTorrentName)) {
          _tmpTorrentName = null;
        } else {
          _tmpTorrentName = _cursor.getString(_cursorIndexOfTorrentName);
        }
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpUploadSpeed;
        _tmpUploadSpeed = _cursor.getLong(_cursorIndexOfUploadSpeed);
        final long _tmpDownloadSpeed;
        // Same as in getAll, a NULL in any numeric column reads back as 0 instead of failing.
        _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        final int _tmpPeers;
        _tmpPeers = _cursor.getInt(_cursorIndexOfPeers);
        final String _tmpHashCode40;
        if (_cursor.isNull(_cursorIndexOfHashCode40)) {
          _tmpHashCode40 = null;
        } else {
          _tmpHashCode40 = _cursor.getString(_cursorIndexOfHashCode40);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpRunStatus;
        if (_cursor.isNull(_cursorIndexOfRunStatus)) {
          _tmpRunStatus = null;
        } else {
          _tmpRunStatus = _cursor.getString(_cursorIndexOfRunStatus);
        }
        final String _tmpShowFlg;
        if (_cursor.isNull(_cursorIndexOfShowFlg)) {
          _tmpShowFlg = null;
        } else {
          _tmpShowFlg = _cursor.getString(_cursorIndexOfShowFlg);
        }
        final String _tmpFileInfo;
        if (_cursor.isNull(_cursorIndexOfFileInfo)) {
          _tmpFileInfo = null;
        } else {
          _tmpFileInfo = _cursor.getString(_cursorIndexOfFileInfo);
        }
        final String _tmpSuperSeeding;
        if (_cursor.isNull(_cursorIndexOfSuperSeeding)) {
          _tmpSuperSeeding = null;
        } else {
          _tmpSuperSeeding = _cursor.getString(_cursorIndexOfSuperSeeding);
        }
        final String _tmpSequentialDownload;
        if (_cursor.isNull(_cursorIndexOfSequentialDownload)) {
          _tmpSequentialDownload = null;
        } else {
          _tmpSequentialDownload = _cursor.getString(_cursorIndexOfSequentialDownload);
        }
        final String _tmpFirstLastPieceDownload;
        if (_cursor.isNull(_cursorIndexOfFirstLastPieceDownload)) {
          _tmpFirstLastPieceDownload = null;
        } else {
          _tmpFirstLastPieceDownload = _cursor.getString(_cursorIndexOfFirstLastPieceDownload);
        }
        final String _tmpPriorityEditApply;
        if (_cursor.isNull(_cursorIndexOfPriorityEditApply)) {
          _tmpPriorityEditApply = null;
        } else {
          _tmpPriorityEditApply = _cursor.getString(_cursorIndexOfPriorityEditApply);
        }
        final String _tmpExtraTrackerListString;
        if (_cursor.isNull(_cursorIndexOfExtraTrackerListString)) {
          _tmpExtraTrackerListString = null;
        } else {
          _tmpExtraTrackerListString = _cursor.getString(_cursorIndexOfExtraTrackerListString);
        }
        final String _tmpExtraWebSeedListString;
        if (_cursor.isNull(_cursorIndexOfExtraWebSeedListString)) {
          _tmpExtraWebSeedListString = null;
        } else {
          _tmpExtraWebSeedListString = _cursor.getString(_cursorIndexOfExtraWebSeedListString);
        }
        final String _tmpPlayable;
        if (_cursor.isNull(_cursorIndexOfPlayable)) {
          _tmpPlayable = null;
        } else {
          _tmpPlayable = _cursor.getString(_cursorIndexOfPlayable);
        }
        // Positional constructor call; keep the argument order identical to the one in getAll and
        // findByTorrentName.
        _item_1 = new TorrentTbl(_tmpUrl,_tmpDownLoadType,_tmpTorrentPath,_tmpSaveDirectory,_tmpTorrentStatus,_tmpDownLoadStatus,_tmpImagePath,_tmpTorrentName,_tmpTotalSize,_tmpDownloadSize,_tmpUploadSpeed,_tmpDownloadSpeed,_tmpProgress,_tmpPeers,_tmpHashCode40,_tmpCreateTime,_tmpRunStatus,_tmpShowFlg,_tmpFileInfo,_tmpSuperSeeding,_tmpSequentialDownload,_tmpFirstLastPieceDownload,_tmpPriorityEditApply,_tmpExtraTrackerListString,_tmpExtraWebSeedListString,_tmpPlayable);
        _result.add(_item_1);
      }
      // Never null; the list may hold fewer items than the array when some hashes have no row.
      return _result;
    } finally {
      // Close then release, in the finally block, so the pooled query returns to Room even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a torrent by name with LIKE, so "%" and "_" in the argument act as wildcards and ASCII
   * letters match regardless of case; only the first matching row is returned.
   */
  @Override
  public TorrentTbl findByTorrentName(final String torrent_name) {
    // LIKE without wildcards in the argument behaves as a match on the whole name; for example
    // "movie" matches "Movie" but not "movie.mkv".
    final String _sql = "SELECT * FROM TorrentTbl WHERE torrent_name LIKE ? ";
    // One bind argument for the single LIKE placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `LIKE NULL` is never true, so the method returns null.
    if (torrent_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, torrent_name);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows when the pattern matches more than one name; only the first
    // is mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownLoadType = CursorUtil.getColumnIndexOrThrow(_cursor, "down_load_type");
      final int _cursorIndexOfTorrentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_path");
      final int _cursorIndexOfSaveDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "save_directory");
      final int _cursorIndexOfTorrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_status");
      final int _cursorIndexOfDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoad_status");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfTorrentName = CursorUtil.getColumnIndexOrThrow(_cursor, "torrent_name");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "download_size");
      final int _cursorIndexOfUploadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_speed");
      final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "download_speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfPeers = CursorUtil.getColumnIndexOrThrow(_cursor, "peers");
      final int _cursorIndexOfHashCode40 = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode40");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRunStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "run_status");
      final int _cursorIndexOfShowFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "show_flg");
      final int _cursorIndexOfFileInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "file_info");
      final int _cursorIndexOfSuperSeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "super_seeding");
      final int _cursorIndexOfSequentialDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "sequential_download");
      final int _cursorIndexOfFirstLastPieceDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "first_last_piece_download");
      final int _cursorIndexOfPriorityEditApply = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_edit_apply");
      final int _cursorIndexOfExtraTrackerListString = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_tracker_list_string");
      final int _cursorIndexOfExtraWebSeedListString = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_web_seed_list_string");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      final TorrentTbl _result;
      // moveToFirst is false when nothing matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpDownLoadType;
        if (_cursor.isNull(_cursorIndexOfDownLoadType)) {
          _tmpDownLoadType = null;
        } else {
          _tmpDownLoadType = _cursor.getString(_cursorIndexOfDownLoadType);
        }
        final String _tmpTorrentPath;
        if (_cursor.isNull(_cursorIndexOfTorrentPath)) {
          _tmpTorrentPath = null;
        } else {
          _tmpTorrentPath = _cursor.getString(_cursorIndexOfTorrentPath);
        }
        final String _tmpSaveDirectory;
        if (_cursor.isNull(_cursorIndexOfSaveDirectory)) {
          _tmpSaveDirectory = null;
        } else {
          _tmpSaveDirectory = _cursor.getString(_cursorIndexOfSaveDirectory);
        }
        final String _tmpTorrentStatus;
        if (_cursor.isNull(_cursorIndexOfTorrentStatus)) {
          _tmpTorrentStatus = null;
        } else {
          _tmpTorrentStatus = _cursor.getString(_cursorIndexOfTorrentStatus);
        }
        final String _tmpDownLoadStatus;
        if (_cursor.isNull(_cursorIndexOfDownLoadStatus)) {
          _tmpDownLoadStatus = null;
        } else {
          _tmpDownLoadStatus = _cursor.getString(_cursorIndexOfDownLoadStatus);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpTorrentName;
        if (_cursor.isNull(_cursorIndexOfTorrentName)) {
          _tmpTorrentName = null;
        } else {
          _tmpTorrentName = _cursor.getString(_cursorIndexOfTorrentName);
        }
        // Numeric fields are read the same way as in the list queries, with NULL read back as 0.
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final long _tmpUploadSpeed;
        _tmpUploadSpeed = _cursor.getLong(_cursorIndexOfUploadSpeed);
        final long _tmpDownloadSpeed;
        _tmpDownloadSpeed = _cursor.getLong(_cursorIndexOfDownloadSpeed);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        final int _tmpPeers;
        _tmpPeers = _cursor.getInt(_cursorIndexOfPeers);
        final String _tmpHashCode40;
        if (_cursor.isNull(_cursorIndexOfHashCode40)) {
          _tmpHashCode40 = null;
        } else {
          _tmpHashCode40 = _cursor.getString(_cursorIndexOfHashCode40);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpRunStatus;
        if (_cursor.isNull(_cursorIndexOfRunStatus)) {
          _tmpRunStatus = null;
        } else {
          _tmpRunStatus = _cursor.getString(_cursorIndexOfRunStatus);
        }
        final String _tmpShowFlg;
        if (_cursor.isNull(_cursorIndexOfShowFlg)) {
          _tmpShowFlg = null;
        } else {
          _tmpShowFlg = _cursor.getString(_cursorIndexOfShowFlg);
        }
        final String _tmpFileInfo;
        if (_cursor.isNull(_cursorIndexOfFileInfo)) {
          _tmpFileInfo = null;
        } else {
          _tmpFileInfo = _cursor.getString(_cursorIndexOfFileInfo);
        }
        final String _tmpSuperSeeding;
        if (_cursor.isNull(_cursorIndexOfSuperSeeding)) {
          _tmpSuperSeeding = null;
        } else {
          _tmpSuperSeeding = _cursor.getString(_cursorIndexOfSuperSeeding);
        }
        final String _tmpSequentialDownload;
        if (_cursor.isNull(_cursorIndexOfSequentialDownload)) {
          _tmpSequentialDownload = null;
        } else {
          _tmpSequentialDownload = _cursor.getString(_cursorIndexOfSequentialDownload);
        }
        final String _tmpFirstLastPieceDownload;
        if (_cursor.isNull(_cursorIndexOfFirstLastPieceDownload)) {
          _tmpFirstLastPieceDownload = null;
        } else {
          _tmpFirstLastPieceDownload = _cursor.getString(_cursorIndexOfFirstLastPieceDownload);
        }
        final String _tmpPriorityEditApply;
        if (_cursor.isNull(_cursorIndexOfPriorityEditApply)) {
          _tmpPriorityEditApply = null;
        } else {
          _tmpPriorityEditApply = _cursor.getString(_cursorIndexOfPriorityEditApply);
        }
        final String _tmpExtraTrackerListString;
        if (_cursor.isNull(_cursorIndexOfExtraTrackerListString)) {
          _tmpExtraTrackerListString = null;
        } else {
          _tmpExtraTrackerListString = _cursor.getString(_cursorIndexOfExtraTrackerListString);
        }
        final String _tmpExtraWebSeedListString;
        if (_cursor.isNull(_cursorIndexOfExtraWebSeedListString)) {
          _tmpExtraWebSeedListString = null;
        } else {
          _tmpExtraWebSeedListString = _cursor.getString(_cursorIndexOfExtraWebSeedListString);
        }
        final String _tmpPlayable;
        if (_cursor.isNull(_cursorIndexOfPlayable)) {
          _tmpPlayable = null;
        } else {
          _tmpPlayable = _cursor.getString(_cursorIndexOfPlayable);
        }
        // Built only for the first row; with several matches, which one comes first depends on
        // SQLite, because the query has no ORDER BY.
        _result = new TorrentTbl(_tmpUrl,_tmpDownLoadType,_tmpTorrentPath,_tmpSaveDirectory,_tmpTorrentStatus,_tmpDownLoadStatus,_tmpImagePath,_tmpTorrentName,_tmpTotalSize,_tmpDownloadSize,_tmpUploadSpeed,_tmpDownloadSpeed,_tmpProgress,_tmpPeers,_tmpHashCode40,_tmpCreateTime,_tmpRunStatus,_tmpShowFlg,_tmpFileInfo,_tmpSuperSeeding,_tmpSequentialDownload,_tmpFirstLastPieceDownload,_tmpPriorityEditApply,_tmpExtraTrackerListString,_tmpExtraWebSeedListString,_tmpPlayable);
      } else {
        // No match returns null, not an exception, so callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column maps directly to a String, long, double or int, so no type
   * converters are needed to read or write a row.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
