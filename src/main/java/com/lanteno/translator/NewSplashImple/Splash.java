/*
 * Launch screen that pulls ad-unit ids and related strings from Firebase Remote Config, saves them
 * through AdsPreferenceHelper, copies them into the shared static GetAddsUnits holder, may show
 * one AdMob interstitial, and then opens the next screen. When online, onCreate configures Remote
 * Config and calls syncAds. Its completion handler saves the values with saveSharedPref and, for
 * users with no stored purchase, builds addsUnits, runs initAds (init_Remoter_Ads, then init_adds)
 * and finally moveWithAds. The next activity is started only in goto_, which sets moveSucess to 1.
 * The delayed fallbacks (3 s offline, 3 s with no splash id, 1 s after a resume) test that flag,
 * so a timer that fires after navigation does nothing. The interstitial is loaded asynchronously
 * into mInterstitialAd_Admob by requestAdLoading and read once by moveWithAds.
 */
package com.lanteno.translator.NewSplashImple;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanteno.translator.Activity.AfterSplash;
import com.lanteno.translator.Activity.MainManue_Activity;
import com.lanteno.translator.R;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;
import com.lanteno.translator.classes.Utils;

/**
 * Activity that keeps splash state across asynchronous callbacks: the Remote Config instance, the
 * splash interstitial id and loaded ad, and the moveSucess and recent flags that let the delayed
 * navigation fallbacks work with the activity lifecycle.
 */
public class Splash extends AppCompatActivity {
    /**
     * 0 until goto_ has started the next screen, then 1; no code here sets it back to 0. The
     * delayed fallbacks and showIntersitialsAd test it before calling goto_, so a late timer does
     * not start a second activity.
     */
    int moveSucess = 0;

    /**
     * Remote Config parameter names. saveSharedPref reads each one with getString, trims the value
     * and stores it through AdsPreferenceHelper, and init_Remoter_Ads later reads the stored
     * copies into addsUnits. Changing a string here changes which Remote Config parameter is read,
     * so it must still match the parameter names in the console and the keys in
     * translator_defaultvalues.
     */
    private static final String TRANS_ADMOB_APP_ID = "Translator_Admob_APPID";
    private static final String TRANS_ADMOB_APP_OPEN_ID = "Translator_Admob_APP_OPEN_ID";
    /**
     * The value saved under this key ends up as addsUnits.getInterstitial_id_Splash(). init_adds
     * uses it to choose between loading a splash ad and the plain 3 s fallback.
     */
    private static final String TRANS_ADMOB_INTERESTITIAL_SPLASH_ID = "Translator_Admob_Interstitial_Splash";
    private static final String TRANS_FB_INTERESTITIAL_SPLASH_ID = "Translator_Facebook_Interstitial_Splash";
    private static final String TRANS_ADMOB_NATIVE_SPLASH_ID = "Translator_Admob_Native_Splash";
    private static final String TRANS_FB_NATIVE_SPLASH_ID = "Translator_Facebook_Native_Splash";
    private static final String TRANS_ADMOB_NATIVE_AFTER_SPLASH_ID = "Translator_Admob_Native_After_Splash";
    private static final String TRANS_FB_NATIVE_AFTER_SPLASH_ID = "Translator_Facebook_Native_After_Splash";
    private static final String TRANS_ADMOB_INTERESTITIAL_AFTER_SPLASH_ID = "Translator_Admob_Interstitial_After_Splash";
    private static final String TRANS_FB_INTERESTITIAL_AFTER_SPLASH_ID = "Translator_Facebook_Interstitial_After_Splash";
    private static final String TRANS_ADMOB_NATIVE_ID = "Translator_Admob_Native";
    private static final String TRANS_FB_NATIVE_ID = "Translator_Facebook_Native";
    private static final String TRANS_FB_BNNAR_ID = "Translator_Facebook_Banner";
    private static final String TRANS_ADMOB_INTERESSelectLanguage_AFTERSPLASH_ID = "Admob_Interstitial_AfterSplash_BTN_SelectLanguages";
    private static final String TRANS_FB_INTERESSelectLanguage_AFTERSPLASH_ID = "FCB_Interstitial_AfterSplash_BTN_SelectLanguages";
    /**
     * Stored with setinAppKeyPreference and copied into addsUnits by init_Remoter_Ads.
     * AdmobTestAds and Both_NullAds also take this key from the stored preference rather than from
     * resources.
     */
    private static final String InAppBilling_KEY = "InAppBilling_KEY";


    /**
     * These six per-screen interstitial keys are stored at the top of saveSharedPref with direct
     * setter calls and no isEmpty branch.
     */
    private static final String TRANS_ADMOB_INTERESTITIAL_TRANSLATION_FRAGMENT_ID = "Translator_Admob_Interstitial_Translation_Fragment";
    private static final String TRANS_ADMOB_INTERESTITIAL_CHAT_FRAGMENT_SAVE_ID = "Translator_Admob_Interstitial_Chat_Fragment_save";
    private static final String TRANS_ADMOB_INTERESTITIAL_CHAT_FRAGMENT_VOICE_ID = "Translator_Admob_Interstitial_Chat_Fragment_voice";
    private static final String TRANS_FB_INTERESTITIAL_TRANSLATION_FRAGMENT_ID = "Translator_Facebook_Interstitial_Translation_Fragment";
    private static final String TRANS_FB_INTERESTITIAL_CHAT_FRAGMENT_SAVE_ID = "Translator_Facebook_Interstitial_Chat_Fragment_save";
    private static final String TRANS_FB_INTERESTITIAL_CHAT_FRAGMENT_VOICE_ID = "Translator_Facebook_Interstitial_Chat_Fragment_voice";
    private static final String LOADING_ADS_CONFIG_KEY = "loading_ids";

    /**
     * Exit-dialog and list native keys. Each is stored through its own AdsPreferenceHelper setter
     * and read back into the matching addsUnits field by init_Remoter_Ads.
     */
    private static final String Admob_Interstitial_Exit_DIALOG_ID = "Admob_Interstitial_BackPress";
    private static final String Admob_NATIVE_Exit_DIALOG_ID = "Admob_Native_Exit_Dialog";
    private static final String Admob_Recylic_NativeAds = "Admob_RecylicNativeAds";
    private static final String FB_NATIVE_Exit_DIALOG_ID = "FCB_Native_Exit_Dialog";
    private static final String FCB_Recylic_NativeAds = "FCB_RecylicNativeAds";
    private static final String FCB_Interstitial_Exit_DIALOG_ID = "FCB_Interstitial_BackPress";


    /**
     * Saved with setAppNamePreference, setAppIconPreference, setAppDescriptionPreference and
     * setAppUrlLinkPreference, and exposed as the own_app fields of addsUnits. AdmobTestAds and
     * Both_NullAds set all four to empty strings.
     */
    private static final String APP_NAME = "Ads_app_name";
    private static final String APP_IMAGE = "Ads_app_image";
    private static final String APP_DESCRIPSTION = "Ads_app_description";
    private static final String APP_URL = "Ads_app_url";


    /**
     * Main-menu keys are stored through the generic setMainMenue_Preference under key constants
     * taken from AdsPreferenceHelper. The Remote Config name here and the local preference key are
     * therefore two separate strings.
     */
    private static final String _MainMenu_Native_Admob = "Admob_Mainmenu_Native";
    private static final String _MainMenu_Native_FB = "FCB_Mainmenu_Native";

