/*
 * Stores ad-unit identifiers and details of a promoted app as string entries in one private
 * SharedPreferences file, and reads them back. Every accessor goes through getSharepreference, so
 * all keys share one namespace. Each setter opens an editor, puts one string and calls apply. Each
 * getter returns the stored string, or null when nothing has been written under its key. A getter
 * returns a value only after its matching setter has run, in this launch or an earlier one. Many
 * key constants have no dedicated method and reach the file only through the generic KEY-based
 * pair at the end.
 */
package com.lanteno.translator.NewSplashImple;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class used to manage Shared Preferences
 */
public class AdsPreferenceHelper {



    /**
     * Name of the single preferences file behind every accessor here. Changing this value points
     * all reads at a different, empty file, so every getter would return null until the values are
     * written again.
     */
    public static String TRANS_ADS_PREFERENCE_NAME="ADS_IMPLEMENTATION_PREFERENCE";
    /**
     * Used only by the app name, description, icon and URL accessor pairs near the end of the
     * class.
     */
    public static String KEY_APP_NAME="KEY_APP_NAME";
    public static String KEY_APP_DESCRIPTION="KEY_APP_DESCRIPTION";
    public static String KEY_APP_ICON="KEY_APP_ICON";
    public static String KEY_APP_URL="KEY_APP_URL";


    /**
     * These string values are the persisted keys, so changing a value orphans data already saved
     * under the old string. The fields are public static and not final, so assigning a new value
     * at runtime changes which key every later call here uses.
     */
    public static String TRANS_PREFERENCE_KEY_APPID="ADS_APPID_VALUE";
    public static String inAppPurchaseKEY="IN_APP_PURCHASE_KEY";
    public static String TRANS_PREFERENCE_KEY_APP_OPEN_ID="ADS_APP_OPEN_ID_VALUE";
    public static String TRANS_PREFERENCE_KEY_INTERESTITIALS="ADS_INTERESTIALS_VALUE";
    public static String TRANS_PREFERENCE_KEY_NATIVE="ADS_NATIVE_VALUE";

    /**
     * Key read and written by setFbNativSplashPreference and getFbNativeSplashPreference.
     */
    public static String TRANS_PREFERENCE_KEY_NATIVE_SPLASH="ADS_NATIVE_VALUE_SPLASH";
    /**
     * Key read and written by setFbIntSplashPreference and getFbIntSplashPreference.
     */
    public static String TRANS_PREFERENCE_KEY_INTERESTITIALS_SPLASH="ADS_INTERESTIALS_VALUE_SPLASH";

    /**
     * The after-splash keys on this and the next line back the setinterstitalAfterSplashPreference
     * and setNativeAfterSplashPreference pairs.
     */
    public static String TRANS_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH="ADS_INTERESTIALS_VALUE_AFTER_SPLASH";
    public static String TRANS_PREFERENCE_KEY_NATIVE_AFTER_SPLASH="ADS_NATIVE_VALUE_AFTER_SPLASH";

    /**
     * Key for the setFbNativAfterSplashPreference pair; the next line's key backs
     * setFbInternAfterSplashPreference.
     */
    public static String TRANS_FB_PREFERENCE_KEY_NATIVE_AFTER_SPLASH="FB_NATIVE_VALUE_AFTER_SPLASH";
    public static String TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH="FB_INTERESTIALS_VALUE_AFTER_SPLASH";

    public static String TRANS_PREFERENCE_KEY_INTERESTITIALS_TRANSLATION_FRAG="ADS_INTERESTIALS_VALUE_TRANSLATION_FRAG";

    public static String TRANS_PREFERENCE_KEY_INTERESTITIALS_CHAT_SAVE="ADS_INTERESTIALS_VALUE_CHAT_SAVE";
    public static String TRANS_PREFERENCE_KEY_INTERESTITIALS_CHAT_VOICE="ADS_INTERESTIALS_VALUE_CHAT_VOICE";

    public static String TRANS_ADMOB_PREFERENCE_KEY_NATIVE_EXIT_DIALOG="ADS_NATIVE_VALUE_EXIT_DIALOG";
    public static String Admob_ExitDialog_Inters="ADMOB_EXITDIALOG_INTERSTITIAL";

    public static String TRANS_FB_PREFERENCE_KEY_NATIVE_EXIT_DIALOG="ADS_FB_NATIVE_VALUE_EXIT_DIALOG";
    public static String FcB_ExitDialog_Inters="FCB_EXITDIALOG_INTERSTITIAL";


