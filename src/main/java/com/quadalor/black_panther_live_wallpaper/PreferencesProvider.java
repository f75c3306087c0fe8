/*
 * Gives every caller the app's default SharedPreferences, so the service, the settings screens and
 * tests share one store.
 */
package com.quadalor.black_panther_live_wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesProvider {

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
