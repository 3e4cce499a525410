/*
 * Exposes stored favourites from the Room DAO as LiveData. Every insert and delete is queued on
 * one background thread, so writes apply in submission order. Favourites can be removed by id, by
 * translated text or all at once.
 */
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

public class FavViewModel extends AndroidViewModel {
    private FavDao favDao;
    private ExecutorService executorService;

    public FavViewModel(@NonNull Application application) {
        super(application);
        favDao  = TranslationDatabase.getInstance(application).FavDao();
        executorService = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<FavEntity>> getAllFavourites() {
        return favDao.getAlldata();
    }

    public void saveFav (final FavEntity favEntity){
        executorService.execute(() -> favDao.insertAll(favEntity));
    }

    public void deleteFav (final int id){
        executorService.execute(() -> favDao.delete(id));
    }
    /**
     * Matching on translated text lets a caller remove a favourite without knowing its id.
     */
    public void deleteFavfromQuery (final String translatedText){
        executorService.execute(() -> favDao.deleteFromFavByTrans(translatedText));
    }
    /**
     * It is queued like the other writes, so an insert submitted earlier is written first and then
     * cleared along with the rest.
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
