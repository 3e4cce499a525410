/*
 * Stores and reads favourites in the TranslationFav table through Room. The constructor prepares
 * one insertion adapter, one delete-by-entity adapter and three shared delete statements. Each
 * write method runs its statement inside its own transaction, which commits only if
 * setTransactionSuccessful is reached. The two LiveData reads give a query to the invalidation
 * tracker, which reruns it whenever TranslationFav changes, while loadAllByIds runs its query once
 * on the calling thread. Every read turns cursor rows into FavEntity objects the same way, finding
 * columns by name rather than by position.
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
public final class FavDao_Impl implements FavDao {
    /**
     * Shared by all adapters and statements below; it supplies the transactions and the
     * invalidation tracker.
     */
    private final RoomDatabase db;

    /**
     * The insert statement is compiled once and reused for every entity passed to insertAll.
     */
    private final EntityInsertionAdapter<FavEntity> __insertionAdapterOfFavEntity;

    /**
     * Matches on the key alone, so the text fields of the entity passed in play no part in which
     * row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<FavEntity> __deletionAdapterOfFavEntity;

    /**
     * Pooled statement: each acquire must be paired with a release so the compiled statement can
     * be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFromFavByTrans;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public FavDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfFavEntity = new EntityInsertionAdapter<FavEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0, the default of a new FavEntity, into NULL, so a
                // new row is not stored with a literal 0 key; a nonzero id such as 7 is inserted
                // as 7. OR ABORT makes a key clash throw instead of replacing the existing row.
                return "INSERT OR ABORT INTO `TranslationFav` (`favid`,`favText_source`,`favText_target`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavEntity value) {
                // Parameter positions 1 to 3 follow the column order in the INSERT text; null text
                // fields go through bindNull rather than bindString.
                stmt.bindLong(1, value.favid);
                if (value.favtext_source == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.favtext_source);
                }
                if (value.favtext_target == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.favtext_target);
                }
            }
        };
        this.__deletionAdapterOfFavEntity = new EntityDeletionOrUpdateAdapter<FavEntity>(__db) {
            @Override
            public String createQuery() {
                // An entity that was built but never read back still has favid 0, so it deletes
                // nothing unless some row has key 0.
                return "DELETE FROM `TranslationFav` WHERE `favid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavEntity value) {
                stmt.bindLong(1, value.favid);
            }
        };
        this.__preparedStmtOfDeleteFromFavByTrans = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE treats the argument as a pattern: % and _ act as wildcards, and SQLite's
                // LIKE ignores case for ASCII letters by default. So more than one row can go; for
                // example, "hel%" removes every favourite whose target starts with "hel".
                final String _query = "DELETE FROM TranslationFav WHERE favText_target LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TranslationFav";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes a raw id, so the same row can be removed without building an entity first.
                final String _query = "DELETE  FROM TranslationFav WHERE favid =?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final FavEntity... favEntities) {
        // Room's guard against mixing this blocking call with a suspending transaction; it runs
        // before any transaction is begun.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All entities go into one transaction. If any insert aborts, the exception skips
            // setTransactionSuccessful and endTransaction rolls back the rows already inserted in
            // this call. For example, with three entities where the second clashes on its key,
            // none are stored.
            __insertionAdapterOfFavEntity.insert(favEntities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deletenotquery(final FavEntity favEntity) {
        db.assertNotSuspendingTransaction();
        int _total = 0;
        db.beginTransaction();
        try {
            // handle returns the number of rows whose favid matched, so the result is 0 when no
            // row had that id.
            _total +=__deletionAdapterOfFavEntity.handle(favEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _total;
    }

    @Override
    public void deleteFromFavByTrans(final String textdropTranslate) {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so a failed
        // delete still returns the statement to the pool.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromFavByTrans.acquire();
        int _argIndex = 1;
        // A null argument binds NULL, and LIKE NULL is never true, so nothing is deleted.
        if (textdropTranslate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, textdropTranslate);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteFromFavByTrans.release(_stmt);
        }
    }

    /**
     * Empties the whole table in one statement; the LiveData from getAlldata and
     * getalldatViewModel reruns after the commit, because TranslationFav changed.
     */
    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Unlike deletenotquery, this does not report how many rows were removed; bindLong widens the
     * int exactly.
     */
    @Override
    public void delete(final int id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * The returned LiveData runs the Callable off the main thread when it becomes active, and
     * again whenever the tracker sees a write to TranslationFav, so observers get a fresh full
     * list after each insert or delete. The false argument means the query is not wrapped in a
     * transaction.
     */
    @Override
    public LiveData<List<FavEntity>> getAlldata() {
        final String _sql = "SELECT * FROM TranslationFav";
        // No bind arguments. The statement stays acquired for the whole life of the LiveData
        // because the Callable reruns it many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"TranslationFav"}, false, new Callable<List<FavEntity>>() {
            @Override
            public List<FavEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfFavid = CursorUtil.getColumnIndexOrThrow(_cursor, "favid");
                    final int _cursorIndexOfFavtextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_source");
                    final int _cursorIndexOfFavtextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_target");
                    // The list is sized from getCount; an empty table gives an empty list, not
                    // null.
                    final List<FavEntity> _result = new ArrayList<FavEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavEntity _item;
                        final String _tmpFavtext_source;
                        _tmpFavtext_source = _cursor.getString(_cursorIndexOfFavtextSource);
                        final String _tmpFavtext_target;
                        _tmpFavtext_target = _cursor.getString(_cursorIndexOfFavtextTarget);
                        // The two-argument constructor leaves favid at 0, so the key read from the
                        // row is assigned right after.
                        _item = new FavEntity(_tmpFavtext_source,_tmpFavtext_target);
                        _item.favid = _cursor.getInt(_cursorIndexOfFavid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released here rather than at the end of call(), because the same statement serves
            // every rerun; it is freed only when the Callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
    @Override
    public LiveData<List<FavEntity>> getalldatViewModel() {
        final String _sql = "SELECT * FROM TranslationFav";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"TranslationFav"}, false, new Callable<List<FavEntity>>() {
            @Override
            public List<FavEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfFavid = CursorUtil.getColumnIndexOrThrow(_cursor, "favid");
                    final int _cursorIndexOfFavtextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_source");
                    final int _cursorIndexOfFavtextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_target");
                    final List<FavEntity> _result = new ArrayList<FavEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavEntity _item;
                        final String _tmpFavtext_source;
                        _tmpFavtext_source = _cursor.getString(_cursorIndexOfFavtextSource);
                        final String _tmpFavtext_target;
                        _tmpFavtext_target = _cursor.getString(_cursorIndexOfFavtextTarget);
                        _item = new FavEntity(_tmpFavtext_source,_tmpFavtext_target);
                        _item.favid = _cursor.getInt(_cursorIndexOfFavid);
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
    public List<FavEntity> loadAllByIds(final String userIds) {
        // Runs once, synchronously, on the calling thread and returns a plain list. The WHERE
        // clause compares favid with the single bound value, so the list holds the rows with that
        // one id, or is empty.
        final String _sql = "SELECT * FROM TranslationFav WHERE favid= ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and favid = NULL is never true, so the result is an empty list.
        if (userIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userIds);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfFavid = CursorUtil.getColumnIndexOrThrow(_cursor, "favid");
            final int _cursorIndexOfFavtextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_source");
            final int _cursorIndexOfFavtextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_target");
            final List<FavEntity> _result = new ArrayList<FavEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FavEntity _item;
                final String _tmpFavtext_source;
                _tmpFavtext_source = _cursor.getString(_cursorIndexOfFavtextSource);
                final String _tmpFavtext_target;
                _tmpFavtext_target = _cursor.getString(_cursorIndexOfFavtextTarget);
                _item = new FavEntity(_tmpFavtext_source,_tmpFavtext_target);
                _item.favid = _cursor.getInt(_cursorIndexOfFavid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement serves a single query, so it is released together with the cursor in
            // finally, even when mapping a row throws.
            _statement.release();
        }
    }
}
