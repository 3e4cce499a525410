/*
 * Exposes translation history from the Room DAO as LiveData. Each insert and delete runs on one
 * background thread in submission order, so a later write never overtakes an earlier one.
 */
package com.lanteno.translator.Fragments.ViewModelClasses;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanteno.translator.Fragments.RoomDb.FavHistoryDao;
import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;
import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HisViewModel extends AndroidViewModel {
    private FavHistoryDao HisDao;
    private ExecutorService executorService;

    public HisViewModel(@NonNull Application application) {
        super(application);
        HisDao = TranslationDatabase.getInstance(application).HistoryDao();
        executorService = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<HistoryEntity>> getAllHistory() {
        return HisDao.getAlldata();
    }

    /**
     * Returns at once, and the row is written later on the executor thread.
     */
    public void saveHis (final HistoryEntity historyEntity){
        executorService.execute(() -> HisDao.insertAll(historyEntity));
    }

    public void deleteHis (final int id){
        executorService.execute(() -> HisDao.delete(id));
    }
    /**
     * Any insert queued before this call is removed too, because writes run strictly in order.
     */
    public void deleteHisAll (){
        executorService.execute(() -> HisDao.deleteAll());
    }

    /**
     * The writes already queued still run; then the thread ends.
     */
    @Override
    protected void onCleared() {
        executorService.shutdown();
    }
}