    private static final String _MainMenu_Inters_AdmobBTN_Conversation = "Admob_Mainmenu_Inters_BTNConversation";
    private static final String _MainMenu_Inters_FBTN_Conversation = "FCB_Mainmenu_Inters_BTNConversation";
    private static final String _MainMenu_Inters_AdmobBTN_Translation = "Admob_Mainmenu_Inters_BTNTranslation";
    private static final String _MainMenu_Inters_FBTN_Translation = "FCB_Mainmenu_Inters_BTNTranslation";
    private static final String _MainMenu_Inters_AdmobBTN_Favorite = "Admob_Mainmenu_Inters_BTNFavorite";
    private static final String _MainMenu_Inters_FBTN_Favorite = "FCB_Mainmenu_Inters_BTNFavorite";
    private static final String _MainMenu_Inters_AdmobBTN_Hostory = "Admob_Mainmenu_Inters_BTNHostory";
    private static final String _MainMenu_Inters_FBTN_Hostory = "FCB_Mainmenu_Inters_BTNHostory";
    private static final String admob_Inters_chatTranslateButton_remotIDS = "admob_Inters_ChatTranslateButton_Fragment";
    private static final String fb_Inters_chatTranslateButton_remotIDS = "FCB_Inters_ChatTranslateButton_Fragment";
    private static final String admob_Nativ_chat_Frag_RemID = "ADMOB_NATIV_CHAT_FRAGMENT";
    private static final String fb_Nativ_chat_Frag_RemID = "FCB_NATIV_CHAT_FRAGMENT";

    /**
     * Slide native keys, stored and read back through setMainMenue_Preference and
     * getMainMenue_Preference under the Prefer_NativeAD_AfterSplash_Slide constants.
     */
    private static final String Native_AfterSplash_Slide1 = "NATIVE_AFTERSPLASH_SLIDE1";
    private static final String Native_AfterSplash_Slide2 = "NATIVE_AFTERSPLASH_SLIDE2";
    private static final String Native_AfterSplash_Slide3 = "NATIVE_AFTERSPLASH_SLIDE3";

    /**
     * Process-wide holder of the ad ids, public and static so other code can read it after this
     * activity finishes. syncAds gives it a fresh GetAddsUnits when no purchase is stored and sets
     * it to null otherwise. On the offline path syncAds never runs, so the field keeps its earlier
     * value, which is null in a new process. init_Remoter_Ads, init_adds, AdmobTestAds and
     * Both_NullAds dereference it, so it must be assigned before any of them runs.
     */
    public static GetAddsUnits addsUnits;

    /**
     * Created only on the online branch of onCreate. syncAds and saveSharedPref use it without a
     * null check and are reached only from that branch.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Set to true in onStop. The next onResume reads it and clears it to schedule a 1 s navigation
     * fallback, and onDestroy also resets it.
     */
    boolean recent = false;
    /**
     * Splash interstitial id, copied from addsUnits in init_adds. It stays null when init_adds
     * finds no network, and then moveWithAds navigates at once.
     */
    String admobid;
    /**
     * Set by the asynchronous onAdLoaded callback and cleared on load failure and in goto_.
     * moveWithAds checks it only once, 8300 ms after it is called.
     */
    InterstitialAd mInterstitialAd_Admob;


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Copies the stored ids into addsUnits before starting the SDK and the ad load, because
     * init_adds reads the app id and splash interstitial id from addsUnits. With the two calls
     * swapped, init_adds would read fields of the fresh GetAddsUnits that init_Remoter_Ads has not
     * filled yet.
     */
    void initAds() {
        init_Remoter_Ads();
        init_adds();
    }

