/*
 * Settings screen for the tail and the eye color. onCreate loads the stored tail flag and eye
 * color into a checkbox and a spinner, attaching each listener only after the initial value is
 * set, and later changes are written straight to preferences. The spinner position is stored
 * unchanged as the eye color index, which PantherScene uses to choose from red, blue, green and
 * purple. The order of the spinner entries therefore decides which color each choice gives.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.quadalor.black_panther_live_wallpaper.PreferencesProvider;
import com.quadalor.black_panther_live_wallpaper.R;

public class PantherSettingsActivity extends SettingsBaseActivity {

    @BindView(R.id.settings_checkbox_tail)
    protected AppCompatCheckBox mCbTail;

    @BindView(R.id.settings_spinner_eyes)
    protected AppCompatSpinner mSpinnerEyes;

    public PantherSettingsActivity() {
        super(R.layout.activity_panther_settings);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // settings
        boolean isTail = SettingsStore.isTailEnabled();
        // Clearing the listener first keeps the initial setChecked from writing the preference
        // back.
        mCbTail.setOnCheckedChangeListener( null );
        mCbTail.setChecked( isTail );
        mCbTail.setOnCheckedChangeListener( (button, isChecked) -> onTailToggled( button, isChecked ) );

        // actions
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource( this
                , R.array.eyes_colors_array, R.layout.item_spinner_directions );
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );

        // Apply the adapter to the spinner
        mSpinnerEyes.setAdapter( adapter );
        mSpinnerEyes.setOnItemSelectedListener( null );

        // select current option
        int type = SettingsStore.getEyeColor();
        // Set while no listener is attached, and the stored index has to fall within the spinner's
        // entries.
        mSpinnerEyes.setSelection( type );

        // listener
        mSpinnerEyes.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // The position is saved as-is, so the first entry stores 0.
                SettingsStore.setEyeColor(position, PreferencesProvider.getPreferences(PantherSettingsActivity.this));
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {

            }
        } );
    }

    private void onTailToggled( CompoundButton button, boolean isChecked ) {
        // Only stores the flag; the scene picks it up when it reloads.
        SettingsStore.setTailEnabled(isChecked, PreferencesProvider.getPreferences(this) );
    }

}
