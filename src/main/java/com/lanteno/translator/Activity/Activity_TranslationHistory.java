/*
 * Shows stored translation history, lets the user replay entries with text-to-speech, and supports
 * deleting one entry or clearing all of them. HisViewModel's history LiveData drives the screen.
 * Each emission is reversed in place and pushed into the current adapter by UpdateRecycler.
 * UpdateRecyclerView then builds a new adapter, wrapped in a native-ad adapter when conditions
 * allow, and the observer sets the options-menu item's visibility. Deletions go through
 * deletDialog and the callbacks Deletehistoryitems and DeletItemClick, which call the view model.
 * The TTS engine created in initSpeaks reports to onInit, which sets English and a listener that
 * closes the progress dialog while speech runs.
 */
package com.lanteno.translator.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.RecylicViewAds.AdmobNativeAdAdapter_History;
import com.lanteno.translator.Adapter.MyRecyclerViewAdapter;
import com.lanteno.translator.AppDialog.deletDialog;
import com.lanteno.translator.AppDialog.deletdialog_listenor;
import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;
import com.lanteno.translator.Fragments.TranslateHisAdapter;
import com.lanteno.translator.Fragments.UpdateAdListListener;
import com.lanteno.translator.Fragments.ViewModelClasses.DeleteHistoryItem;
import com.lanteno.translator.Fragments.ViewModelClasses.HisViewModel;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;
import com.lanteno.translator.classes.speakListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Activity_TranslationHistory extends AppCompatActivity implements MyRecyclerViewAdapter.ItemClickListener,
        DeleteHistoryItem, TextToSpeech.OnInitListener, UpdateAdListListener, deletdialog_listenor {

    RecyclerView recyclerView;
    HisViewModel hisViewModel;
    /**
     * Starts as an empty list for the first adapter. After that it is replaced by each emitted
     * list, which is then reversed in place.
     */
    List<HistoryEntity> listHisData = new ArrayList<>();
    TranslateHisAdapter translateHisAdapter;
    String TAG = "History";
    ImageView tvnodata;
    /**
     * Assigned in onCreateOptionsMenu and null until then. For that reason the observer wraps its
     * use in try/catch, because data can arrive before the menu exists.
     */
    Menu menu_globle;

    private final CompositeDisposable disposables = new CompositeDisposable();
    String admob_native;

    private TextToSpeech mTTS;
    /**
     * Shown just before speaking, hidden when the engine starts the utterance, and dismissed when
     * it finishes or fails.
     */
    public Dialog process_speak;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_history);

        hisViewModel = new ViewModelProvider(this).get(HisViewModel.class);
        // The TTS engine initialises asynchronously, so speaking depends on onInit having already
        // run with SUCCESS.
        initSpeaks();
        // Must come before the observer is attached, because UpdateRecycler and UpdateRecyclerView
        // use the adapter and views set up here.
        initRecyclerView();

        try {
            // Read before the observer so UpdateRecyclerView can see it. If the settings are
            // missing, the exception is printed and the field stays null, which means no native
            // ads.
            admob_native = Splash.addsUnits.getNativeAds_RecylicView_admob();
        } catch (Exception e) {
            e.printStackTrace();
        }

        hisViewModel.getAllHistory().observe(this, new Observer<List<HistoryEntity>>() {
            @Override
            public void onChanged(List<HistoryEntity> historyEntities) {
                listHisData = historyEntities;
                // Reverses the emitted list itself, so listHisData and the adapters all see the
                // reversed order.
                Collections.reverse(listHisData);
                // UpdateRecycler feeds the data to the existing adapter, and UpdateRecyclerView
                // then replaces that adapter with a new one.
                UpdateRecycler(listHisData);
                UpdateRecyclerView(listHisData);

                try {
                    // For example, zero entries hide item 0 and three entries show it.
                    menu_globle.getItem(0).setVisible(listHisData.size() != 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Handed to every TranslateHisAdapter. It speaks only while online and otherwise shows a
     * network error toast.
     */
    speakListener speakListener = new speakListener() {
        @Override
        public void speatOut(String speak) {

            if (Utils.isNetworkConnected(Activity_TranslationHistory.this)) {
                speakOutTranslate(speak);
            } else {
                Toast.makeText(Activity_TranslationHistory.this, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            newConfig.screenLayout = Configuration.ORIENTATION_PORTRAIT;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newConfig.screenLayout = Configuration.ORIENTATION_PORTRAIT;
        }
    }


    void initSpeaks() {

        process_speak = new Dialog(Activity_TranslationHistory.this);
        process_speak.setContentView(R.layout.dialog_voice_tts);
        process_speak.setTitle(getString(R.string.process_tts));
        mTTS = new TextToSpeech(this, this);
    }

    private void speakOutTranslate(String targetTranslatedText) {
        // The language is set to English again on every call. Its result decides whether to open
        // the system TTS data installer, report lack of support, or speak.
        int result = mTTS.setLanguage(new Locale("en"));
        if (result == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(this, getString(R.string.language_pack_missing), Toast.LENGTH_SHORT).show();
            Intent installTts = new Intent();
            installTts.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            startActivity(installTts);
        } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
        } else {
            process_speak.show();
            // QUEUE_FLUSH drops any utterance already playing. The "UniqueID" id is what the
            // progress listener receives.
            mTTS.speak(targetTranslatedText, TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        }
    }


    private void initRecyclerView() {
        tvnodata = findViewById(R.id.tv_nodata);
        recyclerView = findViewById(R.id.rvhistory);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first adapter wraps the still-empty listHisData. This activity is passed as the
        // context and also as the two remaining listener arguments.
        translateHisAdapter = new TranslateHisAdapter(this, listHisData, speakListener, this, this);
        recyclerView.setAdapter(translateHisAdapter);
    }


    @Override
    public void onInit(int status) {
        // The language and the progress listener are set only when initialisation succeeds.
        if (status == TextToSpeech.SUCCESS) {
            mTTS.setLanguage(new Locale("en"));
            UtteranceProgressListener utteranceProgressListener = new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    // the engine reports from its own thread, and the dialog's views belong to
                    // the main one
                    runOnUiThread(() -> process_speak.hide());
                }

                @Override
                public void onDone(String utteranceId) {
                    process_speak.dismiss();
                }

                @Override
                public void onError(String utteranceId) {
                    process_speak.dismiss();
                }
            };
            mTTS.setOnUtteranceProgressListener(utteranceProgressListener);
        }
    }

    void UpdateRecyclerView(List<HistoryEntity> listHistoryData) {
        try {
            // A null or empty list hides the list and shows the tv_nodata placeholder image.
            if (listHistoryData == null || listHistoryData.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvnodata.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvnodata.setVisibility(View.GONE);

                // A new adapter is created on each call so that any native-ad wrapper holds the
                // current data.
                translateHisAdapter = new TranslateHisAdapter(this, listHistoryData, speakListener, this, this);
                if (Utils.isNetworkConnected(this)) {
                    // Native ads are used only when the device is online, there are at least two
                    // entries, the remote response contains "yes", and the native id is non-empty.
                    // For example, one entry or an offline device gets the plain adapter.
                    if (listHistoryData.size() > 1) {
                        if (Splash.addsUnits != null) {
                            String response = Splash.addsUnits.getResponse();

                            if (response != null && response.contains("yes")) {
                                if (admob_native != null && !TextUtils.isEmpty(admob_native)) {
                                    AdmobNativeAdAdapter_History admobNativeAdAdapter = AdmobNativeAdAdapter_History.Builder
                                            .with(admob_native, translateHisAdapter, "custom")
                                            .build();
                                    recyclerView.setAdapter(admobNativeAdAdapter);
                                    // A fresh layout manager is set together with the wrapped
                                    // adapter.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                } else {
                                    recyclerView.setAdapter(translateHisAdapter);
                                }
                            } else {
                                recyclerView.setAdapter(translateHisAdapter);
                            }
                        } else {
                            recyclerView.setAdapter(translateHisAdapter);
                        }
                    } else {
                        recyclerView.setAdapter(translateHisAdapter);
                    }
                } else {
                    recyclerView.setAdapter(translateHisAdapter);
                }


            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    void UpdateRecycler(List<HistoryEntity> listHisData) {
        try {
            // Tests the field rather than the argument. When called from the observer, both refer
            // to the same list.
            if (this.listHisData == null || this.listHisData.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvnodata.setVisibility(View.VISIBLE);
            } else {
                // setData hands the new list to the existing adapter before the list is made
                // visible.
                translateHisAdapter.setData(listHisData);
                recyclerView.setVisibility(View.VISIBLE);
                tvnodata.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void Deletehistoryitems(int id, int value) {
        // value 1 asks for confirmation first (dialog code 11); any other value deletes the item
        // with this id immediately.
        if (value == 1) {
            deletDialog deleteCustomDialog = new deletDialog(this, this, id, 11);
            Objects.requireNonNull(deleteCustomDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteCustomDialog.show();

        } else {
            // Removes the row by id through the view model. Menu visibility is then computed from
            // listHisData as it stands at this moment.
            hisViewModel.deleteHis(id);
            translateHisAdapter.notifyDataSetChanged();
            menu_globle.getItem(0).setVisible(listHisData.size() != 0);
        }

    }

    @Override
    public void updateAdList(List<HistoryEntity> listData) {
        // Lets the adapter request a rebuild of the adapter chain for a given list.
        UpdateRecyclerView(listData);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.clearall, menu);
        menu_globle = menu;
        // The menu can be created after data has arrived, so item 0 is hidden here if history is
        // empty at that time.
        if (listHisData.size() == 0) {
            menu.getItem(0).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_Cleardata) {
            // The three-argument dialog with code 1 differs from the per-item dialog, which uses
            // id and code 11. This activity is its listener, and DeletItemClick runs clearData.
            deletDialog deleteCustomDialog = new deletDialog(this, this, 1);
            Objects.requireNonNull(deleteCustomDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteCustomDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void DeletItemClick() {
        clearData();
    }

    public void clearData() {
        // Empties the local list first so the visibility check below hides item 0 right away.
        listHisData.clear();
        hisViewModel.deleteHisAll();
        translateHisAdapter.notifyDataSetChanged();
        menu_globle.getItem(0).setVisible(listHisData.size() != 0);

    }


    @Override
    public void onPause() {
        // Stops speech and closes the dialog when the screen leaves the foreground.
        if (mTTS != null) {
            mTTS.stop();
        }
        if (process_speak.isShowing()) {
            process_speak.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        disposables.clear();
        if (mTTS != null) {
            mTTS.stop();
            // shutdown releases the engine, so mTTS must not be used after onDestroy.
            mTTS.shutdown();
        }
        if (process_speak.isShowing()) {
            process_speak.dismiss();
        }
        try {
            // Releases native ads through a static call on the ad adapter. A failure is only
            // logged, so destruction still finishes.
            AdmobNativeAdAdapter_History.destroyCustomeAds();
        } catch (Exception e) {
            Log.d("DestoryFragNativeAds", "Fail");
        }
        super.onDestroy();
    }
}
