/*
 * Room access declarations for the favEntity table. They cover two observable reads of all rows
 * and an insert that aborts on conflict. They also cover deletes by entity, by favid, by a LIKE
 * match on the translation, and of every row, plus a LIKE-based select on the language.
 */
package com.lanteno.translator.Fragments.RoomDb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavDao {

    @Query("SELECT * FROM favEntity")
    LiveData<List<FavEntity>> getAlldata();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(FavEntity... favEntities);

    /**
     * Matches by the entity's primary key and returns how many rows were removed, 0 if none.
     */
    @Delete
    int deletenotquery(FavEntity favEntity);

    /**
     * LIKE is case-insensitive for ASCII in SQLite, and any % or _ in the argument acts as a
     * wildcard; without them it matches the whole value.
     */
    @Query("SELECT * FROM favEntity WHERE textDropLanguage LIKE  :dropdownlanguage")
    List<FavEntity> loadAllByIds( String dropdownlanguage);

    /**
     * The same LIKE rules apply, so one call can delete several rows.
     */
    @Query("DELETE FROM favEntity WHERE textdropTranslate LIKE :textdropTranslate")
    void deleteFromFavByTrans(String textdropTranslate);

    @Query("SELECT * FROM favEntity ")
    LiveData<List<FavEntity>> getalldatViewModel();

    @Query("DELETE  FROM favEntity WHERE favid =:id")
    void delete(int id);


    @Query("DELETE FROM favEntity")
    void deleteAll();



}