    /**
     * Backs the setFbBannerAllPreference pair. No other key in this class is used for a banner.
     */
    public static String TRANS_FB_PREFERENCE_KEY_Bannar="FB_BANNAR_VALUE";
    public static String TRANS_FB_PREFERENCE_KEY_INTERESTITIALS="FB_INTERESTIALS_VALUE";
    public static String TRANS_FB_PREFERENCE_KEY_NATIVE="FB_NATIVE_VALUE";


    /**
     * Key read and written by setNativeSplashPreference and getNativeSplashPreference.
     */
    public static String TRANS_FB_PREFERENCE_KEY_NATIVE_SPLASH="FB_NATIVE_VALUE_SPLASH";
    /**
     * Key read and written by setinterstitalSplashPreference and getinterstialSplashPreference.
     */
    public static String TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_SPLASH="FB_INTERESTIALS_VALUE_SPLASH";

    public static String TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_TRANSLATION_FRAG="FB_INTERESTIALS_VALUE_TRANSLATION_FRAG";

    public static String TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_CHAT_SAVE="FB_INTERESTIALS_VALUE_CHAT_SAVE";
    public static String TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_CHAT_VOICE="FB_INTERESTIALS_VALUE_CHAT_VOICE";


    /**
     * The two recycler keys back the Admob and FCB Recylic accessor pairs below.
     */
    public static String RecylicNative_Prafrence_Admob="RecylicNative_pre_Admob";
    public static String RecylicNative_Prafrence_FCB="RecylicNative_pre_Fcb";
    /**
     * No dedicated accessor here uses this key or the others through the main-menu group. They
     * reach the file only when passed as KEY to setMainMenue_Preference or
     * getMainMenue_Preference.
     */
    public static String Admob_Nativ_chat_Frag_="ADMOB_NATIV_CHAT_FRAG_";
    public static String FB_Nativ_chat_Frag_="FB_NATIV_CHAT_FRAG_";
    public static String admob_Inters_chatTranslateButton_Frag_="admob_Inters_chatTranslateButton_Frag_";
    public static String fb_Inters_chatTranslateButton_Frag_="fb_Inters_chatTranslateButton_Frag_";

    public static String admob_Preference_key_inters_Aftersplash_BTNselectlanguage = "ADMOB_PREFERENCE_KEY_INTERS_AFTERSPLASH_SELECTLANGUAGE_ADS";
    public static String fb_Preference_key_inters_Aftersplash_BTNSelectlanguage = "fb_PREFERENCE_KEY_INTERS_AFTERSPLASH_SELECTLANGUAGE_ADS";

    /**
     * The three slide keys differ only in their number and have no dedicated accessor. Read them
     * through getMainMenue_Preference with the matching constant.
     */
    public static String Prefer_NativeAD_AfterSplash_Slide1= "Prefer_Native_Slide1_AfterSplash";
    public static String Prefer_NativeAD_AfterSplash_Slide2= "Prefer_Native_Slide2_AfterSplash";
    public static String Prefer_NativeAD_AfterSplash_Slide3= "Prefer_Native_Slide3_AfterSplash";

    public static String MainMenu_Native_Admob="MAINMENU_NATIVE_ADMOB";
    public static String MainMenu_IntersBTNTranslation_Admob="MAINMENU_INTERSBTNTRANSLATION_ADMOB";
    public static String MainMenu_IntersBTNConversation_Admob="MAINMENU_INTERSBTNCONVERSATION_ADMOB";

    public static String MainMenu_IntersBTNFavriot_Admob="MAINMENU_INTERSBTNFAVRIOT_ADMOB";
    public static String MainMenu_IntersBTNHistory_Admob="MAINMENU_INTERSBTNHISTORY_ADMOB";



    public static String MainMenu_Native_fb="MAINMENU_NATIVE_FCB";

    public static String MainMenu_IntersBTNTranslation_fb="MAINMENU_INTERSBTNTRANSLATION_FCB";
    public static String MainMenu_IntersBTNConversation_fb="MAINMENU_INTERSBTNCONVERSATION_FCB";



    public static String MainMenu_IntersBTNFavriot_fb="MAINMENU_INTERSBTNFAVRIOT_FCB";
    public static String MainMenu_IntersBTNHistory_fb="MAINMENU_INTERSBTNHISTORY_FCB";





