/*
 * Opens each picker, checks that its four-column grid holds one cell per theme image, taps a cell,
 * and checks that the picker finishes with RESULT_OK and the tapped zero-based position in its
 * extra.
 */
package com.quadalor.black_panther_live_wallpaper.pickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalor.black_panther_live_wallpaper.R;
import com.quadalor.black_panther_live_wallpaper.ThemeImages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Test
    public void backgroundPickerReturnsTheTappedPosition() {
        BackgroundPickerActivity activity = Robolectric.setupActivity(BackgroundPickerActivity.class);
        // Position 5 is the last of the six backgrounds.
        tapCell(activity, activity.mRecyclerView, ThemeImages.getBackgroundIds(activity).length, 5,
                R.id.item_background_chooser_layout_btn);
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra("extra_background_type", -1));
    }

    @Test
    public void particlePickerReturnsTheTappedPosition() {
        ParticlesPickerActivity activity = Robolectric.setupActivity(ParticlesPickerActivity.class);
        // Position 4 is the last of the five particles.
        tapCell(activity, activity.mRecyclerView, ThemeImages.getParticleIds(activity).length, 4,
                R.id.item_particle_chooser_layout_btn);
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("extra_particle_type", -1));
    }

    /**
     * Checks the grid, taps the cell at position and checks that the picker finished with RESULT_OK.
     */
    private static void tapCell(Activity activity, RecyclerView list, int images, int position, int buttonId) {
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(images, list.getAdapter().getItemCount());
        // Measure and layout are needed because a RecyclerView makes view holders only when it
        // lays out; without them the lookup below finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // The click goes to the cell's button, not to the item view itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
