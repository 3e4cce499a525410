/*
 * Keeps translation history in the TranslationHistory table through Room. It follows the same
 * pattern as the favourites store: adapters and shared statements are built once in the
 * constructor, each write commits in its own transaction, the LiveData reads rerun on table
 * changes, and loadAllByIds queries once on the calling thread. Rows are turned into HistoryEntity
 * objects by filling their public fields directly.
 */
package com.lanteno.translator.Fragments.RoomDb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FavHistoryDao_Impl implements FavHistoryDao {
  /**
   * The one database behind every adapter, statement and invalidation-tracker registration in this
   * class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<HistoryEntity> __deletionAdapterOfHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromHisByTrans;

  public FavHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An unset historyid of 0 is sent as NULL through nullif, so a new entry is not stored
        // under key 0; any other id is inserted as given, and a clash throws.
        return "INSERT OR ABORT INTO `TranslationHistory` (`historyid`,`hisText_source`,`hisText_target`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        stmt.bindLong(1, value.historyid);
        // Null texts are bound as SQL NULL; positions 2 and 3 match the column list in the INSERT
        // text.
        if (value.Histext_source == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Histext_source);
        }
        if (value.Histext_target == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Histext_target);
        }
      }
    };
    this.__deletionAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Removal depends only on historyid, so an entity needs a key read from the database to
        // match its row.
        return "DELETE FROM `TranslationHistory` WHERE `historyid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        stmt.bindLong(1, value.historyid);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so this lowercase name addresses the same
        // TranslationHistory table.
        final String _query = "DELETE FROM translationhistory";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM translationhistory WHERE historyid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromHisByTrans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is a LIKE pattern: % and _ act as wildcards, and ASCII case is ignored by
        // default, so several entries can be removed at once.
        final String _query = "DELETE FROM TranslationHistory WHERE hisText_target LIKE ?";
        return _query;
      }
    };
  }

  /**
   * One transaction covers the whole batch; if any insert throws, setTransactionSuccessful is
   * skipped and every row already inserted in this call is rolled back.
   */
  @Override
  public void insertAll(final HistoryEntity... historyEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryEntity.insert(historyEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletenotquery(final HistoryEntity historyEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the count of rows that matched historyid, so callers get 0 when the entry was already
      // gone.
      _total +=__deletionAdapterOfHistoryEntity.handle(historyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Removes every history row in a single statement; the statement goes back to the pool in
   * finally even if the delete fails.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes by a raw id with the same transaction and release pattern as deleteAll.
   */
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteFromHisByTrans(final String hisText_target) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromHisByTrans.acquire();
    int _argIndex = 1;
    // With null bound, LIKE matches no row and the call deletes nothing.
    if (hisText_target == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hisText_target);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromHisByTrans.release(_stmt);
    }
  }

  /**
   * The Callable reruns off the main thread whenever the tracker reports a change to the table, so
   * each observer receives the full current list; the statement lives as long as the LiveData.
   */
  @Override
  public LiveData<List<HistoryEntity>> getAlldata() {
    final String _sql = "SELECT * FROM translationhistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"translationhistory"}, false, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHistoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "historyid");
          final int _cursorIndexOfHistextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_source");
          final int _cursorIndexOfHistextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_target");
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryEntity _item;
            // Built with the no-argument constructor, and all three public fields are filled
            // straight from the cursor; a NULL text column yields a null field.
            _item = new HistoryEntity();
            _item.historyid = _cursor.getInt(_cursorIndexOfHistoryid);
            _item.Histext_source = _cursor.getString(_cursorIndexOfHistextSource);
            _item.Histext_target = _cursor.getString(_cursorIndexOfHistextTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Freed only on garbage collection, because every rerun of call() reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  /**
   * A second, independent LiveData over the same query and mapping as getAlldata.
   */
  @Override
  public LiveData<List<HistoryEntity>> getalldatViewModel() {
    final String _sql = "SELECT * FROM translationhistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"translationhistory"}, false, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHistoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "historyid");
          final int _cursorIndexOfHistextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_source");
          final int _cursorIndexOfHistextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_target");
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryEntity _item;
            _item = new HistoryEntity();
            _item.historyid = _cursor.getInt(_cursorIndexOfHistoryid);
            _item.Histext_source = _cursor.getString(_cursorIndexOfHistextSource);
            _item.Histext_target = _cursor.getString(_cursorIndexOfHistextTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<HistoryEntity> loadAllByIds(final String userIds) {
    final String _sql = "SELECT * FROM translationhistory WHERE historyid= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, because comparison with NULL is never true, so an empty list is
    // returned.
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIds);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHistoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "historyid");
      final int _cursorIndexOfHistextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_source");
      final int _cursorIndexOfHistextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_target");
      final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryEntity _item;
        _item = new HistoryEntity();
        _item.historyid = _cursor.getInt(_cursorIndexOfHistoryid);
        _item.Histext_source = _cursor.getString(_cursorIndexOfHistextSource);
        _item.Histext_target = _cursor.getString(_cursorIndexOfHistextTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Used for a single query, so it is released right after the cursor closes, including when
      // reading the cursor throws.
      _statement.release();
    }
  }
}
