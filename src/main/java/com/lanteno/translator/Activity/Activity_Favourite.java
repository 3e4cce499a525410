/*
 * Shows saved favourite translations from FavViewModel's LiveData in a RecyclerView, with an
 * empty-state image, a clear-all menu item and English text-to-speech for each entry. On each
 * LiveData delivery the list is reversed, list and image visibility are updated, and a new
 * TranslateFavAdapter is built. That adapter is wrapped in AdmobNativeAdAdapter_Favriot when the
 * network, ad config and unit id allow it. Deletes go through the view model, either at once or
 * after a deletDialog confirmation. Speaking shows a progress dialog; pause stops the engine, and
 * destroy also shuts it down and releases the static ad.
 */
package com.lanteno.translator.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.RecylicViewAds.AdmobNativeAdAdapter_Favriot;
import com.lanteno.translator.Adapter.MyRecyclerViewAdapter;
import com.lanteno.translator.AppDialog.deletDialog;
import com.lanteno.translator.AppDialog.deletdialog_listenor;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;
import com.lanteno.translator.Fragments.TranslateFavAdapter;
import com.lanteno.translator.Fragments.ViewModelClasses.FavViewModel;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.classes.Utils;
import com.lanteno.translator.classes.deleteListener;
import com.lanteno.translator.classes.speakListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Activity_Favourite extends AppCompatActivity implements MyRecyclerViewAdapter.ItemClickListener, deleteListener, TextToSpeech.OnInitListener,
        deletdialog_listenor {
    String TAG = "FavouriteFragment";
    RecyclerView recyclerView;
    FavViewModel favViewModel;
    ImageView tvnodata;
    /**
     * Starts empty and is replaced by the list each LiveData delivery brings. Its size drives the
     * empty state and the clear-all item.
     */
    List<FavEntity> listFavData = new ArrayList<>();
    /**
     * Replaced with a new instance on each non-empty delivery, so later notifyDataSetChanged calls
     * reach the most recently built adapter, whether or not it was wrapped for ads.
     */
    TranslateFavAdapter translateFavAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextToSpeech mTTS;
    /**
     * Null until onCreateOptionsMenu runs. The observer's try block covers a delivery that arrives
     * before the menu exists.
     */
    Menu menu_globle;
    /**
     * Static, so the unit id read in one onCreate stays for later instances even if a later read
     * throws.
     */
    public static String admob_native;
    public Dialog process_speak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_favourite);
        favViewModel = new ViewModelProvider(this).get(FavViewModel.class);

        // initSpeaks must run before any speak request can show process_speak. initRecyclerView
        // must run before the observer, which calls changedatalist on translateFavAdapter.
        try {
            initSpeaks();
            initRecyclerView();
            try {
                // Any exception here, such as Splash.addsUnits never having been set, is only
                // printed, and admob_native keeps its earlier value.
                admob_native = Splash.addsUnits.getNativeAds_RecylicView_admob();
            } catch (Exception e) {
                e.printStackTrace();
            }
            UpdateRecyclerView();
            favViewModel.getAllFavourites().observe(this, new Observer<List<FavEntity>>() {
                @Override
                public void onChanged(List<FavEntity> favEntities) {


                    listFavData = favEntities;
                    // Reverses the delivered list in place, so the adapters show the entries in
                    // the opposite order to the one the view model supplies.
                    Collections.reverse(listFavData);
                    translateFavAdapter.changedatalist(listFavData);
                    UpdateRecyclerView();
                    UpdateRecyclerViewWithAds(listFavData);
                    try {
                        // Item 0 of the clearall menu is shown only when there is at least one
                        // favourite.
                        menu_globle.getItem(0).setVisible(listFavData.size() != 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void speakOutTranslate(String targetTranslatedText) {
        // The language is set to English on every call, whatever the text. The returned code
        // chooses one of the three outcomes below.
        int result = mTTS.setLanguage(new Locale("en"));
        if (result == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(this, getString(R.string.language_pack_missing), Toast.LENGTH_SHORT).show();

            Intent installIntent = new Intent();
            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            // Sends the user to the engine's data installer; nothing is spoken on this path.
            startActivity(installIntent);
        } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
        } else {
            process_speak.show();
            // QUEUE_FLUSH drops any utterance still queued, so tapping a second entry interrupts
            // the first. The fixed id is what the progress listener receives.
            mTTS.speak(targetTranslatedText, TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        }
    }

    private void initRecyclerView() {
        tvnodata = findViewById(R.id.tv_nodata);
        recyclerView = findViewById(R.id.rvfavouritelist);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The speakListener field is already set at this point, because field initializers run
        // before onCreate.
        translateFavAdapter = new TranslateFavAdapter(this, listFavData, speakListener, this);
        recyclerView.setAdapter(translateFavAdapter);
    }

    void initSpeaks() {

        process_speak = new Dialog(this);
        process_speak.setContentView(R.layout.dialog_voice_tts);
        process_speak.setTitle(getString(R.string.process_tts));
        // The engine starts asynchronously and calls onInit on this activity when it is ready.
        mTTS = new TextToSpeech(this, this);

    }

    @Override
    public void onInit(int status) {
        // The progress listener is attached only when the engine reports success.
        if (status == TextToSpeech.SUCCESS) {
            mTTS.setLanguage(new Locale("en"));
            mTTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    // the engine reports from its own thread, and the dialog's views belong to
                    // the main one
                    runOnUiThread(() -> process_speak.hide());
                }

                @Override
                public void onDone(String s) {
                    process_speak.dismiss();
                }

                @Override
                public void onError(String s) {
                    process_speak.dismiss();
                }
            });
        }
    }

    speakListener speakListener = new speakListener() {
        @Override
        public void speatOut(String text) {
            // Speech is attempted only with a network connection; offline, the entry is not spoken
            // and a toast explains why.
            if (Utils.isNetworkConnected(Activity_Favourite.this)) {
                speakOutTranslate(text);
            } else {
                Toast.makeText(Activity_Favourite.this, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }

        }
    };

    void UpdateRecyclerViewWithAds(List<FavEntity> ls) {


        listFavData = ls;
        // Exceptions anywhere below are swallowed without a log, leaving whatever adapter and
        // visibility were set before the throw.
        try {
            // Null or empty input shows the no-data image and hides the list, and the current
            // adapter is left in place.
            if (ls == null || ls.size() == 0) {
                recyclerView.setVisibility(View.INVISIBLE);
                tvnodata.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvnodata.setVisibility(View.GONE);

                translateFavAdapter = new TranslateFavAdapter(this, ls, speakListener, this);

                // The ad wrapper is used only if every check passes: network, more than one
                // favourite, Splash.addsUnits present, a response containing "yes" and a non-empty
                // unit id. With 1 favourite, or with no network, the plain adapter is set.
                if (Utils.isNetworkConnected(this)) {
                    if (listFavData.size() > 1) {
                        if (Splash.addsUnits != null) {
                            if (Splash.addsUnits.getResponse() != null && Splash.addsUnits.getResponse().contains("yes")) {
                                if (admob_native != null && !TextUtils.isEmpty(admob_native)) {
                                    // The wrapper takes the new adapter, the unit id and the
                                    // layout name "custom", and a fresh LinearLayoutManager is set
                                    // along with it.
                                    AdmobNativeAdAdapter_Favriot admobNativeAdAdapter = AdmobNativeAdAdapter_Favriot.Builder.with(admob_native, translateFavAdapter, "custom").build();
                                    recyclerView.setAdapter(admobNativeAdAdapter);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                } else {
                                    recyclerView.setAdapter(translateFavAdapter);
                                }

                            } else {
                                recyclerView.setAdapter(translateFavAdapter);
                            }
                        } else {
                            recyclerView.setAdapter(translateFavAdapter);
                        }
                    } else {
                        recyclerView.setAdapter(translateFavAdapter);
                    }

                } else {
                    recyclerView.setAdapter(translateFavAdapter);
                }


            }
        } catch (Exception e) {

        }
    }


    /**
     * Changes visibility only. It reads the listFavData field rather than a parameter and never
     * touches the adapter, and here the empty image becomes INVISIBLE rather than GONE.
     */
    void UpdateRecyclerView() {
        try {
            if (listFavData == null || listFavData.size() == 0) {
                recyclerView.setVisibility(View.INVISIBLE);
                tvnodata.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvnodata.setVisibility(View.INVISIBLE);
            }


        } catch (Exception e) {

        }

    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void deletedbitem(int id, int value) {
        // A value of 1 asks for confirmation through deletDialog, passing the id and the code 10;
        // any other value deletes at once.
        if (value == 1) {
            deletDialog dialog = new deletDialog(this, this, id, 10);

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {
            // This method does not change listFavData, so the size check below sees the list as it
            // was before the delete. The observer updates the menu on each new delivery.
            favViewModel.deleteFav(id);
            translateFavAdapter.notifyDataSetChanged();
            if (listFavData.size() == 0) {
                menu_globle.getItem(0).setVisible(listFavData.size() != 0);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clearall, menu);
        // Kept so the observer and the delete paths can toggle item 0 later. The item is hidden
        // straight away when no favourites have loaded yet.
        menu_globle = menu;
        if (listFavData.size() == 0) {
            menu_globle.getItem(0).setVisible(listFavData.size() != 0);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_Cleardata) {
            // Code 2 marks a clear-all request. DeletItemClick is the deletdialog_listenor
            // callback, and it leads to clearData.
            deletDialog dialog = new deletDialog(this, this, 2);

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void DeletItemClick() {
        clearData();
    }

    public void clearData() {


        // The local list is emptied at once, so the size check below always passes and item 0 is
        // hidden. The stored rows are removed through the view model.
        listFavData.clear();
        favViewModel.deleteAllFavQuery();

        translateFavAdapter.notifyDataSetChanged();
        if (listFavData.size() == 0) {
            menu_globle.getItem(0).setVisible(listFavData.size() != 0);
        }
    }

    @Override
    public void onPause() {

        // Speech is stopped and the progress dialog closed when the activity leaves the
        // foreground, so neither outlives the visible screen.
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
        // clear() disposes the subscriptions in the container and keeps it usable, though none are
        // added in this class.
        disposables.clear();

        if (mTTS != null) {
            mTTS.stop();
            // shutdown() releases the engine, so mTTS must not be used after this point.
            mTTS.shutdown();


        }

        if (process_speak.isShowing()) {
            process_speak.dismiss();
        }


        try {
            // Releases the ad held by the wrapper's static template. Any exception is logged under
            // a fixed tag and does not stop super.onDestroy().
            AdmobNativeAdAdapter_Favriot.destroyCustomeAds();
        } catch (Exception e) {
            Log.d("DestoryFragNativeAds", "Fail");
        }
        super.onDestroy();
    }

}
