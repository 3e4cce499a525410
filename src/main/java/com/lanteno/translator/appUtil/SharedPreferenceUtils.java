package com.lanteno.translator.appUtil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: the chosen languages ("Language_Source", "Translation_Language_Target",
 * ...), the screen that opened the language picker ("MoveFrom") and whether the onboarding was
 * passed ("AFTERSPLASH_HANDLING"). A key never written reads as "", 0 or false.
 */
public class SharedPreferenceUtils {

    public static String TRANSLATOR_PREFERENCE_NAME = "TRANSLATOR_PREFERENCE";

    public static SharedPreferences getSharepreference(Context context) {
        return context.getSharedPreferences(TRANSLATOR_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void setLanguagePrefer(Context context, String key, String value) {
        getSharepreference(context).edit().putString(key, value).apply();
    }

    public static String getLanguagePrefer(Context context, String key) {
        return getSharepreference(context).getString(key, "");
    }

    public static void Saveintvaluedefault0(Context context, String key, int value) {
        getSharepreference(context).edit().putInt(key, value).apply();
    }

    public static int getintvaluedefault0(Context context, String key) {
        return getSharepreference(context).getInt(key, 0);
    }

    public static void Savebooldefaultfales(Context context, String key, boolean value) {
        getSharepreference(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getbooldefaultfales(Context context, String key) {
        return getSharepreference(context).getBoolean(key, false);
    }
}