    /**
     * Starts the Mobile Ads SDK when an app id is set. It then either begins loading the splash
     * interstitial or, when there is no id, schedules goto_ after 3000 ms. When
     * Utils.isNetworkConnected is false it does nothing, so admobid stays null and moveWithAds
     * moves on at once. Any exception is swallowed, including the one a null addsUnits would
     * cause, and then no fallback timer is scheduled.
     */
    public void init_adds() {
        try {
            if (Utils.isNetworkConnected(Splash.this)) {
                String appid = addsUnits.getApp_id();
                // MobileAds.initialize is given no id here. The check only decides whether the SDK
                // is started at all.
                if (Utils.isIdNotNullOrEmpty(appid)) {
                    MobileAds.initialize(Splash.this);
                }

                // Saved in a field because moveWithAds, called right after initAds, repeats the
                // same emptiness test on it.
                admobid = addsUnits.getInterstitial_id_Splash();
                // No splash id means no ad is loaded. The 3 s timer is only a backstop: in the
                // syncAds flow, moveWithAds sees the same empty id and calls goto_ immediately. By
                // the time this timer fires, moveSucess is already 1 and the runnable does
                // nothing.
                if (!Utils.isIdNotNullOrEmpty(admobid)) {
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            try {
                                if (moveSucess != 1) {
                                    goto_();
                                }
                            } catch (Exception ignored) {

                            }
                        }, 3000);

                    } catch (Exception e) {
                        // Posting the runnable threw, so navigation happens directly instead of
                        // after the delay.
                        if (moveSucess != 1) {
                            goto_();
                        }
                    }
                } else {
                    // Only starts the load. Showing the ad and navigating are left to the timed
                    // check in moveWithAds.
                    requestAdLoading(admobid);

                }

            }


        } catch (Exception ignored) {
        }
    }

    /**
     * Sets up the full-screen window and Firebase, then takes one of two paths. Online, it
     * configures Remote Config and calls syncAds, whose completion decides when to navigate.
     * Offline, it skips Remote Config, never builds addsUnits, and navigates after 3000 ms.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The default FirebaseApp must exist before FirebaseMessaging.getInstance and
        // FirebaseRemoteConfig.getInstance below, which both use it.
        FirebaseApp.initializeApp(Splash.this);
        // Runs on every launch, online or not. The returned task is not observed here, so the
        // result of the subscription does not affect the splash flow.
        FirebaseMessaging.getInstance().subscribeToTopic("language_translator");


        // Uses this class's own isNetworkConnected. init_adds later makes a separate check through
        // Utils.isNetworkConnected.
        if (isNetworkConnected()) {

            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // getString returns these XML defaults for keys that have no fetched value. A key
            // missing from both gives an empty string.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.translator_defaultvalues);

            // A fetch within 3600 s of the last successful fetch is answered from the cached
            // values instead of the network. Remote Config changes therefore reach a device at
            // most about once an hour.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();

            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            // On this path onCreate sets no timer. Whether to navigate and when is decided by the
            // fetch completion.
            syncAds();

        } else {
            // Offline: no ad holder is built and no ad is tried. The splash stays 3000 ms, then
            // goto_ runs unless the onResume fallback has already moved on.
            try {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {
                        if (moveSucess != 1) {
                            goto_();
                        }
                    } catch (Exception ignored) {

                    }
                }, 3000);

            } catch (Exception e) {
                if (moveSucess != 1) {
                    goto_();
                }
            }

        }
    }

    /**
     * Fetches and activates Remote Config, then sets up ads on success and on failure alike. The
     * listener is registered with this activity, so the Task API removes it when the activity
     * stops. If the user leaves before the fetch completes, this callback never runs, and
     * navigation falls to the 1 s timer in onResume.
     */
    private void syncAds() {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this,
                new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // The task also succeeds when the cached values were still fresh and
                        // nothing new was activated. In both cases the active values are saved
                        // before they are used.
                        if (task.isSuccessful()) {

                            try {
                                // Runs before the purchase check, so the stored preferences are
                                // refreshed even for users who will get no ads.
                                saveSharedPref();
                                // Ads are set up only when the "name" entry is missing or holds
                                // exactly the default text. Any other stored value counts as a
                                // purchase.
                                SharedPreferences prefs = getSharedPreferences("ProductPurchased", MODE_PRIVATE);
                                String restoredText = prefs.getString("name", "No product Purchased");

                                // Order matters. addsUnits must exist before initAds fills it, and
                                // initAds must set admobid before moveWithAds reads it. Example: a
                                // stored splash id makes init_adds start the load and moveWithAds
                                // wait 8300 ms; an empty id makes moveWithAds call goto_ at once.
                                if (restoredText.equals("No product Purchased")) {

                                    addsUnits = new GetAddsUnits();
                                    initAds();
                                    moveWithAds();
                                } else {

                                    // With a purchase no holder is kept, so other code reading
                                    // addsUnits sees null.
                                    addsUnits = null;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // The fetch failed, so saveSharedPref is skipped. init_Remoter_Ads
                            // then copies whatever values an earlier launch stored.
                            try {
                                SharedPreferences prefs = getSharedPreferences("ProductPurchased", MODE_PRIVATE);
                                String restoredText = prefs.getString("name", "No product Purchased");

                                if (restoredText.equals("No product Purchased")) {

                                    addsUnits = new GetAddsUnits();
                                    initAds();
                                    moveWithAds();
                                } else {

                                    addsUnits = null;
                                }
                            } catch (Exception ignored) {

                            }

                        }
                    }
                });

    }

    /**
     * With a splash interstitial id, it waits a fixed 8300 ms for the asynchronous load, shows the
     * ad, and navigates when the ad is dismissed or fails to show. Without an id it navigates
     * immediately. Example: an ad that loads at 2 s is shown at 8.3 s. If the load failed or is
     * still pending at 8.3 s, the field is null and goto_ runs then.
     */
    private void moveWithAds() {

        if (admobid != null && Utils.isIdNotNullOrEmpty(admobid)) {


            // One delayed check, not a listener on the load: an ad that finishes loading after
            // 8300 ms is not shown on this path.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                try {
                    if (mInterstitialAd_Admob != null) {
                        showIntersitialsAd();

                        // Dismissal and failure to show both lead to goto_, which finishes the
                        // splash once the ad is gone. These callbacks call goto_ without testing
                        // moveSucess.
                        mInterstitialAd_Admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                goto_();
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {

                                goto_();
                                super.onAdDismissedFullScreenContent();
                            }

                        });

                    } else if (moveSucess != 1) {
                        // No ad had loaded within 8300 ms and no other path has moved on, so the
                        // app continues without one.
                        goto_();
                    }

                } catch (Exception ignored) {

                }
            }, 8300);
        } else {
            // Either no id is configured or init_adds never set one because it found no network,
            // so the splash moves on now.
            goto_();
        }

    }

    /**
     * Copies every Remote Config value this screen reads into local preferences, trimmed. In each
     * if/else both branches make the same call, so an empty value is stored the same way as a
     * non-empty one. Keys with a dedicated setter use it, and the rest go through
     * setMainMenue_Preference with a key constant from AdsPreferenceHelper.
     */
    private void saveSharedPref() {


        // FirebaseRemoteConfig.getString returns an empty string, not null, for a key with no
        // value or default. That is why trim is called here with no null check.
        String inAppKeys = mFirebaseRemoteConfig.getString(InAppBilling_KEY).trim();
        String admob_appid = mFirebaseRemoteConfig.getString(TRANS_ADMOB_APP_ID).trim();
        String admob_appopenid = mFirebaseRemoteConfig.getString(TRANS_ADMOB_APP_OPEN_ID).trim();
        String admob_nativeads = mFirebaseRemoteConfig.getString(TRANS_ADMOB_NATIVE_ID).trim();
        String fb_banner = mFirebaseRemoteConfig.getString(TRANS_FB_BNNAR_ID).trim();
        String fb_native = mFirebaseRemoteConfig.getString(TRANS_FB_NATIVE_ID).trim();

        String fb_interstitial_ad_splash = mFirebaseRemoteConfig.getString(TRANS_FB_INTERESTITIAL_SPLASH_ID).trim();
        String fb_native_ad_splash = mFirebaseRemoteConfig.getString(TRANS_FB_NATIVE_SPLASH_ID).trim();
        String admob_interstitial_ad_splash = mFirebaseRemoteConfig.getString(TRANS_ADMOB_INTERESTITIAL_SPLASH_ID).trim();
        String admob_native_ad_splash = mFirebaseRemoteConfig.getString(TRANS_ADMOB_NATIVE_SPLASH_ID).trim();
        String fb_interstitial_ad_AfterSplash = mFirebaseRemoteConfig.getString(TRANS_FB_INTERESTITIAL_AFTER_SPLASH_ID).trim();
        String fb_native_ad_AfterSplash = mFirebaseRemoteConfig.getString(TRANS_FB_NATIVE_AFTER_SPLASH_ID).trim();
        String admob_interstitial_ad_AfterSplash = mFirebaseRemoteConfig.getString(TRANS_ADMOB_INTERESTITIAL_AFTER_SPLASH_ID).trim();
        String admob_native_ad_AfterSplash = mFirebaseRemoteConfig.getString(TRANS_ADMOB_NATIVE_AFTER_SPLASH_ID).trim();

        String admob_interstitial_chat_fragment_save = mFirebaseRemoteConfig.getString(TRANS_ADMOB_INTERESTITIAL_CHAT_FRAGMENT_SAVE_ID).trim();
        String admob_interstitial_chat_fragment_voice = mFirebaseRemoteConfig.getString(TRANS_ADMOB_INTERESTITIAL_CHAT_FRAGMENT_VOICE_ID).trim();
        String admob_interstitial_translation_fragment = mFirebaseRemoteConfig.getString(TRANS_ADMOB_INTERESTITIAL_TRANSLATION_FRAGMENT_ID).trim();

        String fb_interstitial_chat_fragment_save = mFirebaseRemoteConfig.getString(TRANS_FB_INTERESTITIAL_CHAT_FRAGMENT_SAVE_ID).trim();
        String fb_interstitial_chat_fragment_voice = mFirebaseRemoteConfig.getString(TRANS_FB_INTERESTITIAL_CHAT_FRAGMENT_VOICE_ID).trim();
        String fb_interstitial_translation_fragment = mFirebaseRemoteConfig.getString(TRANS_FB_INTERESTITIAL_TRANSLATION_FRAGMENT_ID).trim();


        // The fragment interstitial ids are written with no emptiness branch. init_Remoter_Ads
        // reads them back with the matching getters.
        AdsPreferenceHelper.setadmobinterstitalChatSavePreference(Splash.this, admob_interstitial_chat_fragment_save);
        AdsPreferenceHelper.setadmobinterstitalChatVoicePreference(Splash.this, admob_interstitial_chat_fragment_voice);
        AdsPreferenceHelper.setadmobinterstitalTransFragPreference(Splash.this, admob_interstitial_translation_fragment);
        AdsPreferenceHelper.setfbinterstitalChatSavePreference(Splash.this, fb_interstitial_chat_fragment_save);
        AdsPreferenceHelper.setfbinterstitalChatVoicePreference(Splash.this, fb_interstitial_chat_fragment_voice);
        AdsPreferenceHelper.setfbinterstitalTransFragPreference(Splash.this, fb_interstitial_translation_fragment);

        // The stored app id becomes addsUnits' app id, which decides whether init_adds starts the
        // Mobile Ads SDK.
        if (!TextUtils.isEmpty(admob_appid))
            AdsPreferenceHelper.setAppIdPreference(Splash.this, admob_appid);
        else AdsPreferenceHelper.setAppIdPreference(Splash.this, admob_appid);

        // App-open id, copied by init_Remoter_Ads into addsUnits.setApp_open_id for code that
        // reads it elsewhere.
        if (!TextUtils.isEmpty(admob_appopenid))
            AdsPreferenceHelper.setAppOpenIdPreference(Splash.this, admob_appopenid);
        else AdsPreferenceHelper.setAppOpenIdPreference(Splash.this, admob_appopenid);

        if (!TextUtils.isEmpty(inAppKeys))
            AdsPreferenceHelper.setinAppKeyPreference(Splash.this, inAppKeys);
        else AdsPreferenceHelper.setinAppKeyPreference(Splash.this, inAppKeys);

//splash
        if (!TextUtils.isEmpty(admob_native_ad_splash))
            AdsPreferenceHelper.setNativeSplashPreference(Splash.this, admob_native_ad_splash);
        else
            AdsPreferenceHelper.setNativeSplashPreference(Splash.this, admob_native_ad_splash);

        // This value becomes the splash interstitial id that controls the wait in moveWithAds.
        // initAds runs right after this method on the success path, so a new value takes effect on
        // this same launch.
        if (!TextUtils.isEmpty(admob_interstitial_ad_splash))
            AdsPreferenceHelper.setinterstitalSplashPreference(Splash.this, admob_interstitial_ad_splash);
        else
            AdsPreferenceHelper.setinterstitalSplashPreference(Splash.this, admob_interstitial_ad_splash);

        if (!TextUtils.isEmpty(fb_interstitial_ad_splash))
            AdsPreferenceHelper.setFbIntSplashPreference(Splash.this, fb_interstitial_ad_splash);
        else
            AdsPreferenceHelper.setFbIntSplashPreference(Splash.this, fb_interstitial_ad_splash);

        if (!TextUtils.isEmpty(fb_native_ad_splash))
            AdsPreferenceHelper.setFbNativSplashPreference(Splash.this, fb_native_ad_splash);
        else
            AdsPreferenceHelper.setFbNativSplashPreference(Splash.this, fb_native_ad_splash);


//after splash
        if (!TextUtils.isEmpty(admob_native_ad_AfterSplash))
            AdsPreferenceHelper.setNativeAfterSplashPreference(Splash.this, admob_native_ad_AfterSplash);
        else
            AdsPreferenceHelper.setNativeAfterSplashPreference(Splash.this, admob_native_ad_AfterSplash);

        // After-splash interstitial ids come back in init_Remoter_Ads as
        // setAdmob_interstitial_id_after_Splash and setFb_interstitial_id_after_Splash.
        if (!TextUtils.isEmpty(admob_interstitial_ad_AfterSplash))
            AdsPreferenceHelper.setinterstitalAfterSplashPreference(Splash.this, admob_interstitial_ad_AfterSplash);
        else
            AdsPreferenceHelper.setinterstitalAfterSplashPreference(Splash.this, admob_interstitial_ad_AfterSplash);

        if (!TextUtils.isEmpty(fb_interstitial_ad_AfterSplash))
            AdsPreferenceHelper.setFbInternAfterSplashPreference(Splash.this, fb_interstitial_ad_AfterSplash);
        else
            AdsPreferenceHelper.setFbInternAfterSplashPreference(Splash.this, fb_interstitial_ad_AfterSplash);

        if (!TextUtils.isEmpty(fb_native_ad_AfterSplash))
            AdsPreferenceHelper.setFbNativAfterSplashPreference(Splash.this, fb_native_ad_AfterSplash);
        else
            AdsPreferenceHelper.setFbNativAfterSplashPreference(Splash.this, fb_native_ad_AfterSplash);



        // The general AdMob and FB native keys are stored as the translation-fragment natives, and
        // the FB banner key as the banner for every screen.
        if (!TextUtils.isEmpty(admob_nativeads))
            AdsPreferenceHelper.setNativeTranslationFragmentPreference(Splash.this, admob_nativeads);
        else
            AdsPreferenceHelper.setNativeTranslationFragmentPreference(Splash.this, admob_nativeads);

        if (!TextUtils.isEmpty(fb_native))
            AdsPreferenceHelper.setFbNativTranslationFragmentPreference(Splash.this, fb_native);
        else
            AdsPreferenceHelper.setFbNativTranslationFragmentPreference(Splash.this, fb_native);

        if (!TextUtils.isEmpty(fb_banner))
            AdsPreferenceHelper.setFbBannerAllPreference(Splash.this, fb_banner);
        else
            AdsPreferenceHelper.setFbBannerAllPreference(Splash.this, fb_banner);


        // From here on each value is read inline just before it is stored. The select-language
        // pair is stored under the AdsPreferenceHelper keys that init_Remoter_Ads reads back for
        // the after-splash button.
        String admob_buttonSelectlanagugaes_AfterSplash = mFirebaseRemoteConfig.getString(TRANS_ADMOB_INTERESSelectLanguage_AFTERSPLASH_ID).trim();
        if (!TextUtils.isEmpty(admob_buttonSelectlanagugaes_AfterSplash))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.admob_Preference_key_inters_Aftersplash_BTNselectlanguage, admob_buttonSelectlanagugaes_AfterSplash);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.admob_Preference_key_inters_Aftersplash_BTNselectlanguage, admob_buttonSelectlanagugaes_AfterSplash);

        String FB_buttonSelectlanagugaes_AfterSplash = mFirebaseRemoteConfig.getString(TRANS_FB_INTERESSelectLanguage_AFTERSPLASH_ID).trim();
        if (!TextUtils.isEmpty(FB_buttonSelectlanagugaes_AfterSplash))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.fb_Preference_key_inters_Aftersplash_BTNSelectlanguage, FB_buttonSelectlanagugaes_AfterSplash);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.fb_Preference_key_inters_Aftersplash_BTNSelectlanguage, FB_buttonSelectlanagugaes_AfterSplash);


        // Exit-dialog natives and interstitials use dedicated setters, and init_Remoter_Ads pairs
        // them with the matching Admob/FB/FCB exit-dialog fields.
        String admob_native_Exit_dialog = mFirebaseRemoteConfig.getString(Admob_NATIVE_Exit_DIALOG_ID).trim();
        if (!TextUtils.isEmpty(admob_native_Exit_dialog))
            AdsPreferenceHelper.setAdmobExitdialogPreference(Splash.this, admob_native_Exit_dialog);
        else
            AdsPreferenceHelper.setAdmobExitdialogPreference(Splash.this, admob_native_Exit_dialog);

        String FB_native_Exit_dialog = mFirebaseRemoteConfig.getString(FB_NATIVE_Exit_DIALOG_ID).trim();
        if (!TextUtils.isEmpty(FB_native_Exit_dialog))
            AdsPreferenceHelper.setFbExitdialogPreference(Splash.this, FB_native_Exit_dialog);
        else
            AdsPreferenceHelper.setFbExitdialogPreference(Splash.this, FB_native_Exit_dialog);


        String admob_Inters_Exit_dialog = mFirebaseRemoteConfig.getString(Admob_Interstitial_Exit_DIALOG_ID).trim();
        if (!TextUtils.isEmpty(admob_Inters_Exit_dialog))
            AdsPreferenceHelper.setAdmobInters_ExitdialogPreference(Splash.this, admob_Inters_Exit_dialog);
        else
            AdsPreferenceHelper.setAdmobInters_ExitdialogPreference(Splash.this, admob_Inters_Exit_dialog);


        String fbExit_dialog_Inters = mFirebaseRemoteConfig.getString(FCB_Interstitial_Exit_DIALOG_ID).trim();
        if (!TextUtils.isEmpty(fbExit_dialog_Inters))
            AdsPreferenceHelper.setFCB_Inters_ExitdialogPreference(Splash.this, fbExit_dialog_Inters);
        else
            AdsPreferenceHelper.setFCB_Inters_ExitdialogPreference(Splash.this, fbExit_dialog_Inters);


        // The four own-app values are stored the same way as the ad ids, even though they are
        // plain text, image and link strings rather than unit ids.
        String ownAppName = mFirebaseRemoteConfig.getString(APP_NAME).trim();
        if (!TextUtils.isEmpty(ownAppName))
            AdsPreferenceHelper.setAppNamePreference(Splash.this, ownAppName);
        else
            AdsPreferenceHelper.setAppNamePreference(Splash.this, ownAppName);

        String ownAppImage = mFirebaseRemoteConfig.getString(APP_IMAGE).trim();
        if (!TextUtils.isEmpty(ownAppImage))
            AdsPreferenceHelper.setAppIconPreference(Splash.this, ownAppImage);
        else
            AdsPreferenceHelper.setAppIconPreference(Splash.this, ownAppImage);

        String ownAppDes = mFirebaseRemoteConfig.getString(APP_DESCRIPSTION).trim();
        if (!TextUtils.isEmpty(ownAppDes))
            AdsPreferenceHelper.setAppDescriptionPreference(Splash.this, ownAppDes);
        else
            AdsPreferenceHelper.setAppDescriptionPreference(Splash.this, ownAppDes);

        String ownAppurl = mFirebaseRemoteConfig.getString(APP_URL).trim();
        if (!TextUtils.isEmpty(ownAppurl))
            AdsPreferenceHelper.setAppUrlLinkPreference(Splash.this, ownAppurl);
        else
            AdsPreferenceHelper.setAppUrlLinkPreference(Splash.this, ownAppurl);

        // List native ids, read back by init_Remoter_Ads with getAdmobRecylicPreference and
        // getFCBRecylicPreference.
        String admobRecylic = mFirebaseRemoteConfig.getString(Admob_Recylic_NativeAds).trim();
        if (!TextUtils.isEmpty(admobRecylic))
            AdsPreferenceHelper.setAdmobRecylicPreference(Splash.this, admobRecylic);
        else
            AdsPreferenceHelper.setAdmobRecylicPreference(Splash.this, admobRecylic);

        String fbRecylic = mFirebaseRemoteConfig.getString(FCB_Recylic_NativeAds).trim();
        if (!TextUtils.isEmpty(fbRecylic))
            AdsPreferenceHelper.setFCBRecylicPreference(Splash.this, fbRecylic);
        else
            AdsPreferenceHelper.setFCBRecylicPreference(Splash.this, fbRecylic);

        // Main-menu native and button interstitials: each Remote Config value is saved under its
        // own AdsPreferenceHelper key constant through the shared setter.
        String admob_Native_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Native_Admob).trim();
        if (!TextUtils.isEmpty(admob_Native_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_Native_Admob, admob_Native_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_Native_Admob, admob_Native_MainMenu);
        String FCB_Native_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Native_FB).trim();
        if (!TextUtils.isEmpty(FCB_Native_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_Native_fb, FCB_Native_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_Native_fb, FCB_Native_MainMenu);

        // Each button has one AdMob and one FB entry, so every pair here maps to two separate
        // addsUnits setters in init_Remoter_Ads.
        String admob_Inters_BTN_Conversaton_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_AdmobBTN_Conversation).trim();
        if (!TextUtils.isEmpty(admob_Inters_BTN_Conversaton_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNConversation_Admob, admob_Inters_BTN_Conversaton_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNConversation_Admob, admob_Inters_BTN_Conversaton_MainMenu);
        String fb_Inters_BTN_Conversaton_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_FBTN_Conversation).trim();
        if (!TextUtils.isEmpty(fb_Inters_BTN_Conversaton_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNConversation_fb, fb_Inters_BTN_Conversaton_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNConversation_fb, fb_Inters_BTN_Conversaton_MainMenu);

        String admob_Inters_BTN_Translation_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_AdmobBTN_Translation).trim();
        if (!TextUtils.isEmpty(admob_Inters_BTN_Translation_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNTranslation_Admob, admob_Inters_BTN_Translation_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNTranslation_Admob, admob_Inters_BTN_Translation_MainMenu);
        String fb_Inters_BTN_Translation_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_FBTN_Translation).trim();
        if (!TextUtils.isEmpty(fb_Inters_BTN_Translation_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNTranslation_fb, fb_Inters_BTN_Translation_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNTranslation_fb, fb_Inters_BTN_Translation_MainMenu);

        String admob_Inters_BTN_Favriot_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_AdmobBTN_Favorite).trim();
        if (!TextUtils.isEmpty(admob_Inters_BTN_Favriot_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNFavriot_Admob, admob_Inters_BTN_Favriot_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNFavriot_Admob, admob_Inters_BTN_Favriot_MainMenu);
        String fb_Inters_BTN_Favriot_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_FBTN_Favorite).trim();
        if (!TextUtils.isEmpty(fb_Inters_BTN_Favriot_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNFavriot_fb, fb_Inters_BTN_Favriot_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNFavriot_fb, fb_Inters_BTN_Favriot_MainMenu);

        String admob_Inters_BTN_History_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_AdmobBTN_Hostory).trim();
        if (!TextUtils.isEmpty(admob_Inters_BTN_History_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNHistory_Admob, admob_Inters_BTN_History_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNHistory_Admob, admob_Inters_BTN_History_MainMenu);
        String fb_Inters_BTN_History_MainMenu = mFirebaseRemoteConfig.getString(_MainMenu_Inters_FBTN_Hostory).trim();
        if (!TextUtils.isEmpty(fb_Inters_BTN_History_MainMenu))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNHistory_fb, fb_Inters_BTN_History_MainMenu);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNHistory_fb, fb_Inters_BTN_History_MainMenu);

        // Chat-fragment native ids use the Admob_Nativ_chat_Frag_ and FB_Nativ_chat_Frag_
        // preference keys.
        String admob_nativ_chat = mFirebaseRemoteConfig.getString(admob_Nativ_chat_Frag_RemID).trim();
        if (!TextUtils.isEmpty(admob_nativ_chat))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Admob_Nativ_chat_Frag_, admob_nativ_chat);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Admob_Nativ_chat_Frag_, admob_nativ_chat);
        String fb_Native_chat = mFirebaseRemoteConfig.getString(fb_Nativ_chat_Frag_RemID).trim();
        if (!TextUtils.isEmpty(fb_Native_chat))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.FB_Nativ_chat_Frag_, fb_Native_chat);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.FB_Nativ_chat_Frag_, fb_Native_chat);

        // Chat translate-button interstitials use the admob_/fb_Inters_chatTranslateButton_Frag_
        // keys. The preference key names differ from the Remote Config names.
        String admob_chatInt = mFirebaseRemoteConfig.getString(admob_Inters_chatTranslateButton_remotIDS).trim();
        if (!TextUtils.isEmpty(admob_chatInt))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.admob_Inters_chatTranslateButton_Frag_, admob_chatInt);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.admob_Inters_chatTranslateButton_Frag_, admob_chatInt);
        String fb_chatInt = mFirebaseRemoteConfig.getString(fb_Inters_chatTranslateButton_remotIDS).trim();
        if (!TextUtils.isEmpty(fb_chatInt))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.fb_Inters_chatTranslateButton_Frag_, fb_chatInt);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.fb_Inters_chatTranslateButton_Frag_, fb_chatInt);


        // The three slide natives are the last values saved. init_Remoter_Ads reads them back last
        // as well.
        String prefer_NativeAD_AfterSplash_slide1 = mFirebaseRemoteConfig.getString(Native_AfterSplash_Slide1).trim();
        if (!TextUtils.isEmpty(prefer_NativeAD_AfterSplash_slide1))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide1, prefer_NativeAD_AfterSplash_slide1);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide1, prefer_NativeAD_AfterSplash_slide1);

        String prefer_NativeAD_AfterSplash_slide2 = mFirebaseRemoteConfig.getString(Native_AfterSplash_Slide2).trim();
        if (!TextUtils.isEmpty(prefer_NativeAD_AfterSplash_slide2))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide2, prefer_NativeAD_AfterSplash_slide2);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide2, prefer_NativeAD_AfterSplash_slide2);

        String prefer_NativeAD_AfterSplash_slide3 = mFirebaseRemoteConfig.getString(Native_AfterSplash_Slide3).trim();
        if (!TextUtils.isEmpty(prefer_NativeAD_AfterSplash_slide3))
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide3, prefer_NativeAD_AfterSplash_slide3);
        else
            AdsPreferenceHelper.setMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide3, prefer_NativeAD_AfterSplash_slide3);

    }





    /**
     * Reports whether the active network is Wi-Fi or cellular. Below API 23 it uses NetworkInfo
     * and also requires isConnected. From API 23 it checks only the transports of the active
     * Network, not whether that network has internet access. Other transports such as Ethernet
     * return false, as do a missing ConnectivityManager and no active network.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {

            // getActiveNetwork and NetworkCapabilities exist only from API 23, so older devices
            // take the NetworkInfo branch.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                final NetworkInfo ni = cm.getActiveNetworkInfo();

                if (ni != null) {
                    return (ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE));
                }
            } else {
                final Network n = cm.getActiveNetwork();

                if (n != null) {
                    final NetworkCapabilities nc = cm.getNetworkCapabilities(n);


                    return (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
                }
            }
        }

        return false;
    }

    /**
     * The only place the next activity is started. It opens MainManue_Activity when the stored
     * AFTERSPLASH_HANDLING flag is true and AfterSplash otherwise, then finishes the splash.
     */
    void goto_() {
        // The helper is given no default argument, so the flag's value when it was never stored is
        // decided inside SharedPreferenceUtils.
        boolean moveAfter = SharedPreferenceUtils.getbooldefaultfales(Splash.this, "AFTERSPLASH_HANDLING");
        if (moveAfter) {
            startActivity(new Intent(Splash.this, MainManue_Activity.class));
            finish();
        } else {
            startActivity(new Intent(Splash.this, AfterSplash.class));
            finish();
        }
        // Cleared after startActivity, so pending fallbacks and showIntersitialsAd see moveSucess
        // == 1 and do not launch a second screen.
        mInterstitialAd_Admob = null;
        moveSucess = 1;
    }

    /**
     * A plain request with no targeting or extras, built fresh for each load.
     */
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Starts an asynchronous interstitial load for the given unit id and only records the result
     * in mInterstitialAd_Admob. Nothing is shown or navigated from these callbacks, so the timed
     * check in moveWithAds decides what happens.
     */
    void requestAdLoading(String id) {
        InterstitialAd.load(Splash.this, id, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd_Admob = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves the field null, which moveWithAds treats the same as an ad
                // that has not loaded yet.
                mInterstitialAd_Admob = null;
            }
        });
    }

    /**
     * Shows the loaded ad on this activity. When there is none and navigation has not happened
     * yet, it navigates instead. moveWithAds calls it only after checking that the field is
     * non-null.
     */
    void showIntersitialsAd() {
        if (mInterstitialAd_Admob != null) {
            mInterstitialAd_Admob.show(Splash.this);

        } else {

            // The moveSucess test keeps this branch from starting a second screen after a timer
            // has already navigated.
            if (moveSucess != 1) {
                goto_();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Marks that the activity has left the foreground, so the next onResume knows to schedule a
     * fallback.
     */
    @Override
    protected void onStop() {
        recent = true;
        super.onStop();
    }

    /**
     * Resets the flag so no resume fallback is pending for a destroyed instance.
     */
    @Override
    protected void onDestroy() {

        recent = false;

        super.onDestroy();
    }

    /**
     * When the activity returns after a stop, schedules goto_ 1000 ms later unless navigation has
     * already happened. This covers a trip to the background during loading, when the fetch
     * listener in syncAds has been removed and would not move on by itself. The first onResume
     * after onCreate does nothing, because recent starts as false.
     */
    @Override
    protected void onResume() {


        if (recent) {
            recent = false;

            try {

                try {

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        try {
                            if (moveSucess != 1) {
                                goto_();
                            }
                        } catch (Exception ignored) {

                        }
                    }, 1000);

                } catch (Exception e) {

                }

            } catch (Exception ignored) {
            }
        }


        super.onResume();
    }

    /**
     * Fills addsUnits from the values saveSharedPref stored, one getter and setter pair per ad
     * slot. It reads preferences rather than Remote Config, so after a failed fetch it uses the
     * last stored values. addsUnits must be non-null; syncAds assigns a fresh instance just before
     * calling it.
     */
    public void init_Remoter_Ads() {
        // The response marker is set to "yes" here, in AdmobTestAds and in Both_NullAds alike.
        addsUnits.setResponse("yes");


        // The app id read here is what init_adds checks before calling MobileAds.initialize.
        String app_id = AdsPreferenceHelper.getAppIdPreference(Splash.this);
        addsUnits.setApp_id(app_id);


        // The in-app key is copied along with the ad ids.
        String inAppKey = AdsPreferenceHelper.getinAppKeyPreference(Splash.this);
        addsUnits.setinAppKey(inAppKey);

        String app_open_id = AdsPreferenceHelper.getAppOpenIdPreference(Splash.this);
        addsUnits.setApp_open_id(app_open_id);

        String banner_fb = AdsPreferenceHelper.getFbBannerAllPreference(Splash.this);
        addsUnits.setBanner_fb_all(banner_fb);

        String ad_chat_save = AdsPreferenceHelper.getadmobinterstitalChatSavePreference(Splash.this);
        addsUnits.setAdmob_interns_chat_save(ad_chat_save);

        String ad_chat_voice = AdsPreferenceHelper.getadmobinterstitalChatVoicePreference(Splash.this);
        addsUnits.setAdmob_interns_chat_voice(ad_chat_voice);

        String FB_chat_save = AdsPreferenceHelper.getfbinterstitalChatSavePreference(Splash.this);
        addsUnits.setFb_intern_chat_save(FB_chat_save);

        String FB_chat_voice = AdsPreferenceHelper.getfbinterstitalChatVoicePreference(Splash.this);
        addsUnits.setFb_intern_chat_voice(FB_chat_voice);

        String FB_translation_text = AdsPreferenceHelper.getfbinterstitalTransFragPreference(Splash.this);
        addsUnits.setFb_interns_translation_text(FB_translation_text);

        String ad_translation_frag = AdsPreferenceHelper.getadmobinterstitalTransFragPreference(Splash.this);
        addsUnits.setAdmob_interns_translation_text(ad_translation_frag);

        String admob_nativ = AdsPreferenceHelper.getNativeTranslationFragmentPreference(Splash.this);
        addsUnits.setTransFragmentNative_admob(admob_nativ);

        String fb_nativ = AdsPreferenceHelper.getFbNativeTranslationFragmentPreference(Splash.this);
        addsUnits.setGetTransFragmentNative_fb(fb_nativ);

        String admob_nativ_splash = AdsPreferenceHelper.getNativeSplashPreference(Splash.this);
        addsUnits.setNative_ads_Splash_admob(admob_nativ_splash);

        String fb_nativ_splash = AdsPreferenceHelper.getFbNativeSplashPreference(Splash.this);
        addsUnits.setNative_ads_Splash_fb(fb_nativ_splash);

        // init_adds reads this slot back as admobid, so it decides whether a splash ad is loaded
        // and whether moveWithAds waits.
        String admob_int_splash = AdsPreferenceHelper.getinterstialSplashPreference(Splash.this);
        addsUnits.setInterstitial_id_Splash(admob_int_splash);

        String admob_nativ_afterSplash = AdsPreferenceHelper.getNativeAfterSplashPreference(Splash.this);
        addsUnits.setNative_ads_after_Splash_admob(admob_nativ_afterSplash);

        String fb_nativ_afterSplash = AdsPreferenceHelper.getFbNativeAfterSplashPreference(Splash.this);
        addsUnits.setNative_ads_after_Splash_fb(fb_nativ_afterSplash);

        String admob_int_afterSplash = AdsPreferenceHelper.getinterstialAfterSplashPreference(Splash.this);
        addsUnits.setAdmob_interstitial_id_after_Splash(admob_int_afterSplash);

        String fb_int_presssplash = AdsPreferenceHelper.getFbInternAfterSplashPreference(Splash.this);
        addsUnits.setFb_interstitial_id_after_Splash(fb_int_presssplash);

        // Slots saved through setMainMenue_Preference are read back with getMainMenue_Preference
        // and the same AdsPreferenceHelper key constant. Both sides must use matching constants,
        // or the getter returns whatever that other key holds.
        String admob_Inters_BTN_selectlang_AfterSplash = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.admob_Preference_key_inters_Aftersplash_BTNselectlanguage);
        addsUnits.setInters_ADMOB_AfterSplash_Selectlanguages(admob_Inters_BTN_selectlang_AfterSplash);

        String FB_Inters_BTN_selectlang_AfterSplash = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.fb_Preference_key_inters_Aftersplash_BTNSelectlanguage);
        addsUnits.setInters_FB_AfterSplash_Selectlanguages(FB_Inters_BTN_selectlang_AfterSplash);

        // The own-app values are copied as stored, including empty strings.
        String icon_ = AdsPreferenceHelper.getAppIconPreference(Splash.this);
        addsUnits.setOwn_app_icon(icon_);
        String name = AdsPreferenceHelper.getAppNamePreference(Splash.this);
        addsUnits.setOwn_app_name(name);
        String des = AdsPreferenceHelper.getAppDescriptionPreference(Splash.this);
        addsUnits.setOwn_app_descripton(des);
        String link = AdsPreferenceHelper.getAppUrlLinkPreference(Splash.this);
        addsUnits.setOwn_app_urllink(link);

        String admob_recylicNative = AdsPreferenceHelper.getAdmobRecylicPreference(Splash.this);
        addsUnits.setNativeAds_RecylicView_admob(admob_recylicNative);

        String fb_recylicNative = AdsPreferenceHelper.getFCBRecylicPreference(Splash.this);
        addsUnits.setNativeAds_RecylicView_FB(fb_recylicNative);


        // Exit-dialog slots map one to one onto the four exit-dialog setters of addsUnits.
        String native_admob_Dialog = AdsPreferenceHelper.getAdmobExitdialogPreference(Splash.this);
        addsUnits.setAdmob_native_exit_dialog(native_admob_Dialog);

        String native_fb_dialog = AdsPreferenceHelper.getFbExitdialogPreference(Splash.this);
        addsUnits.setFb_native_exit_dialog(native_fb_dialog);

        String admob_Inters_dialog = AdsPreferenceHelper.getAdmobInters_ExitdialogPreference(Splash.this);
        addsUnits.setAdmob_interstitial_exit_dialog(admob_Inters_dialog);

        String FB_Inters_dialog = AdsPreferenceHelper.getFCB_Inters_ExitdialogPreference(Splash.this);
        addsUnits.setFCB_interstitial_exit_dialog(FB_Inters_dialog);

        // Main-menu and button slots come in AdMob/FB pairs. Each pair uses two distinct
        // preference keys and two distinct addsUnits setters.
        String admob_mainmenu_native = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_Native_Admob);
        addsUnits.setMainMenue_Native_Admob(admob_mainmenu_native);
        String FB_mainmenu_native = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_Native_fb);
        addsUnits.setMainMenue_Native_FCB(FB_mainmenu_native);

        String admobconversationBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNConversation_Admob);
        addsUnits.setcoversationBTN_IntersAdmob(admobconversationBTN);
        String FBconversationBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNConversation_fb);
        addsUnits.setcoversationBTN_IntersFB(FBconversationBTN);

        String admobTranslationBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNTranslation_Admob);
        addsUnits.setTranslationBTN_Inters_admob(admobTranslationBTN);
        String FBtranslateBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNTranslation_fb);
        addsUnits.setTranslationBTN_Inters_FCB(FBtranslateBTN);

        String admobfavBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNFavriot_Admob);
        addsUnits.setFavouriteBTN_Inters_admob(admobfavBTN);
        String FbFavriotBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNFavriot_fb);
        addsUnits.setFavouriteBTN_Inters_FCB(FbFavriotBTN);

        String admobHistoryBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNHistory_Admob);
        addsUnits.setHistoryBTN_Inters_admob(admobHistoryBTN);
        String FBHistoryBTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.MainMenu_IntersBTNHistory_fb);
        addsUnits.setHistoryBTN_Inters_FCB(FBHistoryBTN);

        String admobnativChatFrag = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.Admob_Nativ_chat_Frag_);
        addsUnits.setAdmob_Nativ_chat_Frag(admobnativChatFrag);

        String FBnativChatFrag = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.FB_Nativ_chat_Frag_);
        addsUnits.setFB_Nativ_chat_Frag(FBnativChatFrag);

        String admob_ChatTranslate_BTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.admob_Inters_chatTranslateButton_Frag_);
        addsUnits.setAdmob_Inters_chat_Translate_Button_Frag(admob_ChatTranslate_BTN);

        String FB_ChatTranslate_BTN = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.fb_Inters_chatTranslateButton_Frag_);
        addsUnits.setFB_Inters_chat_Translate_Button_Frag(FB_ChatTranslate_BTN);

        // The slide natives are copied last, matching the order in which saveSharedPref stores
        // them.
        String prefer_NativeAD_AfterSplash_slide1 = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide1);
        addsUnits.set_NativeAD_AfterSplashSlid1(prefer_NativeAD_AfterSplash_slide1);
        String prefer_NativeAD_AfterSplash_slide2 = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide2);
        addsUnits.set_NativeAD_AfterSplashSlid2(prefer_NativeAD_AfterSplash_slide2);
        String prefer_NativeAD_AfterSplash_slide3 = AdsPreferenceHelper.getMainMenue_Preference(Splash.this, AdsPreferenceHelper.Prefer_NativeAD_AfterSplash_Slide3);
        addsUnits.set_NativeAD_AfterSplashSlid3(prefer_NativeAD_AfterSplash_slide3);

    }

    /**
     * Fills addsUnits from app string resources instead of stored Remote Config values. AdMob
     * interstitial slots get admob_intersitial_id, AdMob native slots get admob_native_ad_video,
     * and FB/FCB slots get FCBADsFail, FCBADs or an empty string. addsUnits must already exist
     * before this is called.
     */
    public void AdmobTestAds() {
        addsUnits.setResponse("yes");


        String admob_app_id = getResources().getString(R.string.admob_app_id);
        addsUnits.setApp_id(admob_app_id);
        String admob_appopen_id = getResources().getString(R.string.admob_appopen_ad);
        addsUnits.setApp_open_id(admob_appopen_id);

        // Even here the in-app key comes from the stored preference, so it still reflects the last
        // successful saveSharedPref.
        String inAppKey = AdsPreferenceHelper.getinAppKeyPreference(Splash.this);
        addsUnits.setinAppKey(inAppKey);

        // The FB values differ by slot. Banner, chat, translation and splash native use
        // FCBADsFail, the exit interstitial uses FCBADs, and the remaining FB slots are set to
        // empty strings.
        String fb_banner_all = getResources().getString(R.string.FCBADsFail);
        addsUnits.setBanner_fb_all(fb_banner_all);
        String ad_chat_save = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setAdmob_interns_chat_save(ad_chat_save);

        String ad_chat_voice = getResources().getString(R.string.admob_intersitial_id);

        addsUnits.setAdmob_interns_chat_voice(ad_chat_voice);

        String FB_chat_save = getResources().getString(R.string.FCBADsFail);
        addsUnits.setFb_intern_chat_save(FB_chat_save);

        String FB_chat_voice = getResources().getString(R.string.FCBADsFail);

        addsUnits.setFb_intern_chat_voice(FB_chat_voice);

        String FB_translation_text = getResources().getString(R.string.FCBADsFail);
        addsUnits.setFb_interns_translation_text(FB_translation_text);

        String ad_translation_frag = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setAdmob_interns_translation_text(ad_translation_frag);

        String admob_nativ = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.setTransFragmentNative_admob(admob_nativ);

        String fb_nativ = getResources().getString(R.string.FCBADsFail);
        addsUnits.setGetTransFragmentNative_fb(fb_nativ);

        String admob_nativ_splash = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.setNative_ads_Splash_admob(admob_nativ_splash);

        String fb_nativ_splash = getResources().getString(R.string.FCBADsFail);
        addsUnits.setNative_ads_Splash_fb(fb_nativ_splash);

        String admob_int_splash = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setInterstitial_id_Splash(admob_int_splash);

        String admob_nativ_afterSplash = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.setNative_ads_after_Splash_admob(admob_nativ_afterSplash);


        // From the after-splash natives on, the FB slots are set to empty strings instead of a
        // resource value.
        String fb_nativ_afterSplash = "";
        addsUnits.setNative_ads_after_Splash_fb(fb_nativ_afterSplash);

        String admob_int_afterSplash = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setAdmob_interstitial_id_after_Splash(admob_int_afterSplash);

        String fb_int_afterSplash = "";
        addsUnits.setFb_interstitial_id_after_Splash(fb_int_afterSplash);

        String admob_Inters_BTN_selectlang_AfterSplash = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setInters_ADMOB_AfterSplash_Selectlanguages(admob_Inters_BTN_selectlang_AfterSplash);

        String FB_Inters_BTN_selectlang_AfterSplash = "";
        addsUnits.setInters_FB_AfterSplash_Selectlanguages(FB_Inters_BTN_selectlang_AfterSplash);

        String admobnativ_recyclic = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.setNativeAds_RecylicView_admob(admobnativ_recyclic);

        String FB_nativ_recyclic = "";
        addsUnits.setNativeAds_RecylicView_FB(FB_nativ_recyclic);

        String admob_native_Exitdialog = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.setAdmob_native_exit_dialog(admob_native_Exitdialog);

        String FB_native_Exitdialog = "";
        addsUnits.setFb_native_exit_dialog(FB_native_Exitdialog);


        String admob_int_Exitdialog = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setAdmob_interstitial_exit_dialog(admob_int_Exitdialog);

        // The FCB exit interstitial is the only slot given the FCBADs resource rather than
        // FCBADsFail or an empty string.
        String FB_int_Exitdialog = getResources().getString(R.string.FCBADs);

        addsUnits.setFCB_interstitial_exit_dialog(FB_int_Exitdialog);


        // All four own-app fields are empty here.
        String icon_ = "";
        addsUnits.setOwn_app_icon(icon_);
        String name = "";
        addsUnits.setOwn_app_name(name);
        String des = "";
        addsUnits.setOwn_app_descripton(des);
        String link = "";
        addsUnits.setOwn_app_urllink(link);

        String admob_native_mainmenue = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.setMainMenue_Native_Admob(admob_native_mainmenue);

        String fb_native_mainmenu = "";
        addsUnits.setMainMenue_Native_FCB(fb_native_mainmenu);

        String admobconversationBTN = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setcoversationBTN_IntersAdmob(admobconversationBTN);

        String FBconversationBTN = "";
        addsUnits.setcoversationBTN_IntersFB(FBconversationBTN);

        String admobtranslationBTN = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setTranslationBTN_Inters_admob(admobtranslationBTN);

        String FBtranslationBTN = "";
        addsUnits.setTranslationBTN_Inters_FCB(FBtranslationBTN);

        String admobFavBTN = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setFavouriteBTN_Inters_admob(admobFavBTN);

        String FbFavBTN = "";
        addsUnits.setFavouriteBTN_Inters_FCB(FbFavBTN);

        String admobhistoryBTN = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setHistoryBTN_Inters_admob(admobhistoryBTN);

        String Fbhistory = "";
        addsUnits.setHistoryBTN_Inters_FCB(Fbhistory);

        String admobNativChatFrag = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.setAdmob_Nativ_chat_Frag(admobNativChatFrag);

        String FBNativChatFrag = "";
        addsUnits.setFB_Nativ_chat_Frag(FBNativChatFrag);

        String admobInterChatFragButton = getResources().getString(R.string.admob_intersitial_id);
        addsUnits.setAdmob_Inters_chat_Translate_Button_Frag(admobInterChatFragButton);

        String FBInterChatFragButton = "";
        addsUnits.setFB_Inters_chat_Translate_Button_Frag(FBInterChatFragButton);

        String native_slide1 = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.set_NativeAD_AfterSplashSlid1(native_slide1);
        String native_slide2 = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.set_NativeAD_AfterSplashSlid2(native_slide2);
        String native_slide3 = getResources().getString(R.string.admob_native_ad_video);
        addsUnits.set_NativeAD_AfterSplashSlid3(native_slide3);


    }

    /**
     * Keeps the resource app id and app-open id and the stored in-app key, and sets every other ad
     * slot to an empty string. Only the per-slot unit ids are cleared; the app-level ids still
     * come from resources. addsUnits must already exist before this is called.
     */
    public void Both_NullAds() {
        addsUnits.setResponse("yes");


        String admob_app_id = getResources().getString(R.string.admob_app_id);
        addsUnits.setApp_id(admob_app_id);
        String admob_appopen_id = getResources().getString(R.string.admob_appopen_ad);
        addsUnits.setApp_open_id(admob_appopen_id);

        // As in the other fill methods, the in-app key is read from the stored preference rather
        // than cleared.
        String inAppKey = AdsPreferenceHelper.getinAppKeyPreference(Splash.this);
        addsUnits.setinAppKey(inAppKey);

        // Every remaining setter gets an empty string, both AdMob and FB slots.
        addsUnits.setBanner_fb_all("");
        addsUnits.setAdmob_interns_chat_save("");

        addsUnits.setAdmob_interns_chat_voice("");


        addsUnits.setFb_intern_chat_save("");


        addsUnits.setFb_intern_chat_voice("");


        addsUnits.setFb_interns_translation_text("");

        addsUnits.setAdmob_interns_translation_text("");


        addsUnits.setTransFragmentNative_admob("");


        addsUnits.setGetTransFragmentNative_fb("");


        addsUnits.setNative_ads_Splash_admob("");


        addsUnits.setNative_ads_Splash_fb("");


        // This is the slot init_adds reads back as the splash interstitial id.
        addsUnits.setInterstitial_id_Splash("");


        addsUnits.setNative_ads_after_Splash_admob("");


        addsUnits.setNative_ads_after_Splash_fb("");


        addsUnits.setAdmob_interstitial_id_after_Splash("");


        addsUnits.setFb_interstitial_id_after_Splash("");


        addsUnits.setInters_ADMOB_AfterSplash_Selectlanguages("");


        addsUnits.setInters_FB_AfterSplash_Selectlanguages("");


        addsUnits.setNativeAds_RecylicView_admob("");


        addsUnits.setNativeAds_RecylicView_FB("");


        addsUnits.setAdmob_native_exit_dialog("");

        addsUnits.setFb_native_exit_dialog("");


        addsUnits.setAdmob_interstitial_exit_dialog("");


        addsUnits.setFCB_interstitial_exit_dialog("");


        // The own-app fields are cleared the same way as the ad ids.
        addsUnits.setOwn_app_icon("");
        addsUnits.setOwn_app_name("");
        addsUnits.setOwn_app_descripton("");
        addsUnits.setOwn_app_urllink("");


        addsUnits.setMainMenue_Native_Admob("");

        addsUnits.setMainMenue_Native_FCB("");


        addsUnits.setcoversationBTN_IntersAdmob("");


        addsUnits.setcoversationBTN_IntersFB("");


        addsUnits.setTranslationBTN_Inters_admob("");


        addsUnits.setTranslationBTN_Inters_FCB("");


        addsUnits.setFavouriteBTN_Inters_admob("");


        addsUnits.setFavouriteBTN_Inters_FCB("");


        addsUnits.setHistoryBTN_Inters_admob("");


        addsUnits.setHistoryBTN_Inters_FCB("");


        addsUnits.setAdmob_Nativ_chat_Frag("");


        addsUnits.setFB_Nativ_chat_Frag("");


        addsUnits.setAdmob_Inters_chat_Translate_Button_Frag("");


        addsUnits.setFB_Inters_chat_Translate_Button_Frag("");


        // The three slide natives are cleared last, following the same slot order as
        // init_Remoter_Ads.
        addsUnits.set_NativeAD_AfterSplashSlid1("");

        addsUnits.set_NativeAD_AfterSplashSlid2("");

        addsUnits.set_NativeAD_AfterSplashSlid3("");


    }


}
