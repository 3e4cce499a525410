/*
 * Holds a fixed set of named string values, one field each, with a getter and setter per field
 * that do nothing but read or overwrite it. An instance is filled by calling setters, and later
 * code reads the values back through the getters. No field depends on another, so the order of
 * setter calls does not matter, and a later call to the same setter replaces the earlier value.
 * Every field starts as null and stays null until set, and setters accept any string, null or
 * empty included, without checks.
 */
package com.lanteno.translator.NewSplashImple;

/**
 * Declares no constructor, so only the implicit no-argument one exists and a new instance is
 * empty. Many fields come in pairs, an admob-named value beside an fb- or FCB-named one for the
 * same spot, and a caller chooses one of each pair by calling the matching getter.
 */
public class GetAddsUnits {

    /**
     * All fifty fields share one String declaration and have no access modifier, so any class in
     * this package can assign them directly and bypass the setters; a getter then returns whatever
     * was written last by either route.
     */
    String response,app_id,inApp_Key,admob_Native_MainMenu,
            fb_Native_MainMenu,admob_coversationBTNInters,
            fb_coversationBTNInters,admob_TranslationBTNInters,
            fb_TranslationBTNInters,admob_FavouriteBTNInters,
            fb_FavouriteBTNInters,admob_HistoryBTNInters,
            fb_HistoryBTNInters,RecylicnativeAds_Admob,RecylicnativeAds_FCB,
            FCB_interstitial_exit_dialog,own_app_name,own_app_icon,own_app_descripton,
            own_app_urllink,admob_native_exit_dialog,fb_native_exit_dialog,
            Admob_interstitial_exit_dialog,interstitial_id_Splash,
            getTransFragmentNative_fb,transFragmentNative_admob,
            video,banner_fb_all,admob_selectlanguages_inters,FCB_selectlanguages_inters,
            native_ads_Splash_admob,native_ads_Splash_fb
    ,native_ads_after_Splash_admob,native_ads_after_Splash_fb,admob_interstitial_id_after_Splash,fb_interstitial_id_after_Splash
            ,fb_interns_translation_text,admob_interns_translation_text,fb_intern_chat_voice,
            admob_interns_chat_save,admob_interns_chat_voice
            , fb_intern_chat_save,app_open_id,admobNative_Chat_frag,FBNative_Chat_frag, admob_Chat_TranslatBTN_Inters,
    FB_Chat_TranslatBTN_Inters,NativeADSlide1,NativeADSlide2,NativeADSlide3;

    public String getApp_open_id() {
        return app_open_id;
    }

    public void setApp_open_id(String app_open_id) {
        this.app_open_id = app_open_id;
    }

    /**
     * The chat save pair is spelled unevenly, admob_interns_chat_save against fb_intern_chat_save,
     * and the chat voice pair below repeats that split, so both spellings must be kept when
     * searching or renaming.
     */
    public String getAdmob_interns_chat_save() {
        return admob_interns_chat_save;
    }

    public void setAdmob_interns_chat_save(String admob_interns_chat_save) {
        this.admob_interns_chat_save = admob_interns_chat_save;
    }

    public String getFb_intern_chat_save() {
        return fb_intern_chat_save;
    }

    public void setFb_intern_chat_save(String fb_intern_chat_save) {
        this.fb_intern_chat_save = fb_intern_chat_save;
    }

    public String getAdmob_interns_chat_voice() {
        return admob_interns_chat_voice;
    }

    public void setAdmob_interns_chat_voice(String admob_interns_chat_voice) {
        this.admob_interns_chat_voice = admob_interns_chat_voice;
    }

    public String getFb_intern_chat_voice() {
        return fb_intern_chat_voice;
    }

    public void setFb_intern_chat_voice(String fb_intern_chat_voice) {
        this.fb_intern_chat_voice = fb_intern_chat_voice;
    }

    public String getAdmob_interns_translation_text() {
        return admob_interns_translation_text;
    }

    public void setAdmob_interns_translation_text(String admob_interns_translation_text) {
        this.admob_interns_translation_text = admob_interns_translation_text;
    }

    public String getFb_interns_translation_text() {
        return fb_interns_translation_text;
    }

    public void setFb_interns_translation_text(String fb_interns_translation_text) {
        this.fb_interns_translation_text = fb_interns_translation_text;
    }

