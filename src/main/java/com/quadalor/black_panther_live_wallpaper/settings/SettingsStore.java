/*
 * Keeps each wallpaper setting in a static field. load fills the fields from SharedPreferences,
 * and the getters read only the fields. Each setter updates its field and writes the same key with
 * apply, so readers in this process see the new value at once while the disk write finishes in the
 * background. The field defaults equal the defaults that load passes, so values are the same
 * whether or not load has run.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import android.content.SharedPreferences;

/**
 * The settings as last loaded or set. Setters store into the given preferences too.
 */
public class SettingsStore {

    private static boolean tailEnabled = true;
    /**
     * Stored as an index into the eye colour choices; the panther settings screen shows index 2 as
     * Green.
     */
    private static int eyeColor = 0;
    private static boolean backgroundEnabled = false;
    /**
     * The background screen keeps this at 1 or more and stores 5 when the input is not a number.
     */
    private static int backgroundFrequency = 5;
    /**
     * One-based.
     */
    private static int backgroundType = 1;

    /**
     * Each key here must match the key its setter writes. The service and each settings screen
     * call this on start.
     */
    public static void load(SharedPreferences preferences) {
        tailEnabled = preferences.getBoolean("tail_enabled", true);
        eyeColor = preferences.getInt("eye_color", 0);
        backgroundEnabled = preferences.getBoolean("background_enabled", false);
        backgroundFrequency = preferences.getInt("background_frequency", 5);
        // One-based: the picker's position 2 is stored as 3.
        backgroundType = preferences.getInt("background_type", 1);
    }

    public static boolean isTailEnabled() {
        return tailEnabled;
    }

    public static void setTailEnabled(boolean enabled, SharedPreferences preferences) {
        tailEnabled = enabled;
        preferences.edit().putBoolean("tail_enabled", enabled).apply();
    }

    public static int getEyeColor() {
        return eyeColor;
    }

    public static void setEyeColor(int color, SharedPreferences preferences) {
        eyeColor = color;
        preferences.edit().putInt("eye_color", color).apply();
    }

    public static boolean isBackgroundEnabled() {
        return backgroundEnabled;
    }

    public static void setBackgroundEnabled(boolean enabled, SharedPreferences preferences) {
        backgroundEnabled = enabled;
        preferences.edit().putBoolean("background_enabled", enabled).apply();
    }

    public static int getBackgroundFrequency() {
        return backgroundFrequency;
    }

    public static void setBackgroundFrequency(int frequency, SharedPreferences preferences) {
        backgroundFrequency = frequency;
        preferences.edit().putInt("background_frequency", frequency).apply();
    }

    public static int getBackgroundType() {
        return backgroundType;
    }

    public static void setBackgroundType(int type, SharedPreferences preferences) {
        backgroundType = type;
        preferences.edit().putInt("background_type", type).apply();
    }
}
