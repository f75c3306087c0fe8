/*
 * Stores a tail flag and an eye colour, opens the panther settings screen and checks that it shows
 * them without writing anything else. It then changes both controls and checks that the new values
 * reach the preferences and SettingsStore.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.quadalor.black_panther_live_wallpaper.PreferencesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PantherSettingsActivityTest {

    @Test
    public void opensOnTheStoredValuesAndStoresWhatIsPicked() {
        SharedPreferences preferences = PreferencesProvider.getPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putBoolean("tail_enabled", false).putInt("eye_color", 2).commit();

        PantherSettingsActivity activity = Robolectric.setupActivity(PantherSettingsActivity.class);
        // Idling the main looper runs posted work, such as the spinner's selection callback,
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.mCbTail.isChecked());
        assertEquals(2, activity.mSpinnerEyes.getSelectedItemPosition());
        assertEquals("Green", activity.mSpinnerEyes.getSelectedItem());
        // Still two entries, so showing the stored values writes no other key.
        assertEquals(2, preferences.getAll().size());

        activity.mCbTail.performClick();
        activity.mSpinnerEyes.setSelection(3);
        // A spinner reports its selection through a posted callback, so the looper is idled again
        // before the stored values are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(preferences.getBoolean("tail_enabled", false));
        assertEquals(3, preferences.getInt("eye_color", 0));
        assertEquals(3, SettingsStore.getEyeColor());
    }
}
