package com.lanteno.translator.Fragments.RoomDb;

import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;

import java.util.ArrayList;

/**
 * One row of ChatMessage: a saved chat, its name and its number of rows. id is 0 until it is read
 * back, and 0 makes the insert leave the id to the database.
 */
public class ChatEntity {

    public int id;
    public ArrayList<ChatMessage> ChatValue;
    public String ChatName;
    public String size;

    public ChatEntity() {
    }

    public ChatEntity(ArrayList<ChatMessage> ChatValue, String ChatName, String size) {
        this.ChatValue = ChatValue;
        this.ChatName = ChatName;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public ArrayList<ChatMessage> getChatValue() {
        return ChatValue;
    }

    public String getChatName() {
        return ChatName;
    }

    public String getSize() {
        return size;
    }
}
