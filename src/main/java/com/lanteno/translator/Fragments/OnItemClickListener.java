/*
 * Callback receiving a tapped row's index and the list it indexes.
 */
package com.lanteno.translator.Fragments;

import com.lanteno.translator.Fragments.RoomDb.ChatEntity;

import java.util.List;

public interface OnItemClickListener {
    void onItemClick(int position, List<ChatEntity> listChatData);
}
