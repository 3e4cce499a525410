/*
 * Builds the SQLite open helper for the app's Room database and hands out the DAOs that work on
 * it. Room calls createOpenHelper and createInvalidationTracker; onOpen keeps the opened handle
 * and starts tracking the three tables, so observing queries rerun after writes. Each DAO getter
 * builds its DAO at most once, locking on this database object.
 */
package com.lanteno.translator.Fragments.RoomDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * The TranslationDatabase that Room.databaseBuilder loads by name: it opens "Translation" with the
 * tables that ChatDao_Impl, FavDao_Impl and FavHistoryDao_Impl read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationDatabase_Impl extends TranslationDatabase {
  private volatile ChatDao _chatDao;

  private volatile FavDao _favDao;

  private volatile FavHistoryDao _favHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's schema version is 1; createAllTables uses IF NOT EXISTS, so a table already
    // present is kept as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ChatValue is a TEXT column, so a message list has to be turned into text before it is
        // stored here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ChatValue` TEXT, `ChatName` TEXT, `size` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationFav` (`favid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favText_source` TEXT, `favText_target` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationHistory` (`historyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hisText_source` TEXT, `hisText_target` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same three tables that createAllTables makes; a new table must be added in
        // both places and to the tracker's table names.
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `TranslationFav`");
        _db.execSQL("DROP TABLE IF EXISTS `TranslationHistory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // starts tracking the tables, so the DAOs' LiveData queries rerun after each write
        internalInitInvalidationTracker(_db);
      }
    }, "7b3c2e1d9a4f8e6c5b0a1d2f3e4c5b6a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are given, so only the three named tables are watched, and their
    // names must match the CREATE TABLE statements exactly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatMessage", "TranslationFav", "TranslationHistory");
  }

  @Override
  public ChatDao chatDao() {
    // Double-checked locking: the volatile field lets a thread see a fully built DAO without the
    // lock, and the second check stops two threads from each building one.
    if (_chatDao == null) {
      synchronized (this) {
        if (_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
      }
    }
    return _chatDao;
  }

  @Override
  public FavDao FavDao() {
    if (_favDao == null) {
      synchronized (this) {
        if (_favDao == null) {
          _favDao = new FavDao_Impl(this);
        }
      }
    }
    return _favDao;
  }

  @Override
  public FavHistoryDao HistoryDao() {
    if (_favHistoryDao == null) {
      synchronized (this) {
        if (_favHistoryDao == null) {
          _favHistoryDao = new FavHistoryDao_Impl(this);
        }
      }
    }
    return _favHistoryDao;
  }
}
