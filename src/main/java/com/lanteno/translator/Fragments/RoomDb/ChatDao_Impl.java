/*
 * Implements ChatDao on a RoomDatabase. The constructor prepares the insertion adapter and a
 * shared DELETE statement once, and the DAO methods reuse them. Each write runs inside its own
 * transaction. Both reads map cursor columns onto new ChatEntity objects and turn the ChatValue
 * column from JSON back into a list through DataConverter. getAllChatdata wraps its query in
 * LiveData that reruns on table changes, while fetchSingleChat runs once on the calling thread.
 */
package com.lanteno.translator.Fragments.RoomDb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  private final RoomDatabase __db;

  // One converter instance serves both binding ChatValue on insert and decoding it on read.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  // A single compiled DELETE that is acquired and released around each use instead of being
  // recompiled per call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, while any other id is inserted as given; OR
        // ABORT makes a conflicting row fail the statement with an exception.
        return "INSERT OR ABORT INTO `ChatMessage` (`id`,`ChatValue`,`ChatName`,`size`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        // Bind indexes follow the column order of the INSERT: 1 id, 2 ChatValue as JSON, 3
        // ChatName, 4 size.
        stmt.bindLong(1, value.id);
        final String _tmp;
        _tmp = __dataConverter.fromChatValuesList(value.ChatValue);
        // The converter returns null for a null list, so the column is stored as NULL.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.ChatName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ChatName);
        }
        if (value.size == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.size);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ChatMessage WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ChatEntity... chatEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in within one transaction; if any insert aborts, setTransactionSuccessful
      // is skipped and endTransaction rolls back the whole batch.
      __insertionAdapterOfChatEntity.insert(chatEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id fills the only placeholder in the DELETE, at index 1.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ChatEntity>> getAllChatdata() {
    final String _sql = "SELECT * FROM chatmessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs while the LiveData is active and again whenever the invalidation tracker
    // reports a write to chatmessage; false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatmessage"}, false, new Callable<List<ChatEntity>>() {
      @Override
      public List<ChatEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatValue");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatName");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatEntity _item;
            _item = new ChatEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfChatValue);
            // A NULL column comes back from the converter as a null list.
            _item.ChatValue = __dataConverter.toChatValuesList(_tmp);
            _item.ChatName = _cursor.getString(_cursorIndexOfChatName);
            _item.size = _cursor.getString(_cursorIndexOfSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when the Callable is finalized, because the LiveData
        // may rerun it many times.
        _statement.release();
      }
    });
  }

  @Override
  public List<ChatEntity> fetchSingleChat() {
    final String _sql = "SELECT * FROM ChatMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks the calling thread and reads every row.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatValue");
      final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatName");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfChatValue);
        _item.ChatValue = __dataConverter.toChatValuesList(_tmp);
        _item.ChatName = _cursor.getString(_cursorIndexOfChatName);
        _item.size = _cursor.getString(_cursorIndexOfSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, both in finally so a failed read
      // still frees them.
      _statement.release();
    }
  }
}
