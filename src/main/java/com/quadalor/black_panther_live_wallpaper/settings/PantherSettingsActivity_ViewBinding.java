/*
 * Assigns the tail checkbox and eye color spinner fields from the layout, throwing if either id is
 * missing or of the wrong type, and nulls them on unbind. Because target is cleared before the
 * fields, a second unbind throws IllegalStateException.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalor.black_panther_live_wallpaper.R;

public class PantherSettingsActivity_ViewBinding implements Unbinder {
    private PantherSettingsActivity target;

    public PantherSettingsActivity_ViewBinding(PantherSettingsActivity target, View source) {
        this.target = target;

        target.mCbTail = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_tail, "field 'mCbTail'", AppCompatCheckBox.class);
        target.mSpinnerEyes = Utils.findRequiredViewAsType(source, R.id.settings_spinner_eyes, "field 'mSpinnerEyes'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        PantherSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbTail = null;
        target.mSpinnerEyes = null;
    }
}
