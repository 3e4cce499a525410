/*
 * Gives the UI access to stored chats through the Room DAO of the shared database instance. Reads
 * go straight to the DAO. Inserts and deletes are queued on one background thread, so writes run
 * one at a time in the order they were submitted.
 */
package com.lanteno.translator.Fragments.ViewModelClasses;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanteno.translator.Fragments.RoomDb.ChatDao;
import com.lanteno.translator.Fragments.RoomDb.ChatEntity;
import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatViewModel extends AndroidViewModel {
    private ChatDao ChatDao;
    private ExecutorService executorService;

    public ChatViewModel(@NonNull Application application) {
        super(application);
        ChatDao  = TranslationDatabase.getInstance(application).chatDao();
        executorService = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<ChatEntity>> getAllChats() {
        return ChatDao.getAllChatdata();
    }

    /**
     * Runs on the caller's thread rather than the executor, so it can return before writes that
     * are still queued have been applied.
     */
    public List<ChatEntity> getsingleChat() {
        return ChatDao.fetchSingleChat();
    }

    public void saveChat (final ChatEntity chatEntity){
        executorService.execute(() -> ChatDao.insertAll(chatEntity));
    }

    /**
     * Once onCleared has shut the executor down, it rejects any further submission.
     */
    public void deleteChat (final int id){
        executorService.execute(() -> ChatDao.delete(id));
    }

    /**
     * The writes already queued still run; then the thread ends.
     */
    @Override
    protected void onCleared() {
        executorService.shutdown();
    }
}