    public String getAdmob_interstitial_id_after_Splash() {
        return admob_interstitial_id_after_Splash;
    }

    public void setAdmob_interstitial_id_after_Splash(String admob_interstitial_id_after_Splash) {
        this.admob_interstitial_id_after_Splash = admob_interstitial_id_after_Splash;
    }

    public String getFb_interstitial_id_after_Splash() {
        return fb_interstitial_id_after_Splash;
    }

    public void setFb_interstitial_id_after_Splash(String fb_interstitial_id_after_Splash) {
        this.fb_interstitial_id_after_Splash = fb_interstitial_id_after_Splash;
    }

    public String getNative_ads_after_Splash_admob() {
        return native_ads_after_Splash_admob;
    }

    public void setNative_ads_after_Splash_admob(String native_ads_after_Splash_admob) {
        this.native_ads_after_Splash_admob = native_ads_after_Splash_admob;
    }

    public String getNative_ads_after_Splash_fb() {
        return native_ads_after_Splash_fb;
    }

    public void setNative_ads_after_Splash_fb(String native_ads_after_Splash_fb) {
        this.native_ads_after_Splash_fb = native_ads_after_Splash_fb;
    }

    public String getNative_ads_Splash_fb() {
        return native_ads_Splash_fb;
    }

    public void setNative_ads_Splash_fb(String native_ads_Splash_fb) {
        this.native_ads_Splash_fb = native_ads_Splash_fb;
    }

    public String getNative_ads_Splash_admob() {
        return native_ads_Splash_admob;
    }

    public void setNative_ads_Splash_admob(String native_ads_Splash_admob) {
        this.native_ads_Splash_admob = native_ads_Splash_admob;
    }

    /**
     * The method names differ from the field: this pair reads and writes
     * admob_selectlanguages_inters, so a search for the field name alone will not find callers
     * that go through these accessors.
     */
    public String getInters_ADMOB_AfterSplash_Selectlanguages() {
        return admob_selectlanguages_inters;
    }

    public void setInters_ADMOB_AfterSplash_Selectlanguages(String admob_selectlanguages_inters) {
        this.admob_selectlanguages_inters = admob_selectlanguages_inters;
    }

    /**
     * Reads FCB_selectlanguages_inters, the FCB-named partner of the value above, again under a
     * method name that does not contain the field name.
     */
    public String getInters_FB_AfterSplash_Selectlanguages() {
        return FCB_selectlanguages_inters;
    }

    public void setInters_FB_AfterSplash_Selectlanguages(String FCB_selectlanguages_inters) {
        this.FCB_selectlanguages_inters = FCB_selectlanguages_inters;
    }


    /**
     * banner_fb_all has no admob-named partner among the fields, so it is a single value rather
     * than one half of a pair.
     */
    public String getBanner_fb_all() {
        return banner_fb_all;
    }

    public void setBanner_fb_all(String banner_fb_all) {
        this.banner_fb_all = banner_fb_all;
    }

    /**
     * video also stands alone with no paired field, and like the rest it holds only a string.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTransFragmentNative_admob() {
        return transFragmentNative_admob;
    }

    public void setTransFragmentNative_admob(String transFragmentNative_admob) {
        this.transFragmentNative_admob = transFragmentNative_admob;
    }

    /**
     * The field itself starts with "get", so its getter comes out as getGetTransFragmentNative_fb
     * and its setter as setGetTransFragmentNative_fb, unlike the admob partner
     * transFragmentNative_admob, whose accessors have no doubled prefix.
     */
    public String getGetTransFragmentNative_fb() {
        return getTransFragmentNative_fb;
    }

    public void setGetTransFragmentNative_fb(String getTransFragmentNative_fb) {
        this.getTransFragmentNative_fb = getTransFragmentNative_fb;
    }

    /**
     * interstitial_id_Splash has no admob or fb partner, while the after-splash interstitial
     * values above do come as a pair.
     */
    public String getInterstitial_id_Splash() {
        return interstitial_id_Splash;
    }

    public void setInterstitial_id_Splash(String interstitial_id_Splash) {
        this.interstitial_id_Splash = interstitial_id_Splash;
    }

    public String getAdmob_interstitial_exit_dialog() {
        return Admob_interstitial_exit_dialog;
    }

