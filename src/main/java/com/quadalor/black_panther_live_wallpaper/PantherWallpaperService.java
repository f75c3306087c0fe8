/*
 * Starts the libGDX wallpaper as an Android live wallpaper. On creation it loads the stored
 * settings, registers itself for preference changes, then initializes libGDX with the wallpaper
 * listener. Each change goes, with its key, to the scene on the render thread, and the listener is
 * removed when the service is destroyed.
 */
package com.quadalor.black_panther_live_wallpaper;

import android.content.SharedPreferences;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import com.quadalor.black_panther_live_wallpaper.settings.SettingsStore;

/**
 * Hands the wallpaper to libGDX and passes each settings change to its scene on the render thread.
 */
public class PantherWallpaperService extends AndroidLiveWallpaperService
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private PantherWallpaper wallpaper;

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        SharedPreferences preferences = PreferencesProvider.getPreferences(this);
        // Settings load before the wallpaper exists, so the scene's first build already sees the
        // stored values.
        SettingsStore.load(preferences);
        // Preferences hold their listeners weakly, so the service itself listens.
        preferences.registerOnSharedPreferenceChangeListener(this);
        wallpaper = new PantherWallpaper();
        initialize(wallpaper, new AndroidApplicationConfiguration());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Preference callbacks arrive on the main thread, not libGDX's render thread, so the call
        // is posted; scene is set only once create has run.
        app.postRunnable(() -> wallpaper.scene.onSettingChanged(key));
    }

    @Override
    public void onDestroy() {
        PreferencesProvider.getPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
}
