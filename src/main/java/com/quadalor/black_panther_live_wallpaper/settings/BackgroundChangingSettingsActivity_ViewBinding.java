/*
 * Connects BackgroundChangingSettingsActivity to its layout. Each annotated field gets its view by
 * id, and the background button view gets a DebouncingOnClickListener that calls
 * onBackgroundTypeImgClick. That view is kept so unbind can detach the listener after nulling
 * every field. The target is cleared first, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalor.black_panther_live_wallpaper.R;
import com.google.android.material.textfield.TextInputLayout;

public class BackgroundChangingSettingsActivity_ViewBinding implements Unbinder {
    private BackgroundChangingSettingsActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View backgroundTypeView;

    public BackgroundChangingSettingsActivity_ViewBinding( final BackgroundChangingSettingsActivity target, View source ) {
        this.target = target;

        target.mCbBackground = Utils.findRequiredViewAsType(source, R.id.settings_checkbox_background, "field 'mCbBackground'", AppCompatCheckBox.class);
        target.mImgBackgroundType = Utils.findRequiredViewAsType(source, R.id.settings_img_background_type, "field 'mImgBackgroundType'", AppCompatImageView.class);
        // The description names both the field and the method, so an error for a missing view
        // mentions both.
        View view = Utils.findRequiredView(source, R.id.settings_layout_background_btn, "field 'mBtnBackgroundType' and method 'onBackgroundTypeImgClick'");
        target.mBtnBackgroundType = Utils.castView(view, R.id.settings_layout_background_btn, "field 'mBtnBackgroundType'", LinearLayout.class);
        backgroundTypeView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a quick double tap opens a single picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v ) {
                // target is declared final so this anonymous listener can capture it.
                target.onBackgroundTypeImgClick();
            }
        });
        target.mLayoutBackgroundFrequency = Utils.findRequiredViewAsType(source, R.id.settings_layout_background_frequency, "field 'mLayoutBackgroundFrequency'", TextInputLayout.class);
        target.mInputBackgroundFrequency = Utils.findRequiredViewAsType(source, R.id.settings_input_background_frequency, "field 'mInputBackgroundFrequency'", AppCompatEditText.class);
        target.mTxtBackgroundType = Utils.findRequiredViewAsType(source, R.id.settings_txt_background_type, "field 'mTxtBackgroundType'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BackgroundChangingSettingsActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if( target == null )
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.mCbBackground = null;
            target.mImgBackgroundType = null;
            target.mBtnBackgroundType = null;
            target.mLayoutBackgroundFrequency = null;
            target.mInputBackgroundFrequency = null;
            target.mTxtBackgroundType = null;
            // Removing the listener also drops its captured reference to the activity.
            backgroundTypeView.setOnClickListener(null);
            backgroundTypeView = null;
        }
    }
}
