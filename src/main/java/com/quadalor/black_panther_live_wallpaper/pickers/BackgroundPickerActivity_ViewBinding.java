/*
 * Assigns the activity's RecyclerView field from the layout and clears it on unbind; the target is
 * dropped first, so a second unbind throws.
 */
package com.quadalor.black_panther_live_wallpaper.pickers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalor.black_panther_live_wallpaper.R;

public class BackgroundPickerActivity_ViewBinding implements Unbinder {
    private BackgroundPickerActivity target;

    public BackgroundPickerActivity_ViewBinding(BackgroundPickerActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.background_chooser_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BackgroundPickerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