    /**
     * Opens the file in MODE_PRIVATE, so only this app can see it. Android caches the instance per
     * file name within a process, so repeated calls return the same object. A value written
     * through one call is therefore visible to a later read at once.
     */
    public static SharedPreferences getSharepreference(Context context){
        return context.getSharedPreferences(TRANS_ADS_PREFERENCE_NAME,Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory values immediately and writes to disk in the background, so no
     * result or error reaches the caller. Passing null removes the entry rather than storing a
     * null.
     */
    public static void setAppIdPreference(Context context,String admob_Appid_id){
        // Each setter uses its own editor and applies one key. Setting several identifiers
        // therefore takes several independent writes, not a single atomic one.
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_APPID,admob_Appid_id);
        editor.apply();
    }
    /**
     * Returns null until setAppIdPreference has been called. Callers must check for null before
     * using the result as an identifier.
     */
    public static String getAppIdPreference(Context context){
       return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_APPID,null);
    }


    /**
     * Stores under inAppPurchaseKEY. The value is saved exactly as given, with no format check.
     */
    public static void setinAppKeyPreference(Context context,String admob_inAppid_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(inAppPurchaseKEY,admob_inAppid_id);
        editor.apply();
    }
    /**
     * Null when nothing has been saved under inAppPurchaseKEY.
     */
    public static String getinAppKeyPreference(Context context){
        return getSharepreference(context).getString(inAppPurchaseKEY,null);
    }

