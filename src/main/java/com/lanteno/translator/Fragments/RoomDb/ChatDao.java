/*
 * Room access declarations for the ChatMessage table: an observable read and a blocking read of
 * all rows, an insert that aborts on conflict, and a delete by id.
 */
package com.lanteno.translator.Fragments.RoomDb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChatDao {

    @Query("SELECT * FROM chatmessage")
    LiveData<List<ChatEntity>> getAllChatdata();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(ChatEntity... chatEntities);



    @Query("DELETE  FROM ChatMessage WHERE id =:id")
    void delete(int id);


    /**
     * Returns every row, not a single one.
     */
    @Query("SELECT * FROM ChatMessage")
    List<ChatEntity> fetchSingleChat();
}
