/*
 * Room database with one lazily built shared instance. getInstance builds it on the first call and
 * returns the same object until cleanUp closes it and clears the reference; the next call then
 * builds a new one. It hands out the chat, favourite and history DAOs.
 */
package com.lanteno.translator.Fragments.RoomDb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class TranslationDatabase extends RoomDatabase {
    private static TranslationDatabase dbTranslateText;

    public static TranslationDatabase getInstance(Context context){
        if (null == dbTranslateText){
            dbTranslateText = buildDatabaseInstance(context);
        }
        return dbTranslateText;
    }

    private static TranslationDatabase buildDatabaseInstance(Context context){
        // Opens the database file named "Translation". The destructive fallback drops and
        // recreates the tables when the schema version changes without a migration, which loses
        // stored rows. allowMainThreadQueries lets synchronous calls such as loadAllByIds run on
        // the main thread.
        return Room.databaseBuilder(context,TranslationDatabase.class,"Translation")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }


    /**
     * Closes the database and clears the static reference.
     */
    public void cleanUp(){
        close();
        dbTranslateText=null;
    }

    public abstract ChatDao chatDao();
    public abstract FavDao FavDao();
    public abstract FavHistoryDao HistoryDao();

    @Override
    public void clearAllTables() {
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }

}
