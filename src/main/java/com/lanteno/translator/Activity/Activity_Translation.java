/*
 * Runs a text-translation screen: the user types or dictates text, picks source and target
 * languages kept in shared preferences, and sends the text with a pair of language codes to
 * TranslateAPI, whose listener shows the result and saves it to history. The result can be spoken
 * with TextToSpeech, copied, shared, or added to and removed from favourites through FavViewModel.
 * onResume reloads the language pair each time the screen becomes visible, so fromLanguageCode and
 * toLanguageCode are shared state read by the translator, the speech recognizer and the speech
 * engine. When Splash.addsUnits reports ads, a native ad replaces a shimmer placeholder and
 * interstitials are preloaded. The translate and chat buttons show a loaded interstitial first and
 * run their action once it is dismissed or fails to show.
 */
package com.lanteno.translator.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanteno.translator.Fragments.RoomDb.FavEntity;
import com.lanteno.translator.Fragments.RoomDb.HistoryEntity;
import com.lanteno.translator.Fragments.RoomDb.TranslationDatabase;
import com.lanteno.translator.Fragments.ViewModelClasses.FavViewModel;
import com.lanteno.translator.Fragments.ViewModelClasses.HisViewModel;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;
import com.lanteno.translator.classes.Utils;
import com.mannan.translateapi.TranslateAPI;
import com.ornach.nobobutton.NoboButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Activity_Translation extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ImageView translateButton, clear_text, image_speak,
            copy_from_text, image_listen, share_from_text, imgfavourite, imgfavouritefill, image_swap1;
    EditText text_input;
    ShimmerFrameLayout shimmer_lay;
    TextView text_translated;
    NoboButton btnChate;
    TextView sourceTextID, targetTextID;
    RelativeLayout SourceLang_Selection, targetLang_Selection;
    /**
     * Language codes actually sent to TranslateAPI, the speech recognizer and TextToSpeech;
     * onResume and the swap button set them, falling back to "en" and "fr".
     */
    String fromLanguageCode, toLanguageCode;
    /**
     * Snapshot of the four stored language preferences, refreshed on every onResume and swap
     * before the codes above are chosen.
     */
    String sourcelanguageName, sourcelanguageCode, targetlanguageName, targetlanguageCode;
    HisViewModel hisViewModel;
    TranslationDatabase db_Translations;
    TextToSpeech textToSpeech;
    /**
     * Latest favourites list delivered by the LiveData observer in onCreate; null until the first
     * delivery.
     */
    List<FavEntity> listfavData;
    FavViewModel favViewModel;
    FavEntity favModelEntity;
    HistoryEntity hisModelEntity;
    CardView from_text_layout;
    /**
     * Log tag shared by the error and translation log lines.
     */
    String TAG = "TranslationFragment";
    TemplateView template;
    ScrollView scrollViewAdmob;
    /**
     * Input and output of the last successful translation, read back from the views inside
     * onSuccess and saved as a HistoryEntity.
     */
    String translateLanguagesrc, translateLanguagetarget;
    /**
     * Interstitial ad unit ids from Splash.addsUnits, kept so a new ad can be requested with the
     * same id after one is dismissed.
     */
    String intern_admob_id = null, intern_admobID_ChateTranslate = null;
    /**
     * Loaded interstitials, or null when none is ready; the translate and chat button handlers
     * branch on this to decide whether to show an ad first.
     */
    InterstitialAd mInterstitialAd_Admob_translate = null, mInterstitialAd_Admob_chatTranslate = null;
    String admob_native;
    private RelativeLayout rlAdsTop;
    /**
     * Dialog created in initSpeaks, shown just before speaking and closed by the utterance
     * listener or by onPause and onDestroy.
     */
    public Dialog process_speak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        // Views are bound before the try block, so the ad and language code below and the chat
        // button listener after the block can always reach them.
        bindView();
        try {
            // Ads are set up only with a network connection and only when the ad response text
            // contains "yes"; every other case hides both ad containers.
            if (!Utils.isNetworkConnected(this)) {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            } else if (Splash.addsUnits != null && Splash.addsUnits.getResponse() != null) {
                String response = Splash.addsUnits.getResponse();
                if (response != null && response.contains("yes")) {
                    init_ads_intern();
                    // The shimmer runs as a placeholder until refreshAdwithTemplete's listener
                    // either shows the loaded native ad or hides the area.
                    shimmer_lay.startShimmer();
                    shimmer_lay.setVisibility(View.VISIBLE);
                    init_ads();
                } else {
                    HideADsLay();
                }
            } else {
                HideADsLay();
            }
            initSpeaks();
            favViewModel = new ViewModelProvider(this).get(FavViewModel.class);
            hisViewModel = new ViewModelProvider(this).get(HisViewModel.class);
            // The observer is tied to this activity's lifecycle, so listfavData is replaced on
            // each change to the stored favourites while the screen is active.
            favViewModel.getAllFavourites().observe(this, new Observer<List<FavEntity>>() {
                @Override
                public void onChanged(List<FavEntity> favEntities) {
                    listfavData = favEntities;


                }
            });
            SourceLang_Selection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        hideSoftKeyboard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Stores 103 under "MoveFrom" before opening the picker from the source
                    // selector; the target selector below stores 104, so the two taps leave
                    // different values.
                    SharedPreferenceUtils.Saveintvaluedefault0(Activity_Translation.this, "MoveFrom", 103);
                    Intent intent = new Intent(Activity_Translation.this, selectlanguage_Activity.class);
                    startActivity(intent);
                }
            });
            targetLang_Selection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        hideSoftKeyboard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SharedPreferenceUtils.Saveintvaluedefault0(Activity_Translation.this, "MoveFrom", 104);
                    Intent intent = new Intent(Activity_Translation.this, selectlanguage_Activity.class);
                    startActivity(intent);
                }
            });
            image_listen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The recognizer is started only online and is given fromLanguageCode as its
                    // language; the result comes back to onActivityResult with request code 1.
                    if (Utils.isNetworkConnected(Activity_Translation.this)) {
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguageCode);
                        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                        try {
                            // ActivityNotFoundException means no app on the device handles speech
                            // recognition, which is reported with the language-not-supported
                            // message.
                            startActivityForResult(intent, 1);
                        } catch (ActivityNotFoundException a) {
                            Toast.makeText(Activity_Translation.this, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(Activity_Translation.this, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            image_swap1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All four stored values are read before any are written, so the writes below
                    // swap the old pair instead of copying a freshly written value back.
                    sourcelanguageName = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Source");
                    sourcelanguageCode = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Source_Code");
                    targetlanguageName = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Target");
                    targetlanguageCode = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Target_Code");
                    // An empty stored source makes the new source "FRENCH"/"fr"; otherwise the old
                    // target becomes the source. For example English/en to FRENCH/fr becomes
                    // FRENCH/fr to English/en.
                    if (sourcelanguageName.isEmpty() || sourcelanguageCode.isEmpty()) {
                        sourceTextID.setText("FRENCH");
                        fromLanguageCode = "fr";
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Source", "FRENCH");
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Source_Code", "fr");
                    } else {
                        sourceTextID.setText(targetlanguageName);
                        fromLanguageCode = targetlanguageCode;
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Source", targetlanguageName);
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Source_Code", fromLanguageCode);
                    }
                    // An empty stored target makes the new target "English"/"en"; otherwise the
                    // old source, read above, becomes the target.
                    if (targetlanguageName.isEmpty() || targetlanguageCode.isEmpty()) {
                        targetTextID.setText("English");
                        toLanguageCode = "en";
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Target", "English");
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Target_Code", "en");
                    } else {
                        targetTextID.setText(sourcelanguageName);
                        toLanguageCode = sourcelanguageCode;
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Target", sourcelanguageName);
                        SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Target_Code", toLanguageCode);
                    }

                }
            });

            clear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    text_input.setText("");
                    text_translated.setText("");
                    // Clearing hides the result card and brings back the top ad area, the reverse
                    // of what a successful translation does.
                    from_text_layout.setVisibility(View.GONE);
                    rlAdsTop.setVisibility(View.VISIBLE);
                    hideSoftKeyboard();
                }
            });
            translateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a loaded interstitial the translation waits until the ad closes or
                    // fails to show; with none it runs at once.
                    if (mInterstitialAd_Admob_translate != null) {
                        CallAdmobAds_Translate();
                    } else {
                        translationAction();
                    }
                }
            });
            imgfavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A favourite is saved only when both the input and the translation are
                    // non-empty; the filled icon then replaces the outline icon.
                    if (!TextUtils.isEmpty(text_input.getText().toString()) && !TextUtils.isEmpty(text_translated.getText().toString())) {
                        favModelEntity = new FavEntity(text_input.getText().toString(), text_translated.getText().toString());
                        favViewModel.saveFav(favModelEntity);
                        imgfavourite.setVisibility(View.INVISIBLE);
                        imgfavouritefill.setVisibility(View.VISIBLE);
                    }
                }
            });

            imgfavouritefill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(text_translated.getText().toString())) {
                        // The translated text alone is passed to deleteFavfromQuery as the key for
                        // removal.
                        favViewModel.deleteFavfromQuery(text_translated.getText().toString());
                        imgfavourite.setVisibility(View.VISIBLE);
                        imgfavouritefill.setVisibility(View.INVISIBLE);
                    }
                }
            });
            copy_from_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copytext(text_translated.getText().toString());
                }
            });
            share_from_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sharetext(text_translated.getText().toString());
                }
            });
            image_speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    speakOutTranslate();
                }
            });
        } catch (Exception e) {
            // Any failure in the setup above is only logged, and the remaining listeners in the
            // block stay unset; the chat button below is wired outside the try so it still works.
            Log.d(TAG, "onViewCreated: " + e);
        }
        btnChate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the translate button: a ready interstitial is shown first,
                // otherwise the conversation screen opens directly.
                if (mInterstitialAd_Admob_chatTranslate != null) {
                    CallAdmobAds_ADS_ChateTranslate();
                } else {
                    gotoChateActivity();
                }

            }
        });

    }

    private void gotoChateActivity() {
        startActivity(new Intent(Activity_Translation.this, Activity_SpeekConversation.class));
    }


    /**
     * The dialog is prepared once per activity; the TextToSpeech engine calls onInit on this
     * activity when it is ready.
     */
    void initSpeaks() {
        process_speak = new Dialog(this);
        process_speak.setContentView(R.layout.dialog_voice_tts);
        process_speak.setTitle(getString(R.string.process_tts));
        textToSpeech = new TextToSpeech(this, this);
    }

    /**
     * Checks the network and a non-empty input before translating; the favourite icon is reset to
     * the outline because the new result has not been saved yet.
     */
    private void translationAction() {
        if (Utils.isNetworkConnected(this)) {
            String translateText = text_input.getText().toString();

            if (!TextUtils.isEmpty(translateText)) {
                hideSoftKeyboard();
                imgfavouritefill.setVisibility(View.INVISIBLE);
                imgfavourite.setVisibility(View.VISIBLE);
                Translation(translateText);
            } else {
                Toast.makeText(this, "Please Enter Translated Text", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void init_ads() {
        // An empty or null native ad unit id hides the placeholder instead of requesting an ad.
        admob_native = Splash.addsUnits.getTransFragmentNative_admob();
        if (admob_native != null && !TextUtils.isEmpty(admob_native)) {
            refreshAdwithTemplete(admob_native);
        } else {
            HideADsLay();
        }
    }

    /**
     * Called once a native ad has loaded: the ad's scroll view replaces the shimmer placeholder.
     */
    void showAdmobOnly() {
        scrollViewAdmob.setVisibility(View.VISIBLE);
        shimmer_lay.setVisibility(View.GONE);

    }

    /**
     * Hides both ad containers and stops the shimmer animation when it is running, so a hidden
     * placeholder does not keep animating.
     */
    private void HideADsLay() {
        scrollViewAdmob.setVisibility(View.GONE);
        shimmer_lay.setVisibility(View.GONE);
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.stopShimmer();
        }
    }

    /**
     * Builds a native ad request for the given unit id; the native-ad callback binds the ad into
     * the template view, and the AdListener callbacks switch between showing the ad and hiding the
     * whole area.
     */
    private void refreshAdwithTemplete(String nativeID) {
        AdLoader adLoader = new AdLoader.Builder(this, nativeID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        // The template is kept in a field so onDestroy can release the native ad.
                        template = findViewById(R.id.NativeAd_Translation);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showAdmobOnly();
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        HideADsLay();
                        super.onAdFailedToLoad(loadAdError);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void bindView() {
        scrollViewAdmob = findViewById(R.id.ScroolViewAdmob);
        rlAdsTop = findViewById(R.id.rlAdsTop);
        translateButton = findViewById(R.id.translate_BTN);
        text_input = findViewById(R.id.text_input1);
        text_translated = findViewById(R.id.text_translated);
        // ScrollingMovementMethod lets long translations scroll inside the TextView.
        text_translated.setMovementMethod(new ScrollingMovementMethod());
        clear_text = findViewById(R.id.clear_text1);
        image_speak = findViewById(R.id.image_speak);
        from_text_layout = findViewById(R.id.from_text_layout);
        copy_from_text = findViewById(R.id.copy_from_text);
        image_listen = findViewById(R.id.image_listen);
        share_from_text = findViewById(R.id.share_from_text);
        imgfavourite = findViewById(R.id.ic_fav);
        imgfavouritefill = findViewById(R.id.fav_img_fill);
        image_swap1 = findViewById(R.id.image_swap1);
        btnChate = findViewById(R.id.btnChate);
        shimmer_lay = findViewById(R.id.shimmer_container);
        sourceTextID = findViewById(R.id.sourceTextID);
        targetTextID = findViewById(R.id.targetTextID);
        SourceLang_Selection = findViewById(R.id.SourceLang_Selection);
        targetLang_Selection = findViewById(R.id.targetLang_Selection);
        // Both ad containers start hidden; onCreate reveals the shimmer only when ads are enabled.
        scrollViewAdmob.setVisibility(View.GONE);
        shimmer_lay.setVisibility(View.GONE);

    }

    private void speakOutTranslate() {
        CharSequence text = text_translated.getText().toString();
        // setLanguage returns a status code for the target locale; only a missing-data or
        // unsupported status stops playback, so any other value proceeds to speak.
        int result = textToSpeech.setLanguage(new Locale(toLanguageCode));
        if (result == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(this, getString(R.string.language_pack_missing), Toast.LENGTH_SHORT).show();
            Intent installIntent = new Intent();
            // For missing language data the system's TTS data installer is opened so the user can
            // download it.
            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            startActivity(installIntent);
        } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
        } else {
            process_speak.show();
            // QUEUE_FLUSH drops any utterance still playing; the utterance id is passed so the
            // progress listener set in onInit receives start, done and error events.
            textToSpeech.speak(text.toString(), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        }
    }

    /**
     * Results arrive through the listener: success shows the text, hides the top ad area and
     * records history, while failure shows the error text but hides the result card.
     */
    public void Translation(String translatetext) {
        try {

            TranslateAPI translateAPI = new
                    TranslateAPI(fromLanguageCode, toLanguageCode, translatetext);
            translateAPI.setTranslateListener(new TranslateAPI.TranslateListener() {
                @Override
                public void onSuccess(String translatedText) {
                    Log.d(TAG, "onSuccess: " + translatedText);
                    from_text_layout.setVisibility(View.VISIBLE);
                    // INVISIBLE instead of GONE keeps the top ad area's space in the layout while
                    // the result card is shown.
                    rlAdsTop.setVisibility(View.INVISIBLE);
                    text_translated.setText(translatedText);
                    from_text_layout.setVisibility(View.VISIBLE);
                    // Both values are read back from the views when the callback runs, not taken
                    // from the translatetext argument, so they reflect any edit made to the input
                    // meanwhile.
                    translateLanguagesrc = text_input.getText().toString();
                    translateLanguagetarget = text_translated.getText().toString();
                    if (!TextUtils.isEmpty(translateLanguagesrc) && !TextUtils.isEmpty(translateLanguagetarget)) {
                        // HistoryEntity receives the translated text as its first argument and the
                        // input text as its second.
                        hisModelEntity = new HistoryEntity(translateLanguagetarget,
                                translateLanguagesrc);
                        hisViewModel.saveHis(hisModelEntity);
                    } else {
                        Toast.makeText(Activity_Translation.this, "Enter text", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(String ErrorText) {
                    Log.d(TAG, "onFailure: " + ErrorText);
                    // The error text is written into the result view, but the card holding it is
                    // hidden and a toast is shown instead.
                    text_translated.setText(ErrorText);
                    from_text_layout.setVisibility(View.GONE);
                    rlAdsTop.setVisibility(View.VISIBLE);
                    Toast.makeText(Activity_Translation.this, getString(R.string.toast_errorinfile), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ignored) {
        }
    }


    /**
     * Hides the keyboard for whichever view has focus; with no focused view a new detached View
     * supplies the window token so getWindowToken is not called on null.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView == null) focusedView = new View(this);
        inputMethodManager.hideSoftInputFromWindow(
                focusedView.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the recognizer started from image_listen; a cancelled or failed
        // recognition leaves the input unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer's results are ordered best first, so the first entry fills the input
            // box.
            String speechtext = result.get(0);
            text_input.setText(speechtext);
        }
    }

    @Override
    public void onInit(int status) {
        // The progress listener is attached only when the engine initialised; otherwise the dialog
        // shown in speakOutTranslate is never hidden or dismissed by it.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    // hide() keeps the dialog for reuse; onDone and onError dismiss it. The engine
                    // reports from its own thread, and the dialog's views belong to the main one.
                    runOnUiThread(() -> process_speak.hide());
                }

                @Override
                public void onDone(String s) {
                    // Dismissing on done or error closes the dialog fully, unlike the hide() in
                    // onStart.
                    process_speak.dismiss();

                }

                @Override
                public void onError(String s) {
                    process_speak.dismiss();
                }
            });
        }
    }

    /**
     * Opens the system chooser for plain-text sharing with a fixed subject and an empty chooser
     * title; any exception, such as no app handling the intent, is ignored.
     */
    void sharetext(String text) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(sendIntent, ""));
        } catch (Exception e) {
        }

    }

    /**
     * Places the text on the clipboard with the label "Language Translator" and confirms with a
     * long toast; failures are ignored without feedback.
     */
    void copytext(String text) {
        try {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("Language Translator", text);
            myClipboard.setPrimaryClip(myClip);

            Toast.makeText(this, " Copy Text to Clip Board", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }

    }

    /**
     * Truncates a TextView to maxLine lines and appends a clickable expandText link; maxLine 0
     * cuts after the first line and a negative maxLine keeps all lines. The original text is saved
     * in the view's tag only on the first call, so later calls always restore that text.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself on its first call, so each call of this method
                // adjusts the text once, after the next layout pass has produced line positions.
                obs.removeGlobalOnLayoutListener(this);
                int lineEndIndex = 0;
                String text;
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // Room for the link is made by cutting expandText.length() - 1 characters off
                    // the line end. With maxLine 3, the third line ending at index 120 and "View
                    // More" (9 chars), the text becomes characters 0 to 111 plus " View More".
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    // With no truncation needed, the full text is kept and the link is appended
                    // after the last line.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                // LinkMovementMethod is required for the ClickableSpan added next to receive taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(
                        addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }

    /**
     * Marks the first occurrence of spanableText in the text as clickable; if the text does not
     * contain it, the builder is returned without a span.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int lineEndIndex, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    tv.setLayoutParams(tv.getLayoutParams());
                    // A tap restores the full text from the tag and re-runs the truncation: "View
                    // More" re-runs with -1 and "View Less", and "View Less" re-runs with 3 lines
                    // and "View More", so the link toggles between the two states.
                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                    tv.invalidate();
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, "View Less", false);
                    } else {
                        makeTextViewResizable(tv, 3, "View More", true);
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Loads the AdMob interstitial ads used by this screen.
     */
    public void init_ads_intern() {
        try {
            intern_admob_id = Splash.addsUnits.getAdmob_interns_translation_text();
            intern_admobID_ChateTranslate = Splash.addsUnits.getAdmob_Inters_chat_Translate_Button_Frag();
            // Each interstitial is requested only when its ad unit id is non-empty; a missing id
            // leaves its field null so that button acts without an ad.
            if (intern_admob_id != null && !TextUtils.isEmpty(intern_admob_id)) {
                requestAdLoading(intern_admob_id);
            }
            if (intern_admobID_ChateTranslate != null && !TextUtils.isEmpty(intern_admobID_ChateTranslate)) {
                requestAdLoading_TranslateChat(intern_admobID_ChateTranslate);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A fresh AdRequest is built for every load call.
     */
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    void requestAdLoading(String admob_id) {
        AdRequest adRequest = getAdRequest();

        InterstitialAd.load(this, admob_id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The loaded ad replaces the field, which is what makes the translate
                        // button go through the ad path.
                        mInterstitialAd_Admob_translate = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears the field, so the translate button falls back to
                        // translating immediately.
                        mInterstitialAd_Admob_translate = null;
                    }
                });
    }

    void showIntersitialsAd() {
        if (mInterstitialAd_Admob_translate != null) {
            mInterstitialAd_Admob_translate.show(this);
        }
    }

    /**
     * Only reached when the interstitial field is non-null, which the translate button handler
     * checks first.
     */
    private void CallAdmobAds_Translate() {
        showIntersitialsAd();
        // The callback is attached right after show(), so the translation itself runs on dismissal,
        // or at once when the ad cannot be shown. A new interstitial is requested on dismissal,
        // because a shown interstitial cannot be shown again; until it loads the field keeps the
        // used ad.
        mInterstitialAd_Admob_translate.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                translationAction();
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The translation runs after the ad closes, then a replacement ad is requested
                // with the stored unit id.
                translationAction();
                if (intern_admob_id != null && !intern_admob_id.isEmpty()) {
                    requestAdLoading(intern_admob_id);
                }
                super.onAdDismissedFullScreenContent();

            }
        });
    }


    void requestAdLoading_TranslateChat(String admob_id) {
        AdRequest adRequest = getAdRequest();
        InterstitialAd.load(this, admob_id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The loaded chat interstitial makes the chat button show an ad before
                        // opening the conversation screen.
                        mInterstitialAd_Admob_chatTranslate = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears the field, so the chat button opens the
                        // conversation screen immediately.
                        mInterstitialAd_Admob_chatTranslate = null;
                    }
                });
    }

    void showIntersitialsAd_TranslateChat() {
        if (mInterstitialAd_Admob_chatTranslate != null) {
            mInterstitialAd_Admob_chatTranslate.show(this);
        }
    }

    private void CallAdmobAds_ADS_ChateTranslate() {
        showIntersitialsAd_TranslateChat();
        // Opening the conversation screen is deferred to this callback: it happens when the ad
        // closes or cannot be shown, and dismissal also requests a new chat interstitial with its
        // stored unit id.
        mInterstitialAd_Admob_chatTranslate.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                gotoChateActivity();
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                gotoChateActivity();
                if (intern_admobID_ChateTranslate != null && !intern_admobID_ChateTranslate.isEmpty()) {
                    requestAdLoading_TranslateChat(intern_admobID_ChateTranslate);
                }
                super.onAdDismissedFullScreenContent();
            }
        });
    }

    @Override
    public void onResume() {
        try {
            // Re-read on every resume so a language chosen in selectlanguage_Activity is applied
            // as soon as this screen returns.
            sourcelanguageName = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Source");
            sourcelanguageCode = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Source_Code");
            targetlanguageName = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Target");
            targetlanguageCode = SharedPreferenceUtils.getLanguagePrefer(Activity_Translation.this, "Translation_Language_Target_Code");
            // With no stored source the pair starts at English/en and is written back to
            // preferences; with a stored source only the label and code are updated.
            if (sourcelanguageName.isEmpty() || sourcelanguageCode.isEmpty()) {
                sourceTextID.setText("English");
                fromLanguageCode = "en";
                SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Source", "English");
                SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Source_Code", "en");
            } else {
                sourceTextID.setText(sourcelanguageName);
                fromLanguageCode = sourcelanguageCode;

            }
            // With no stored target the default FRENCH/fr is shown and written back.
            if (targetlanguageName.isEmpty() || targetlanguageCode.isEmpty()) {
                targetTextID.setText("FRENCH");
                toLanguageCode = "fr";
                SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Target", "FRENCH");
                SharedPreferenceUtils.setLanguagePrefer(Activity_Translation.this, "Translation_Language_Target_Code", "fr");
            } else {
                targetTextID.setText(targetlanguageName);
                toLanguageCode = targetlanguageCode;
            }


        } catch (Exception e) {
            // If reading the preferences throws, the labels and codes fall back to English to
            // French without writing preferences.
            sourceTextID.setText("English");
            fromLanguageCode = "en";
            targetTextID.setText("FRENCH");
            toLanguageCode = "fr";
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops any utterance in progress so speech does not continue while the screen is paused.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        try {
            // Guarded because process_speak stays null if onCreate's try block failed before
            // initSpeaks ran.
            if (process_speak.isShowing()) {
                process_speak.dismiss();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {

        if (textToSpeech != null) {
            textToSpeech.stop();
            // shutdown releases the speech engine; the instance cannot be used after this call.
            textToSpeech.shutdown();
        }
        try {
            if (process_speak.isShowing()) {
                process_speak.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (template != null) {
            // Releases the native ad bound to the template, if one was ever loaded.
            template.destroyNativeAd();
        }
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.setVisibility(View.GONE);
            shimmer_lay.stopShimmer();
        }
        // Dropping both interstitial references ends this activity's hold on the loaded ads.
        if (mInterstitialAd_Admob_translate != null) {
            mInterstitialAd_Admob_translate = null;
        }
        if (mInterstitialAd_Admob_chatTranslate != null) {
            mInterstitialAd_Admob_chatTranslate = null;
        }
        super.onDestroy();
    }

}