    /**
     * The parameter name ADintersExit differs from the field, but the assignment lands in
     * Admob_interstitial_exit_dialog, the same field the getter above returns.
     */
    public void setAdmob_interstitial_exit_dialog(String ADintersExit) {
        this.Admob_interstitial_exit_dialog = ADintersExit;
    }

    public String getFCB_interstitial_exit_dialog() {
        return FCB_interstitial_exit_dialog;
    }

    /**
     * Stores into FCB_interstitial_exit_dialog despite the parameter being named fcbintersExit,
     * keeping this setter and its getter on one field.
     */
    public void setFCB_interstitial_exit_dialog(String fcbintersExit) {
        this.FCB_interstitial_exit_dialog = fcbintersExit;
    }

    public String getAdmob_native_exit_dialog() {
        return admob_native_exit_dialog;
    }

    public void setAdmob_native_exit_dialog(String admob_native_exit_dialog) {
        this.admob_native_exit_dialog = admob_native_exit_dialog;
    }


    public String getFb_native_exit_dialog() {
        return fb_native_exit_dialog;
    }

    public void setFb_native_exit_dialog(String fb_native_exit_dialog) {
        this.fb_native_exit_dialog = fb_native_exit_dialog;
    }


    public String getOwn_app_name() {
        return own_app_name;
    }

    public void setOwn_app_name(String own_app_name) {
        this.own_app_name = own_app_name;
    }

    public String getOwn_app_icon() {
        return own_app_icon;
    }

    public void setOwn_app_icon(String own_app_icon) {
        this.own_app_icon = own_app_icon;
    }

    public String getOwn_app_descripton() {
        return own_app_descripton;
    }

    public void setOwn_app_descripton(String own_app_descripton) {
        this.own_app_descripton = own_app_descripton;
    }

    public String getOwn_app_urllink() {
        return own_app_urllink;
    }

    public void setOwn_app_urllink(String own_app_urllink) {
        this.own_app_urllink = own_app_urllink;
    }

    /**
     * The accessor name says RecylicView while the field is RecylicnativeAds_Admob; both name the
     * same storage.
     */
    public String getNativeAds_RecylicView_admob() {
        return RecylicnativeAds_Admob;
    }

    /**
     * For example, setNativeAds_RecylicView_admob("a") followed by
     * getNativeAds_RecylicView_admob() yields "a", and a later call with null makes the getter
     * return null again.
     */
    public void setNativeAds_RecylicView_admob(String natvrecadmob) {
        this.RecylicnativeAds_Admob = natvrecadmob;
    }

    /**
     * Reads RecylicnativeAds_FCB, the FCB-named partner of the value above, under an accessor that
     * ends in FB instead.
     */
    public String getNativeAds_RecylicView_FB() {
        return RecylicnativeAds_FCB;
    }

