/*
 * Stores boolean flags with Android SharedPreferences in two separate stores. The instance methods
 * read and write one level flag in the app's default preferences, and an unset flag reads as true.
 * The static methods read and write any key in the private "dft_pref" file, and unset keys read as
 * false. The instance methods use the Context passed to each call.
 */
package com.calvibex.stupidtestapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePreferenceFile {
    SharedPreferences.Editor editor;
    private Context mContext;
    private String defaultLevel = "level1";
    private String defaultBack = "colorset";
    private String defaultLogin = "loginfirst";
    private static SharePreferenceFile sharePreferenceInstance = null;
    public static final String APP_PREF = "dft_pref";

    private SharePreferenceFile(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so that threads calling at the same time create only one instance. Later calls
     * return that first instance and ignore their context argument.
     */
    public static synchronized SharePreferenceFile getInstance(Context context) {
        if (sharePreferenceInstance == null) {
            sharePreferenceInstance = new SharePreferenceFile(context);
        }
        return sharePreferenceInstance;
    }

    public void setDefaultLevel(Context context, Boolean value) {
        SharedPreferences defaultLevelPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes to disk synchronously before the method returns.
        defaultLevelPreferences.edit().putBoolean(defaultLevel, value).commit();
    }

    public Boolean getDefaultLevel(Context context) {
        SharedPreferences defaultLevelPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns true until setDefaultLevel has stored a value.
        return defaultLevelPreferences.getBoolean(defaultLevel, true);
    }

    public static boolean getSharedPrefBooleanData(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        // Any key never written reads as false.
        return preferences.getBoolean(key, false);
    }

    public static void setSharedPrefBooleanData(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static String KEY_IS_AD_IN_APP_PURCHASED = "googleAd";
}