    /**
     * Stored separately from the app id above, so setting one leaves the other unchanged.
     */
    public static void setAppOpenIdPreference(Context context,String admob_Appid_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_APP_OPEN_ID,admob_Appid_id);
        editor.apply();
    }
    /**
     * Null until setAppOpenIdPreference has run.
     */
    public static String getAppOpenIdPreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_APP_OPEN_ID,null);
    }

    /**
     * Uses TRANS_PREFERENCE_KEY_NATIVE, which no other method in this class touches.
     */
    public static void setNativeTranslationFragmentPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_NATIVE,admob_id);
        editor.apply();
    }
    /**
     * Reads the same key its setter writes, so a stored value round-trips unchanged, and null
     * means it was never set or was removed.
     */
    public static String getNativeTranslationFragmentPreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_NATIVE,null);
    }

    /**
     * Writes TRANS_FB_PREFERENCE_KEY_Bannar, the only banner entry kept in this file.
     */
    public static void setFbBannerAllPreference(Context context,String fbbanner_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_Bannar,fbbanner_id);
        editor.apply();
    }
    public static String getFbBannerAllPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_Bannar,null);
    }

    /**
     * Writes TRANS_FB_PREFERENCE_KEY_NATIVE, which is separate from the key used by
     * setNativeTranslationFragmentPreference.
     */
    public static void setFbNativTranslationFragmentPreference(Context context,String fbNative_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_NATIVE,fbNative_id);
        editor.apply();
    }
    public static String getFbNativeTranslationFragmentPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_NATIVE,null);
    }

    /**
     * Writes TRANS_PREFERENCE_KEY_INTERESTITIALS_SPLASH. The getter below reads that same key, so
     * this pair round-trips.
     */
    public static void setFbIntSplashPreference(Context context,String fbInt_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_INTERESTITIALS_SPLASH,fbInt_id);
        editor.apply();
    }
    public static String getFbIntSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_INTERESTITIALS_SPLASH,null);
    }

    /**
     * Writes TRANS_PREFERENCE_KEY_NATIVE_SPLASH, the key read by getFbNativeSplashPreference.
     */
    public static void setFbNativSplashPreference(Context context,String fbNative_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_NATIVE_SPLASH,fbNative_id);
        editor.apply();
    }
    public static String getFbNativeSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_NATIVE_SPLASH,null);
    }

    /**
     * Writes TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_SPLASH, the key read by
     * getinterstialSplashPreference. Check the key constant, not the method name, when pairing a
     * setter with a getter.
     */
    public static void setinterstitalSplashPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_SPLASH,admob_id);
        editor.apply();
    }
    public static String getinterstialSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_SPLASH,null);
    }

    /**
     * The chat-save and chat-voice setters use distinct keys, so both identifiers can be stored at
     * once.
     */
    public static void setadmobinterstitalChatSavePreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_INTERESTITIALS_CHAT_SAVE,admob_id);
        editor.apply();
    }
    public static String getadmobinterstitalChatSavePreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_INTERESTITIALS_CHAT_SAVE,null);
    }

    public static void setadmobinterstitalChatVoicePreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_INTERESTITIALS_CHAT_VOICE,admob_id);
        editor.apply();
    }
    public static String getadmobinterstitalChatVoicePreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_INTERESTITIALS_CHAT_VOICE,null);
    }


    /**
     * Uses a different key from setadmobinterstitalChatSavePreference, so the two chat-save
     * entries never overwrite each other.
     */
    public static void setfbinterstitalChatSavePreference(Context context,String fbInt_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_CHAT_SAVE,fbInt_id);
        editor.apply();
    }
    public static String getfbinterstitalChatSavePreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_CHAT_SAVE,null);
    }

    /**
     * Writes TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_CHAT_VOICE, which is kept apart from the other
     * chat-voice entry.
     */
    public static void setfbinterstitalChatVoicePreference(Context context,String fbInt_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_CHAT_VOICE,fbInt_id);
        editor.apply();
    }
    public static String getfbinterstitalChatVoicePreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_CHAT_VOICE,null);
    }


    /**
     * Uses a different key from the setadmobinterstitalTransFragPreference pair below, so each
     * keeps its own value.
     */
    public static void setfbinterstitalTransFragPreference(Context context,String fbInt_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_TRANSLATION_FRAG,fbInt_id);
        editor.apply();
    }
    public static String getfbinterstitalTransFragPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_TRANSLATION_FRAG,null);
    }

    /**
     * Writes TRANS_PREFERENCE_KEY_INTERESTITIALS_TRANSLATION_FRAG.
     */
    public static void setadmobinterstitalTransFragPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_INTERESTITIALS_TRANSLATION_FRAG,admob_id);
        editor.apply();
    }
    public static String getadmobinterstitalTransFragPreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_INTERESTITIALS_TRANSLATION_FRAG,null);
    }

    /**
     * Writes TRANS_FB_PREFERENCE_KEY_NATIVE_SPLASH. getNativeSplashPreference reads that same key
     * back.
     */
    public static void setNativeSplashPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_NATIVE_SPLASH,admob_id);
        editor.apply();
    }
    public static String getNativeSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_NATIVE_SPLASH,null);
    }

    /**
     * Writes TRANS_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH, which is separate from the splash
     * interstitial keys.
     */
    public static void setinterstitalAfterSplashPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH,admob_id);
        editor.apply();
    }
    public static String getinterstialAfterSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH,null);
    }

    /**
     * Writes TRANS_PREFERENCE_KEY_NATIVE_AFTER_SPLASH.
     */
    public static void setNativeAfterSplashPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_PREFERENCE_KEY_NATIVE_AFTER_SPLASH,admob_id);
        editor.apply();
    }
    public static String getNativeAfterSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_PREFERENCE_KEY_NATIVE_AFTER_SPLASH,null);
    }

    /**
     * Writes TRANS_FB_PREFERENCE_KEY_NATIVE_AFTER_SPLASH, read back by
     * getFbNativeAfterSplashPreference.
     */
    public static void setFbNativAfterSplashPreference(Context context,String fbNative_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_NATIVE_AFTER_SPLASH,fbNative_id);
        editor.apply();
    }
    public static String getFbNativeAfterSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_NATIVE_AFTER_SPLASH,null);
    }

    /**
     * Writes TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH, read back by
     * getFbInternAfterSplashPreference.
     */
    public static void setFbInternAfterSplashPreference(Context context,String fbInt_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH,fbInt_id);
        editor.apply();
    }
    public static String getFbInternAfterSplashPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_INTERESTITIALS_AFTER_SPLASH,null);
    }


    /**
     * This pair stores under the exit-dialog native key.
     */
    public static void setAdmobExitdialogPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_ADMOB_PREFERENCE_KEY_NATIVE_EXIT_DIALOG,admob_id);
        editor.apply();
    }
    /**
     * Returns null if setAdmobExitdialogPreference has never stored a value.
     */
    public static String getAdmobExitdialogPreference(Context context){
        return getSharepreference(context).getString(TRANS_ADMOB_PREFERENCE_KEY_NATIVE_EXIT_DIALOG,null);
    }

    /**
     * Its key differs from the one used by setAdmobExitdialogPreference, so both exit-dialog
     * native identifiers can coexist.
     */
    public static void setFbExitdialogPreference(Context context,String fbNative_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(TRANS_FB_PREFERENCE_KEY_NATIVE_EXIT_DIALOG,fbNative_id);
        editor.apply();
    }
    public static String getFbExitdialogPreference(Context context){
        return getSharepreference(context).getString(TRANS_FB_PREFERENCE_KEY_NATIVE_EXIT_DIALOG,null);
    }


    /**
     * Exit-dialog interstitial identifiers use their own two keys, separate from the exit-dialog
     * native keys above.
     */
    public static void setAdmobInters_ExitdialogPreference(Context context,String admob_exitIntersID){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(Admob_ExitDialog_Inters,admob_exitIntersID);
        editor.apply();
    }
    public static String getAdmobInters_ExitdialogPreference(Context context){
        return getSharepreference(context).getString(Admob_ExitDialog_Inters,null);
    }
    /**
     * Writes FcB_ExitDialog_Inters, which getFCB_Inters_ExitdialogPreference reads back.
     */
    public static void setFCB_Inters_ExitdialogPreference(Context context,String FCB_exitIntersID){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(FcB_ExitDialog_Inters,FCB_exitIntersID);
        editor.apply();
    }
    public static String getFCB_Inters_ExitdialogPreference(Context context){
        return getSharepreference(context).getString(FcB_ExitDialog_Inters,null);
    }


    /**
     * The four app-detail setters store whatever string they are given, with no parsing or
     * validation. The caller decides what format the icon and URL values take.
     */
    public static void setAppNamePreference(Context context,String appName){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(KEY_APP_NAME,appName);
        editor.apply();
    }
    /**
     * Null until setAppNamePreference has stored a value.
     */
    public static String getAppNamePreference(Context context){
        return getSharepreference(context).getString(KEY_APP_NAME,null);
    }
    /**
     * The icon is kept as a plain string; nothing here loads or checks it.
     */
    public static void setAppIconPreference(Context context,String appIcon){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(KEY_APP_ICON,appIcon);
        editor.apply();
    }
    public static String getAppIconPreference(Context context){
        return getSharepreference(context).getString(KEY_APP_ICON,null);
    }
    /**
     * Writes KEY_APP_DESCRIPTION; calling it with null clears the entry.
     */
    public static void setAppDescriptionPreference(Context context,String appDescription){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(KEY_APP_DESCRIPTION,appDescription);
        editor.apply();
    }
    public static String getAppDescriptionPreference(Context context){
        return getSharepreference(context).getString(KEY_APP_DESCRIPTION,null);
    }

    /**
     * Writes KEY_APP_URL, the last of the four app-detail keys.
     */
    public static void setAppUrlLinkPreference(Context context,String appUrl){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(KEY_APP_URL,appUrl);
        editor.apply();
    }
    public static String getAppUrlLinkPreference(Context context){
        return getSharepreference(context).getString(KEY_APP_URL,null);
    }

    //...............................Admob_Recylic_Prafrence
    public static void setAdmobRecylicPreference(Context context,String admob_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(RecylicNative_Prafrence_Admob,admob_id);
        editor.apply();
    }
    /**
     * Null until setAdmobRecylicPreference has run.
     */
    public static String getAdmobRecylicPreference(Context context){
        return getSharepreference(context).getString(RecylicNative_Prafrence_Admob,null);
    }

    //................................FCB_Recylic_Prafrence

    public static void setFCBRecylicPreference(Context context,String fbNative_id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(RecylicNative_Prafrence_FCB,fbNative_id);
        editor.apply();
    }
    public static String getFCBRecylicPreference(Context context){
        return getSharepreference(context).getString(RecylicNative_Prafrence_FCB,null);
    }

    /**
     * KEY is written exactly as passed, so any string works, including one equal to a key used by
     * the dedicated methods above. In that case it overwrites that entry, because all keys share
     * one file. A null id removes the entry.
     */
    public static void setMainMenue_Preference(Context context, String KEY,String id){
        SharedPreferences.Editor editor=getSharepreference(context).edit();
        editor.putString(KEY,id);
        editor.apply();
    }
    /**
     * Works with any key, not only the main-menu constants. For example, after
     * setMainMenue_Preference(ctx, MainMenu_Native_Admob, "a"), calling this with
     * MainMenu_Native_Admob returns "a", while a key never written returns null. Reading
     * KEY_APP_NAME here gives the same value as getAppNamePreference. If the entry under KEY holds
     * a value that is not a string, getString throws ClassCastException.
     */
    public static String getMainMenue_Preference(Context context,String KEY){
        return getSharepreference(context).getString(KEY,null);
    }


}
