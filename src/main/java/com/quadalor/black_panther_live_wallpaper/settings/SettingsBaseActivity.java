/*
 * Base for the settings screens. AppCompatActivity sets the layout given to the constructor during
 * super.onCreate, which runs after SettingsStore reloads from preferences and before ButterKnife
 * binds the view fields. Subclasses can read the stored values and the bound views once
 * super.onCreate returns.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadalor.black_panther_live_wallpaper.PreferencesProvider;

/**
 * Loads the stored settings, sets the screen's layout and binds its views before the screen reads them.
 */
public abstract class SettingsBaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    protected SettingsBaseActivity(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reloaded each time a screen opens, so values changed elsewhere show up.
        SettingsStore.load(PreferencesProvider.getPreferences(this));
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because the layout's views exist only after it.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