    public void setNativeAds_RecylicView_FB(String natvrecfcb) {
        this.RecylicnativeAds_FCB = natvrecfcb;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * response is a plain string like the other fields; nothing here parses or splits it, so the
     * text stored by the setter comes back unchanged.
     */
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * The accessors use a lowercase i, getinAppKey and setinAppKey, and reach the field inApp_Key,
     * so a call spelled getInAppKey would not compile.
     */
    public String getinAppKey() {
        return inApp_Key;
    }

    public void setinAppKey(String Inapp_id) {
        this.inApp_Key = Inapp_id;
    }

    /**
     * MainMenue in the accessor names maps to the fields admob_Native_MainMenu and
     * fb_Native_MainMenu; the spelling differs between the two, so search by both.
     */
    public String getMainMenue_Native_Admob() {
        return admob_Native_MainMenu;
    }

    public void setMainMenue_Native_Admob(String MNID) {
        this.admob_Native_MainMenu = MNID;
    }

    public String getMainMenue_Native_FCB() {
        return fb_Native_MainMenu;
    }

    public void setMainMenue_Native_FCB(String MNFID) {
        this.fb_Native_MainMenu = MNFID;
    }


    public String getcoversationBTN_IntersAdmob() {
        return admob_coversationBTNInters;
    }

    /**
     * The parameter names MNID and MNFID recur in several setters for unrelated fields; only the
     * method name decides which field is written, so the parameter names say nothing about the
     * target.
     */
    public void setcoversationBTN_IntersAdmob(String MNID) {
        this.admob_coversationBTNInters = MNID;
    }

    /**
     * The conversation button pair keeps the spelling coversation in both field and method names,
     * so a search for the correctly spelled word finds none of them.
     */
    public String getcoversationBTN_IntersFB() {
        return fb_coversationBTNInters;
    }

    public void setcoversationBTN_IntersFB(String MNFID) {
        this.fb_coversationBTNInters = MNFID;
    }

    public String getTranslationBTN_Inters_admob() {
        return admob_TranslationBTNInters;
    }

    public void setTranslationBTN_Inters_admob(String MNID) {
        this.admob_TranslationBTNInters = MNID;
    }

    public String getTranslationBTN_Inters_FCB() {
        return fb_TranslationBTNInters;
    }

    public void setTranslationBTN_Inters_FCB(String MNFID) {
        this.fb_TranslationBTNInters = MNFID;
    }

    public String getFavouriteBTN_Inters_admob() {
        return admob_FavouriteBTNInters;
    }

    public void setFavouriteBTN_Inters_admob(String MNID) {
        this.admob_FavouriteBTNInters = MNID;
    }

    public String getFavouriteBTN_Inters_FCB() {
        return fb_FavouriteBTNInters;
    }

    public void setFavouriteBTN_Inters_FCB(String MNFID) {
        this.fb_FavouriteBTNInters = MNFID;
    }

    public String getHistoryBTN_Inters_admob() {
        return admob_HistoryBTNInters;
    }

    public void setHistoryBTN_Inters_admob(String MNID) {
        this.admob_HistoryBTNInters = MNID;
    }

    public String getHistoryBTN_Inters_FCB() {
        return fb_HistoryBTNInters;
    }

    public void setHistoryBTN_Inters_FCB(String MNFID) {
        this.fb_HistoryBTNInters = MNFID;
    }

    /**
     * The accessor names use Nativ while the field is admobNative_Chat_frag; they still read and
     * write that one field.
     */
    public String getAdmob_Nativ_chat_Frag() {
        return admobNative_Chat_frag;
    }

    public void setAdmob_Nativ_chat_Frag(String admob_nativchat) {
        this.admobNative_Chat_frag = admob_nativchat;
    }

    public String getFB_Nativ_chat_Frag() {
        return FBNative_Chat_frag;
    }

    public void setFB_Nativ_chat_Frag(String FBNative_Chat_frag) {
        this.FBNative_Chat_frag = FBNative_Chat_frag;
    }
    /**
     * Reads admob_Chat_TranslatBTN_Inters; the accessor's longer name and the field's short form
     * describe the same value.
     */
    public String getAdmob_Inters_chat_Translate_Button_Frag() {
        return admob_Chat_TranslatBTN_Inters;
    }

    public void setAdmob_Inters_chat_Translate_Button_Frag(String admob_Chat_TranslatBTN_Inters) {
        this.admob_Chat_TranslatBTN_Inters = admob_Chat_TranslatBTN_Inters;
    }

    /**
     * Pairs with the admob value above and reads FB_Chat_TranslatBTN_Inters.
     */
    public String getFB_Inters_chat_Translate_Button_Frag() {
        return FB_Chat_TranslatBTN_Inters;
    }

    public void setFB_Inters_chat_Translate_Button_Frag(String FB_Chat_TranslatBTN_Inters) {
        this.FB_Chat_TranslatBTN_Inters = FB_Chat_TranslatBTN_Inters;
    }
    /**
     * The three slide values sit in separate fields, NativeADSlide1 to NativeADSlide3, not in an
     * array or list, so the set is fixed at three and a fourth would need a new field and accessor
     * pair.
     */
    public String get_NativeAD_AfterSplashSlid1() {
        return NativeADSlide1;
    }

    public void set_NativeAD_AfterSplashSlid1(String NativeADSlide1) {
        this.NativeADSlide1 = NativeADSlide1;
    }

    public String get_NativeAD_AfterSplashSlid2() {
        return NativeADSlide2;
    }

    public void set_NativeAD_AfterSplashSlid2(String NativeADSlide2) {
        this.NativeADSlide2 = NativeADSlide2;
    }

    /**
     * Like its two siblings this accessor starts with get_ plus an underscore, a pattern no other
     * accessor in the class follows.
     */
    public String get_NativeAD_AfterSplashSlid3() {
        return NativeADSlide3;
    }

    public void set_NativeAD_AfterSplashSlid3(String NativeADSlide3) {
        this.NativeADSlide3 = NativeADSlide3;
    }



}
