/*
 * Declares the history-table operations: batch insert; delete by entity, by id, by target-text
 * pattern or all rows; two observable full-list reads; and a one-off lookup by id.
 */
package com.lanteno.translator.Fragments.RoomDb;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FavHistoryDao {

    public abstract void insertAll(HistoryEntity... historyEntities);

    public abstract int deletenotquery(HistoryEntity historyEntity);

    void deleteAll();

    void delete(int id);

    public void deleteFromHisByTrans(String hisText_target);

    public LiveData<List<HistoryEntity>> getAlldata();

    public LiveData<List<HistoryEntity>> getalldatViewModel();

    public List<HistoryEntity> loadAllByIds(String userIds);

}
