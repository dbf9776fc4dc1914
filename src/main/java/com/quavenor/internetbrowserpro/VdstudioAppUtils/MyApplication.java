package com.quavenor.internetbrowserpro.VdstudioAppUtils;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import adblock.AdBlockFilter;

/**
 * The application: holds the settings that SettingActivity edits, with their defaults, and loads
 * the ad-block host list.
 */
public class MyApplication extends Application {

    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        AdBlockFilter.load(this);
    }

    /**
     * One of "Webpage", "Default", "Bookmarks" and "Blank".
     */
    public static String getHomePage() {
        return preferences.getString("homepage", "Default");
    }

    /**
     * How a page's address is shown: "Title", "URL" or "Domain (default)".
     */
    public static String getUrlDisplayMode() {
        return preferences.getString("urldisplay", "Domain (default)");
    }

    public static boolean isHistoryEnabled() {
        return preferences.getBoolean("history", true);
    }

    public static String getDownloadPath() {
        return preferences.getString("downloadpath",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
    }
}
