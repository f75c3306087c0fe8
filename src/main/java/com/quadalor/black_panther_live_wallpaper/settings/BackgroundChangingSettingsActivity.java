/*
 * Settings screen for background changing. A checkbox switches between two modes: when checked,
 * the frequency input is enabled and the background picker is disabled; when unchecked, the picker
 * is enabled, the frequency text is cleared and the stored background is shown. The picker opens
 * under request code 121, and its zero-based result is stored plus one. The frequency is saved
 * only when the keyboard's Done action fires, after parsing and clamping.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadalor.black_panther_live_wallpaper.PreferencesProvider;
import com.quadalor.black_panther_live_wallpaper.R;
import com.quadalor.black_panther_live_wallpaper.ThemeImages;
import com.quadalor.black_panther_live_wallpaper.pickers.BackgroundPickerActivity;
import com.google.android.material.textfield.TextInputLayout;

public class BackgroundChangingSettingsActivity extends SettingsBaseActivity {

    @BindView(R.id.settings_checkbox_background)
    protected AppCompatCheckBox mCbBackground;

    @BindView(R.id.settings_img_background_type)
    protected AppCompatImageView mImgBackgroundType;

    @BindView(R.id.settings_layout_background_btn)
    protected LinearLayout mBtnBackgroundType;

    @BindView(R.id.settings_layout_background_frequency)
    protected TextInputLayout mLayoutBackgroundFrequency;

    @BindView(R.id.settings_input_background_frequency)
    protected AppCompatEditText mInputBackgroundFrequency;

    @BindView(R.id.settings_txt_background_type)
    protected AppCompatTextView mTxtBackgroundType;

    public BackgroundChangingSettingsActivity() {
        super(R.layout.activity_background_settings);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setupViews();
    }

    /**
     * No id is given here; the binding class attaches this method to the
     * settings_layout_background_btn view.
     */
    @OnClick protected void onBackgroundTypeImgClick() {
        startActivityForResult( new Intent(this, BackgroundPickerActivity.class), 121 );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        // 121 matches the request started in onBackgroundTypeImgClick, and data is read only for
        // RESULT_OK, which the picker sets together with its intent.
        if( requestCode == 121 && resultCode == RESULT_OK ) {
            int type = data.getIntExtra( "extra_background_type", 0 );
            // Tapping the first background stores 1, while showBackgroundType receives 0.
            SettingsStore.setBackgroundType( type + 1, PreferencesProvider.getPreferences(this) );
            showBackgroundType(type);
        }
    }

    private void onBackgroundToggled( CompoundButton button, boolean isChecked ) {
        SettingsStore.setBackgroundEnabled(isChecked, PreferencesProvider.getPreferences(this) );
        // Switches which controls are enabled before the stored type is shown.
        updateControlsEnabled( isChecked );
        // Shows the stored background type.
        if( isChecked )
            showBackgroundType( SettingsStore.getBackgroundType()-1 );
    }

    private boolean onFrequencyEditorAction( TextView v, int actionId, KeyEvent event ) {
        if( actionId == EditorInfo.IME_ACTION_DONE )
            saveFrequency();
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void setupViews() {
        // background
        boolean backgroundEnabled = SettingsStore.isBackgroundEnabled();
        // Removing the listener first keeps setChecked from calling onBackgroundToggled and
        // writing the preference back during setup.
        mCbBackground.setOnCheckedChangeListener( null);
        mCbBackground.setChecked( backgroundEnabled );
        mCbBackground.setOnCheckedChangeListener( (button, isChecked) -> onBackgroundToggled(button, isChecked) );
        mInputBackgroundFrequency.setText("" + SettingsStore.getBackgroundFrequency());
        mInputBackgroundFrequency.setOnEditorActionListener( (v, actionId, event) -> onFrequencyEditorAction( v, actionId, event ) );

        // control
        updateControlsEnabled( backgroundEnabled );
    }

    private void updateControlsEnabled( boolean enabled ) {
        if( enabled ) {
            // enable frequency control
            mLayoutBackgroundFrequency.setEnabled( true );
            // Restores the text, because the disabled branch clears it.
            mInputBackgroundFrequency.setText( "" + SettingsStore.getBackgroundFrequency() );
            // disable pick control
            mTxtBackgroundType.setEnabled( false );
            mBtnBackgroundType.setEnabled( false );
        }
        else {
            // disable frequency control
            mLayoutBackgroundFrequency.setEnabled( false );
            // enable pick control
            mTxtBackgroundType.setEnabled( true );
            mBtnBackgroundType.setEnabled( true );
            // prepare current one
            mInputBackgroundFrequency.setText( null );
            int backgroundType = SettingsStore.getBackgroundType();
            // The stored type is one-based, so the index is type - 1.
            showBackgroundType( backgroundType-1 );
        }
    }

    private void showBackgroundType( int type ) {
        // type has to be a valid index into the background id array, or this throws
        // ArrayIndexOutOfBoundsException.
        mImgBackgroundType.setImageResource( ThemeImages.getBackgroundIds(this)[type] );
    }

    private void saveFrequency() {
        int frequency;

        String val = mInputBackgroundFrequency.getText().toString().trim();
        try {
            // " 12 " parses to 12 after trimming, while empty or non-numeric text such as "abc"
            // falls back to 5.
            frequency = Integer.parseInt(val);
        }
        catch( Exception e ) {
            e.printStackTrace();
            frequency = 5;
        }
        // Zero and negative values become 1, so "0" or "-3" saves 1.
        if( frequency < 1 )
            frequency = 1;

        SettingsStore.setBackgroundFrequency( frequency, PreferencesProvider.getPreferences(this) );

        // rewrite
        mInputBackgroundFrequency.setText( ""+frequency );
    }

}
