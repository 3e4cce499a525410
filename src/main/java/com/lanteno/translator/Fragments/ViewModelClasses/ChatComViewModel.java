/*
 * Holds a list of chat messages in LiveData so observers can watch it. init must run before
 * setSaveChat, which posts the list from any thread.
 */
package com.lanteno.translator.Fragments.ViewModelClasses;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;

import java.util.List;

public class ChatComViewModel  extends ViewModel {
    private MutableLiveData<List<ChatMessage>> SaveChat;

    /**
     * Repeat calls keep the existing holder and the observers already attached to it.
     */
    public void init (){
        if(SaveChat==null){
            SaveChat = new MutableLiveData<>();
        }
    }
    public MutableLiveData<List<ChatMessage>> getSaveChat(){
        return SaveChat;
    }
    public void setSaveChat(List<ChatMessage> SaveChat) {
        this.SaveChat.postValue (SaveChat);
    }
}
