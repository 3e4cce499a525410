/*
 * Lets Room store a list of chat messages in one text column by turning it into a Gson JSON string
 * and back. A null list and a null string each map to null.
 */
package com.lanteno.translator.Fragments.RoomDb;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class DataConverter implements Serializable {

    public DataConverter() { }
    @TypeConverter
    public String fromChatValuesList(ArrayList<ChatMessage> count) {
        if (count == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken keeps the element type ChatMessage, so Gson writes and rebuilds
        // ChatMessage objects rather than generic maps.
        Type type = new TypeToken<ArrayList<ChatMessage>>() {}.getType();
        return gson.toJson(count, type);
    }
    @TypeConverter
    public ArrayList<ChatMessage> toChatValuesList(String countString) {
        if (countString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ChatMessage>>() {}.getType();
        // Malformed JSON makes Gson throw a JsonSyntaxException here.
        return gson.fromJson(countString, type);
    }



}
