/*
 * Runs a two-sided spoken translation chat inside Activity_SpeekConversation. Each microphone
 * button starts the system speech recognizer in its own language. The user picks one candidate
 * phrase, and TranslateAPI translates it toward the other side. Each translation adds two
 * ChatMessage rows to the list adapter, and tapping a row reads it aloud through a shared
 * TextToSpeech engine. Interstitial ads may be shown before a translation or a save, with the real
 * action in the ad callbacks. A native ad fills the space while the chat is empty, and the chat
 * list can be restored from, or saved through, two activity-scoped view models.
 */
package com.lanteno.translator.Fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.lanteno.translator.Activity.Activity_SpeekConversation;
import com.lanteno.translator.Activity.selectlanguage_Activity;
import com.lanteno.translator.Fragments.ConversationChat.ChatArrayAdapter;
import com.lanteno.translator.Fragments.ConversationChat.ChatMessage;
import com.lanteno.translator.Fragments.ConversationChat.speakListesner;
import com.lanteno.translator.Fragments.RoomDb.ChatEntity;
import com.lanteno.translator.Fragments.ViewModelClasses.ChatComViewModel;
import com.lanteno.translator.Fragments.ViewModelClasses.ChatViewModel;
import com.lanteno.translator.NewSplashImple.Splash;
import com.lanteno.translator.R;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;
import com.lanteno.translator.classes.ConversationDialog;
import com.lanteno.translator.classes.SaveConversationListener;
import com.mannan.translateapi.TranslateAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ChatFragment extends Fragment implements TextToSpeech.OnInitListener, SaveConversationListener {

    Button btnSaveChat, btnClearAllChat;
    RelativeLayout selectSourceLan, selectTargetLan;
    /**
     * Recognizer and translation language codes for the two sides. onResume sets them from
     * preferences, falling back to "en" and "de".
     */
    String languageCodeSource, langCodeTarget;
    private TextToSpeech voiceTextToSpeech;

    //translate logic
    public boolean mLeftSide;
    ImageView imageListensrc, imageListentarget, emptyholder;
    TextView sourceLTextID, targetLTextID;

    //listview
    private ChatArrayAdapter chatArrayAdapter;
    ListView lvChatMsg;
    /**
     * Only ever given the utterance id in speakOutTranslate. speak() is passed null parameters, so
     * the engine does not receive this map.
     */
    HashMap<String, String> map = new HashMap<>();
    ChatViewModel chatViewModel;
    /**
     * Progress dialog shown while text is spoken. Created in initChatAdapter and hidden or
     * dismissed by the utterance listener set up in onInit.
     */
    Dialog process_speak;
    String TAG = "ChatFragment";
    /**
     * Host activity, set by the cast in onAttach and used as the Context for dialogs, toasts, ads
     * and the connectivity check.
     */
    Activity_SpeekConversation activity;

    //viewmodes
    ChatComViewModel chatComViewModel;

    //ads id
    String admob_native;

    //ads
    RelativeLayout AdsParentLay;
    ShimmerFrameLayout shimmer_lay;
    TemplateView template;
    ScrollView scrollViewadmob;

    /**
     * Handed to ChatArrayAdapter so a tap on a row reports its position. The row's own text and
     * language code are then spoken. For example, a row holding "hallo" tagged "de" is read with
     * the German locale.
     */
    speakListesner speakListesner = new speakListesner() {
        @Override
        public void onClick(int position) {
            ChatMessage message = chatArrayAdapter.getItem(position);
            if (message != null) {
                speakOutTranslate(message.getmMessage(), message.getmLanguageCode());
            }
        }
    };

    /**
     * Unit id and loaded ad for the voice-translation interstitial. The ad is replaced by each
     * load callback and cleared when a load fails.
     */
    String intern_admob_id=null;
    InterstitialAd mInterstitialAd_Admob_voice = null;
    /**
     * Same pair for the interstitial shown before saving a conversation. It is loaded separately
     * so both ads can be ready at once.
     */
    String intern_admob_id_save = null;
    InterstitialAd mInterstitialAd_Admob_save = null;

    public ChatFragment() {
    }

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    /**
     * Re-reads the language choice every time the fragment returns to the foreground, so a choice
     * made on the language screen is picked up without rebuilding the view. A name or code that is
     * empty on either side resets only that side to its default. Any exception, such as calling
     * isEmpty on a null value, resets both sides to English/en and GERMAN/de.
     */
    @Override
    public void onResume() {

        try {
            String Language_name_sorc = SharedPreferenceUtils.getLanguagePrefer(activity, "Language_Source");
            String Language_code_sorc = SharedPreferenceUtils.getLanguagePrefer(activity, "Language_Source_Code");
            String Language_name_taget = SharedPreferenceUtils.getLanguagePrefer(activity, "Language_Target");
            String Language_code_taget = SharedPreferenceUtils.getLanguagePrefer(activity, "Language_Target_Code");

            if (!Language_name_sorc.isEmpty() && !Language_code_sorc.isEmpty()) {
                sourceLTextID.setText(Language_name_sorc);
                languageCodeSource = Language_code_sorc;
            } else {
                sourceLTextID.setText("English");
                languageCodeSource = "en";
            }

            if (!Language_name_taget.isEmpty() && !Language_code_taget.isEmpty()) {
                targetLTextID.setText(Language_name_taget);
                langCodeTarget = Language_code_taget;
            } else {
                targetLTextID.setText("GERMAN");
                langCodeTarget = "de";

            }
        } catch (Exception e) {
            sourceLTextID.setText("English");
            languageCodeSource = "en";
            targetLTextID.setText("GERMAN");
            langCodeTarget = "de";
        }

        super.onResume();
    }

    /**
     * Order matters here: bindViews must run first because every later step uses its fields. The
     * adapter must exist before the saved-chat observer can deliver data. Ads and interstitials
     * are requested only when a network is present; otherwise the ad area is hidden from the
     * start.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        if (isNetworkConnected()) {
            showLyout();
            initilizeADS(view);
            init_ads_intern_save();
        } else {
            HideLyout();
        }

        // Both view models come from the host activity's store, so they outlive this view and can
        // be shared with other screens of the same activity.
        chatViewModel = new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
        chatComViewModel = new ViewModelProvider(activity).get(ChatComViewModel.class);
        chatComViewModel.init();
        initlisteners();
        setLanguageNameandCode();
        initChatAdapter();

        // Replays a stored conversation by clearing the adapter and adding a fresh ChatMessage
        // copy of each item. A non-empty list shows the chat and hides the ad area. A null or
        // empty list brings the ad area back only when online with a native unit id.
        chatComViewModel.getSaveChat().observe(getViewLifecycleOwner(), new Observer<List<ChatMessage>>() {

            @Override
            public void onChanged(List<ChatMessage> chatMessageList) {
                if (chatMessageList != null && chatMessageList.size() != 0) {

                    chatArrayAdapter.clear();
                    for (int i = 0; i < chatMessageList.size(); i++) {
                        String text = chatMessageList.get(i).getmMessage();
                        String code = chatMessageList.get(i).getmLanguageCode();
                        boolean left = chatMessageList.get(i).getmLeft();
                        boolean translate = chatMessageList.get(i).getmTranslate();
                        chatArrayAdapter.add(new ChatMessage(left, translate, text, code));
                    }
                    btnClearAllChat.setVisibility(View.VISIBLE);
                    emptyholder.setVisibility(View.GONE);
                    lvChatMsg.setVisibility(View.VISIBLE);
                    HideLyout();
                } else {
                   if(isNetworkConnected() && admob_native != null && !admob_native.isEmpty()){
                       showLyout();
                   }
                }

            }
        });
        // Starts in the empty state with both buttons hidden and the placeholder shown. LiveData
        // delivers to an observer only once the view lifecycle is started, so a restored chat
        // arriving through the observer above overrides this.
        showButtonGone();
    }

    /**
     * Two independent steps. First it starts loading the voice interstitial. Any exception there,
     * for example from a null Splash.addsUnits, hides the ad area and returns before the native ad
     * is tried. The native ad is requested only when the stored response text contains "yes" and a
     * native unit id is present. Each other outcome hides the ad area, and exceptions in this
     * second step are ignored.
     */
    public void initilizeADS(View view) {
        try {

            intern_admob_id = Splash.addsUnits.getAdmob_interns_chat_voice();
            if (intern_admob_id != null && !TextUtils.isEmpty(intern_admob_id)) {
                requestAdLoading(intern_admob_id);
            }
        } catch (
                Exception e) {
            HideLyout();
            return;
        }
        try {
            if (Splash.addsUnits != null && Splash.addsUnits.getResponse() != null) {
                // The shimmer placeholder is made visible before checking the response. The else
                // branches below reach HideLyout, which hides it again.
                shimmer_lay.setVisibility(View.VISIBLE);
                String response = Splash.addsUnits.getResponse();
                if (response != null && response.contains("yes")) {
                    shimmer_lay.startShimmer();
                    admob_native = Splash.addsUnits.getAdmob_Nativ_chat_Frag();
                    if (admob_native != null && !TextUtils.isEmpty(admob_native)) {
                        refreshAdwithTemplete(view, admob_native);

                    } else {
                        HideLyout();
                    }
                } else HideLyout();
            } else HideLyout();
        } catch (Exception e) {
        }
    }

    /**
     * Hides both the ad container and its shimmer placeholder. It is called once the chat has
     * content, so the ad never sits above messages.
     */
    private void HideLyout() {
        AdsParentLay.setVisibility(View.GONE);
        shimmer_lay.setVisibility(View.GONE);
    }

    private void showLyout() {
        AdsParentLay.setVisibility(View.VISIBLE);
    }

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Asynchronous load; the callback replaces or clears the field, and no ad is shown here.
     * showIntersitialsAd displays whatever has been loaded by the time of the call.
     */
    void requestAdLoading(String intern_unit_id) {
        AdRequest adRequest = getAdRequest();
        InterstitialAd.load(activity, intern_unit_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd_Admob_voice = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd_Admob_voice = null;
            }
        });
    }

    void showIntersitialsAd() {
        if (mInterstitialAd_Admob_voice != null) {
            mInterstitialAd_Admob_voice.show(activity);
        }
    }

    /**
     * Entry point for phrases spoken on the source side. Empty text or no network ends in a toast;
     * otherwise TranslationSrc runs. mLeftSide is set before either check.
     */
    private void translationActioncase1(String text) {
        mLeftSide = true;

        if (!TextUtils.isEmpty(text)) {

            if (isNetworkConnected()) {
                TranslationSrc(text);
            } else
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "No Text Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of the source path for phrases spoken in the target language. mLeftSide becomes
     * false, and TranslationTarget translates in the opposite direction.
     */
    private void translationActioncase2(String text) {
        mLeftSide = false;

        if (!TextUtils.isEmpty(text)) {

            if (isNetworkConnected()) {
                TranslationTarget(text);
            } else
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "No Text Found!", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Loads the save interstitial independently of the voice one. Any exception, such as a missing
     * ad-unit holder, is ignored, and saving then proceeds without an ad.
     */
    public void init_ads_intern_save() {
        try {
            intern_admob_id_save = Splash.addsUnits.getAdmob_interns_chat_save();
            if (intern_admob_id_save != null && !TextUtils.isEmpty(intern_admob_id_save)) {
                requestAdLoading_save(intern_admob_id_save);
            }
        } catch (
                Exception e) {
        }
    }

    public AdRequest getAdRequest_save() {
        return new AdRequest.Builder().build();
    }

    void requestAdLoading_save(String intern_unit_id) {
        AdRequest adRequest = getAdRequest_save();
        InterstitialAd.load(activity, intern_unit_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd_Admob_save = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd_Admob_save = null;
            }
        });
    }

    void showIntersitialsAd_save() {
        if (mInterstitialAd_Admob_save != null) {
            mInterstitialAd_Admob_save.show(activity);
        }
    }

    /**
     * The cast requires the host to be an Activity_SpeekConversation. Any other host makes attach
     * throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        activity = (Activity_SpeekConversation) context;
        super.onAttach(context);
    }

    private void initChatAdapter() {

        // One dialog is reused for every utterance. speakOutTranslate shows it and the utterance
        // listener hides it.
        process_speak = new Dialog(activity);
        process_speak.setContentView(R.layout.dialog_processing_speak);
        process_speak.setTitle(getString(R.string.process_tts));
        // a view made again (pager, back stack) releases the engine of the one before
        if (voiceTextToSpeech != null) {
            voiceTextToSpeech.shutdown();
        }
        // Construction is asynchronous; onInit on this fragment receives the result and registers
        // the progress listener.
        voiceTextToSpeech = new TextToSpeech(activity, this);

        // The layout passed here is only the adapter's base resource. The speak listener lets rows
        // call back into speakOutTranslate.
        chatArrayAdapter = new ChatArrayAdapter(activity, R.layout.chat_left_voice, speakListesner);
        lvChatMsg.setAdapter(chatArrayAdapter);

        // Always-scroll transcript mode plus the observer below keep the newest message visible.
        // The observer moves the selection to the last index each time the adapter's data changes.
        lvChatMsg.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatArrayAdapter.registerDataSetObserver(new DataSetObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                lvChatMsg.setSelection(chatArrayAdapter.getCount() - 1);
            }
        });
    }

    /**
     * When offline at creation, the placeholder replaces the list and the clear button.
     * showButtonVisibility later restores the list once a translation succeeds.
     */
    private void setLanguageNameandCode() {

        if (!isNetworkConnected()) {
            emptyholder.setVisibility(View.VISIBLE);
            lvChatMsg.setVisibility(View.GONE);
            btnClearAllChat.setVisibility(View.GONE);
        } else emptyholder.setVisibility(View.GONE);

        selectSourceLan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 101 under "MoveFrom" for the source side and 102 for the target side
                // before opening the language screen. onResume re-reads the language keys when
                // this fragment comes back.
                SharedPreferenceUtils.Saveintvaluedefault0(activity, "MoveFrom", 101);
                Intent intent = new Intent(activity, selectlanguage_Activity.class);
                startActivity(intent);


            }
        });

        selectTargetLan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceUtils.Saveintvaluedefault0(activity, "MoveFrom", 102);
                Intent intent = new Intent(activity, selectlanguage_Activity.class);
                startActivity(intent);


            }
        });
    }

    /**
     * Wires the two microphone buttons, which differ only in language and request code, and the
     * save and clear buttons.
     */
    private void initlisteners() {

        imageListensrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isNetworkConnected()) {
                    // Free-form recognition in the source language. Request code 1 routes the
                    // result to case 1 in onActivityResult. If no activity can handle the
                    // recognizer intent, a "not supported" toast is shown instead of crashing.
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCodeSource);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                            getString(R.string.speech_prompt));
                    try {
                        startActivityForResult(intent, 1);
                    } catch (ActivityNotFoundException a) {
                        Toast.makeText(activity, getString(R.string.language_not_supported),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.network_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        imageListentarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkConnected()) {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    // Target-side recognizer. Request code 2 sends its result to case 2.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCodeTarget);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                            getString(R.string.speech_prompt));
                    try {
                        startActivityForResult(intent, 2);
                    } catch (ActivityNotFoundException a) {
                        Toast.makeText(activity, getString(R.string.language_not_supported),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.network_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnSaveChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConversationDialog();
            }
        });
        // Empties the chat and returns to the empty state. The ad area returns only when online
        // with a native unit id, and the shimmer stays hidden because no new native load is
        // started.
        btnClearAllChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatArrayAdapter.clear();
                showButtonGone();
                if(isNetworkConnected() && admob_native != null && !admob_native.isEmpty()){
                    showLyout();
                }
                shimmer_lay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Dispatches on the request codes set by the microphone buttons. The result code is not
     * checked: any non-null data opens the match picker, and null data ends in a toast. Other
     * request codes fall through the switch unhandled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                if (null != data) {
                    // The ad area is hidden before the picker so it does not reappear beside the
                    // conversation being built.
                    HideLyout();
                    // gets a list of possible words based on speech
                    final ArrayList<String> matches =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Lists the recognizer's candidate phrases. Picking one dismisses the dialog
                    // and starts translation of that exact string.
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_matches_lists);
                    dialog.setTitle(getString(R.string.select_matching_text));
                    ListView listView = dialog.findViewById(R.id.list);
                    ArrayAdapter<String> adapter =
                            new ArrayAdapter<String>(activity,
                                    android.R.layout.simple_list_item_1, matches);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, final int pos,
                                                long id) {
                            // The user picks one of the recognizer's candidate phrases. If an
                            // interstitial is loaded, translation waits until the ad is dismissed
                            // or fails to show; otherwise it runs at once.
                            final String text = matches.get(pos);
                            dialog.dismiss();

                            if (mInterstitialAd_Admob_voice != null) {

                                mInterstitialAd_Admob_voice.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        translationActioncase1(text);
                                        super.onAdFailedToShowFullScreenContent(adError);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();

                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // After the ad closes, the next voice interstitial is
                                        // requested with the same unit id and the picked phrase is
                                        // translated. Both calls sit inside the unit-id check.
                                        if (intern_admob_id!=null && !intern_admob_id.isEmpty()) {
                                            requestAdLoading(intern_admob_id);
                                            translationActioncase1(text);
                                        }
                                        super.onAdDismissedFullScreenContent();
                                    }
                                });
                                // Shows the ad prepared above. Translation then continues only
                                // from the callbacks, never directly from this click.
                                showIntersitialsAd();
                            } else {
                                translationActioncase1(text);
                            }

                        }
                    });
                    dialog.show();
                } else {
                    Toast.makeText(activity, "No Text Found..", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                // Same flow as case 1 for target-language speech. The callbacks call
                // translationActioncase2, so the phrase is translated from the target language
                // back to the source.
                if (null != data) {
                    HideLyout();
                    final ArrayList<String> matches =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_matches_lists);
                    dialog.setTitle(getString(R.string.select_matching_text));
                    ListView listView = dialog.findViewById(R.id.list);
                    ArrayAdapter<String> adapter =
                            new ArrayAdapter<String>(activity,
                                    android.R.layout.simple_list_item_1, matches);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
                            final String text = matches.get(pos);
                            dialog.dismiss();

                            if (mInterstitialAd_Admob_voice != null) {

                                mInterstitialAd_Admob_voice.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        translationActioncase2(text);
                                        super.onAdFailedToShowFullScreenContent(adError);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();

                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        if (intern_admob_id!=null && !intern_admob_id.isEmpty()) {
                                            requestAdLoading(intern_admob_id);
                                            translationActioncase2(text);
                                        }
                                        super.onAdDismissedFullScreenContent();
                                    }
                                });
                                showIntersitialsAd();
                            } else {
                                translationActioncase2(text);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    Toast.makeText(activity, "No Text Found..!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Translates source to target. On success it reveals the chat controls, appends the original
     * and translated rows, and hides the ad area. On failure it logs and toasts the error text,
     * leaving the chat untouched. Exceptions thrown while building the request are ignored.
     */
    public void TranslationSrc(final String chatinput) {
        try {
            new TranslateAPI(languageCodeSource, langCodeTarget, chatinput).setTranslateListener(new TranslateAPI.TranslateListener() {
                @Override
                public void onSuccess(String translated) {

                    Log.d(TAG, "onSuccess: " + translated);


                    showButtonVisibility();
                    sendChatMessage(translated, chatinput);
                    HideLyout();
                }

                @Override
                public void onFailure(String ErrorText) {
                    Log.d(TAG, "onFailure: " + ErrorText);
                    Toast.makeText(activity, ErrorText, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Switches from the empty state to the active chat state. The save and clear buttons appear
     * and the placeholder goes.
     */
    void showButtonVisibility() {
        btnClearAllChat.setVisibility(View.VISIBLE);
        btnSaveChat.setVisibility(View.VISIBLE);
        emptyholder.setVisibility(View.GONE);
        // an offline start hid the list with the placeholder
        lvChatMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Empty-state layout: no save or clear button, and the placeholder image in their place.
     */
    void showButtonGone() {
        btnClearAllChat.setVisibility(View.GONE);
        btnSaveChat.setVisibility(View.GONE);
        emptyholder.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse direction for target-side speech. The constructor gets the target code first, so for
     * target "de" and source "en", German input becomes English output.
     */
    public void TranslationTarget(final String chatinput) {
        try {
            new TranslateAPI(langCodeTarget, languageCodeSource, chatinput).setTranslateListener(new TranslateAPI.TranslateListener() {
                @Override
                public void onSuccess(String translated) {

                    Log.d(TAG, "onSuccess: " + translated);


                    showButtonVisibility();
                    sendChatMessageTarget(translated, chatinput);
                    HideLyout();
                }

                @Override
                public void onFailure(String ErrorText) {
                    Log.d(TAG, "onFailure: " + ErrorText);
                    Toast.makeText(activity, ErrorText, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Adds the input row and then the translated row, both on the side given by mLeftSide. The
     * first row is tagged with the input language so tapping it speaks the original correctly.
     * With mLeftSide false, target "de" and source "en", it adds (false, false, input, "de") and
     * then (false, true, output, "en").
     */
    private void sendChatMessageTarget(String text, String inputmsg) {

        String languageCodeBeforeTranslate;
        String languageCodeAfterTranslate;

        boolean side = mLeftSide;
        if (side) {
            languageCodeBeforeTranslate = languageCodeSource;
            languageCodeAfterTranslate = langCodeTarget;
        } else {
            languageCodeBeforeTranslate = langCodeTarget;
            languageCodeAfterTranslate = languageCodeSource;
        }

        chatArrayAdapter.add(new ChatMessage(side, false, inputmsg, languageCodeBeforeTranslate));
        chatArrayAdapter.add(new ChatMessage(side, true, text, languageCodeAfterTranslate));
    }

    /**
     * Same two-row append for source-side translations. With mLeftSide true, source "en" and
     * target "de", saying "hello" adds (true, false, "hello", "en") and then (true, true,
     * translated text, "de").
     */
    public void sendChatMessage(String text, String inputmsg) {

        String languageCodeBeforeTranslate;
        String languageCodeAfterTranslate;

        boolean side = mLeftSide;
        if (side) {
            languageCodeBeforeTranslate = languageCodeSource;
            languageCodeAfterTranslate = langCodeTarget;
        } else {
            languageCodeBeforeTranslate = langCodeTarget;
            languageCodeAfterTranslate = languageCodeSource;
        }

        chatArrayAdapter.add(new ChatMessage(side, false, inputmsg, languageCodeBeforeTranslate));
        chatArrayAdapter.add(new ChatMessage(side, true, text, languageCodeAfterTranslate));
    }

    /**
     * Sets the engine's language to the message's code before each utterance, because rows from
     * both sides share one engine. Missing voice data opens the system install screen, and an
     * unsupported language only toasts. Otherwise the dialog is shown and QUEUE_FLUSH cuts off any
     * utterance still playing. The utterance id lets the progress listener fire.
     */
    public void speakOutTranslate(String text, String languageCode) {

        int isTTLLanExist = voiceTextToSpeech.setLanguage(new Locale(languageCode));

        if (isTTLLanExist == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(activity, getString(R.string.language_pack_missing),
                    Toast.LENGTH_SHORT).show();
            Intent installTTSIntent = new Intent();
            installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            startActivity(installTTSIntent);

        } else if (isTTLLanExist == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(activity, getString(R.string.language_not_supported),
                    Toast.LENGTH_SHORT).show();
        } else {
            process_speak.show();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "TranslatrSpeak");
            voiceTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TranslatrSpeak");
        }
    }

    /**
     * Counts a network as usable only when one is active. Before Android M it must be connected
     * and be Wi-Fi or mobile. From M on it must carry a cellular, Ethernet, VPN, Wi-Fi or
     * Bluetooth transport. No connectivity service, or no active network, returns false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                final NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null) {
                    return (ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE));
                }
            } else {
                final Network n = cm.getActiveNetwork();

                if (n != null) {
                    final NetworkCapabilities nc = cm.getNetworkCapabilities(n);

                    return (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)));
                }
            }
        }
        return false;
    }

    /**
     * Looks up every view the fragment touches. The native template view is looked up later,
     * inside the native-ad callback.
     */
    private void bindViews(View view) {
        imageListensrc = view.findViewById(R.id.imgspeaksrc);
        imageListentarget = view.findViewById(R.id.imgspeaktarget);

        sourceLTextID = view.findViewById(R.id.sourceLTextID);
        targetLTextID = view.findViewById(R.id.targetLTextID);


        btnClearAllChat = view.findViewById(R.id.btnClearAllChat);
        btnSaveChat = view.findViewById(R.id.btnSaveChat);

        emptyholder = view.findViewById(R.id.emptyholder);
        lvChatMsg = view.findViewById(R.id.rvMessages);

        selectSourceLan = view.findViewById(R.id.selectSourceLan);
        selectTargetLan = view.findViewById(R.id.selectTargetLan);

        //ads
        scrollViewadmob = view.findViewById(R.id.scrolaftersplashadmob);

        AdsParentLay = view.findViewById(R.id.AdsParentLay);
        shimmer_lay = view.findViewById(R.id.shimmer_container);
    }

    /**
     * Registers the progress listener only when the engine starts successfully. onStart hides the
     * waiting dialog once speech begins, and onDone or onError dismiss it.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            voiceTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {

                @Override
                public void onStart(String utteranceId) {
                    // the engine reports from its own thread, and the dialog's views belong to
                    // the main one
                    activity.runOnUiThread(() -> process_speak.hide());
                }

                @Override
                public void onDone(String utteranceId) {
                    process_speak.dismiss();
                }

                @Override
                public void onError(String utteranceId) {
                    process_speak.dismiss();
                }
            });
        }
    }

    /**
     * Stops any speech when the fragment leaves the foreground. The engine itself stays alive for
     * when it resumes.
     */
    @Override
    public void onPause() {
        if (voiceTextToSpeech != null) {
            voiceTextToSpeech.stop();
        }
        super.onPause();
    }

    /**
     * Releases the TextToSpeech engine and the speak dialog. It drops both interstitial
     * references, stops the shimmer if it is running, and frees the native ad held by the
     * template.
     */
    @Override
    public void onDestroy() {

        if (voiceTextToSpeech != null) {
            voiceTextToSpeech.stop();
            voiceTextToSpeech.shutdown();
        }

        if (process_speak != null) {
            process_speak.dismiss();
        }

        //admob
        if (mInterstitialAd_Admob_voice != null) {mInterstitialAd_Admob_voice = null;}
        if (mInterstitialAd_Admob_save != null) {mInterstitialAd_Admob_save = null;}
        // shimmer_lay is bound in bindViews, so this check assumes the view was created before
        // destruction.
        if (shimmer_lay.isShimmerStarted()) {
            shimmer_lay.setVisibility(View.GONE);
            shimmer_lay.stopShimmer();
        }
        if (template != null) {
            template.destroyNativeAd();
        }


        super.onDestroy();
    }

    /**
     * Clears the adapter when leaving the host activity. The saved-chat view model still keeps its
     * own list, which the observer replays when a new view is created.
     */
    @Override
    public void onDetach() {
        chatArrayAdapter.clear();
        super.onDetach();
    }


    /**
     * Called by ConversationDialog with the name the user typed. If a save interstitial is loaded,
     * the save runs after that ad is dismissed and the next one is requested, or at once when the
     * ad cannot be shown.
     */
    @Override
    public void SaveConversation(String ClassName) {


        // The ad callbacks hold the name through the lambda-free anonymous class, so the save
        // happens later with the same name the user typed.
        if (mInterstitialAd_Admob_save != null) {


            mInterstitialAd_Admob_save.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    saveChat(ClassName);
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (intern_admob_id_save!=null && !intern_admob_id_save.isEmpty()) {
                        requestAdLoading_save(intern_admob_id_save);
                        saveChat(ClassName);
                    }
                    super.onAdDismissedFullScreenContent();
                }
            });


            showIntersitialsAd_save();
        } else {
            saveChat(ClassName);
        }


    }

    /**
     * Takes the adapter's message list and stores it through the activity-scoped ChatViewModel
     * under the given name. The message count is stored as a string, so a chat of two
     * translations, four rows, is saved with "4".
     */
    private void saveChat(String ClassName) {
        ArrayList<ChatMessage> ListforSave = chatArrayAdapter.getlistforsavechat();
        ChatEntity chatEntity = new ChatEntity(ListforSave, ClassName, String.valueOf(ListforSave.size()));
        chatViewModel.saveChat(chatEntity);
        Toast.makeText(activity, "Save Chat Successfully", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the naming dialog with this fragment as its listener, so confirming calls
     * SaveConversation. The window background is made transparent so only the dialog layout's own
     * shape shows. requireNonNull throws if the dialog has no window.
     */
    private void showConversationDialog() {
        ConversationDialog conversationDialog = new ConversationDialog(activity, ChatFragment.this);
        Objects.requireNonNull(conversationDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        conversationDialog.show();
    }

    /**
     * Loads one native ad into the template inside the ad container. The first listener fills the
     * template. The AdListener then shows the container and its scroll view and removes the
     * shimmer, or hides the whole ad area when loading fails.
     */
    private void refreshAdwithTemplete(View view, String AddId) {
        final AdLoader adLoader = new AdLoader.Builder(activity, AddId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // The template is looked up in the view passed at load time and kept in a field so
                // onDestroy can free the ad later.
                template = view.findViewById(R.id.my_template_aftersplash);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdsParentLay.setVisibility(View.VISIBLE);
                scrollViewadmob.setVisibility(View.VISIBLE);
                shimmer_lay.setVisibility(View.GONE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                HideLyout();
                super.onAdFailedToLoad(loadAdError);
            }

        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
