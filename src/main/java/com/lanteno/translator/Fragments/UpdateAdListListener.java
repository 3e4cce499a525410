/*
 * Callback that receives a list of history entries.
 */
package com.lanteno.translator.Fragments;

import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;

import java.util.List;

public interface UpdateAdListListener {
    void updateAdList(List<HistoryEntity> myList);
}
