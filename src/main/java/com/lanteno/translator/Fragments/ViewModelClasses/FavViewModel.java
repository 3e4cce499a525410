package com.lanteno.translator.Fragments.ViewModelClasses;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanteno.translator.Fragments.RoomDb.FavDao;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;
import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * All writes share one single-thread executor, so they run off the calling thread and in call
 * order.
 */
public class FavViewModel extends AndroidViewModel {
    private FavDao favDao;
    private ExecutorService executorService;

    public FavViewModel(@NonNull Application application) {
        super(application);
        favDao  = TranslationDatabase.getInstance(application).FavDao();
        executorService = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<FavEntity>> getAllPosts() {
        return favDao.getAlldata();
    }

    public void saveFav (final FavEntity post){
        executorService.execute(() -> favDao.insertAll(post));
    }

    public void deleteFav (final int pos){
        executorService.execute(() -> favDao.delete(pos));
    }
    /**
     * Despite the parameter name, this deletes by the string passed, not by a numeric position.
     */
    public void deleteFavfromQuery (final String pos){
        executorService.execute(() -> favDao.deleteFromFavByTrans(pos));
    }
    /**
     * Clears all favourites only after any saves or deletes already queued have run.
     */
    public void deleteAllFavQuery (){
        executorService.execute(() -> favDao.deleteAll());
    }

    /**
     * The writes already queued still run; then the thread ends.
     */
    @Override
    protected void onCleared() {
        executorService.shutdown();
    }
}
