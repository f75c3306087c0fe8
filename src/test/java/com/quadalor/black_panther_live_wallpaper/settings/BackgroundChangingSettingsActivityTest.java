/*
 * Drives the background settings screen under Robolectric against the app's real default
 * preferences. It checks that the checkbox swaps which controls are enabled and stores its flag.
 * It checks that the frequency field stores its number on Done, raising 0 to 1 and resetting text
 * that is not a number. It checks that a background picked in the picker is stored one-based and
 * shown again when the screen reopens.
 */
package com.quadalor.black_panther_live_wallpaper.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;

import org.robolectric.RuntimeEnvironment;

import com.quadalor.black_panther_live_wallpaper.PreferencesProvider;
import com.quadalor.black_panther_live_wallpaper.R;
import com.quadalor.black_panther_live_wallpaper.pickers.BackgroundPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BackgroundChangingSettingsActivityTest {

    /**
     * The same store the activity loads through SettingsBaseActivity, so the asserts see its
     * writes.
     */
    private final SharedPreferences preferences =
            PreferencesProvider.getPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void checkboxSwitchesTheControlsAndIsStored() {
        BackgroundChangingSettingsActivity activity = Robolectric.setupActivity(BackgroundChangingSettingsActivity.class);
        // Empty preferences give the defaults: background off, frequency controls disabled, the
        // picker enabled and showing the first background.
        assertFalse(activity.mCbBackground.isChecked());
        assertFalse(activity.mLayoutBackgroundFrequency.isEnabled());
        assertTrue(activity.mBtnBackgroundType.isEnabled());
        assertEquals(R.drawable.background_1, shadowOf(activity.mImgBackgroundType.getDrawable()).getCreatedFromResId());

        // Turning the background on swaps the controls: the frequency becomes editable, and the
        // picker button and its label are disabled.
        activity.mCbBackground.performClick();

        assertTrue(preferences.getBoolean("background_enabled", false));
        assertTrue(activity.mLayoutBackgroundFrequency.isEnabled());
        assertFalse(activity.mBtnBackgroundType.isEnabled());
        assertFalse(activity.mTxtBackgroundType.isEnabled());
        assertEquals("5", activity.mInputBackgroundFrequency.getText().toString());
    }

    @Test
    public void frequencyIsStoredOnDone() {
        // commit writes at once, so the flag is stored before the activity loads the settings in
        // onCreate.
        preferences.edit().putBoolean("background_enabled", true).commit();
        BackgroundChangingSettingsActivity activity = Robolectric.setupActivity(BackgroundChangingSettingsActivity.class);

        activity.mInputBackgroundFrequency.setText("12");
        activity.mInputBackgroundFrequency.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(12, preferences.getInt("background_frequency", 0));

        activity.mInputBackgroundFrequency.setText("abc");
        activity.mInputBackgroundFrequency.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Text that is not a number stores the default 5 and writes it back into the field.
        assertEquals(5, preferences.getInt("background_frequency", 0));
        assertEquals("5", activity.mInputBackgroundFrequency.getText().toString());

        activity.mInputBackgroundFrequency.setText("0");
        activity.mInputBackgroundFrequency.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Zero is raised to 1, the smallest frequency stored.
        assertEquals(1, preferences.getInt("background_frequency", 0));
    }

    @Test
    public void pickedBackgroundIsStoredOneBasedAndShown() {
        BackgroundChangingSettingsActivity activity = Robolectric.setupActivity(BackgroundChangingSettingsActivity.class);

        activity.mBtnBackgroundType.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BackgroundPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The screen starts the picker for a result with request code 121, which the result below
        // must carry.
        assertEquals(121, started.requestCode);

        // The picker returns zero-based position 2; the screen stores type 3 and shows
        // background_3.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_background_type", 2));

        assertEquals(3, preferences.getInt("background_type", 0));
        assertEquals(R.drawable.background_3, shadowOf(activity.mImgBackgroundType.getDrawable()).getCreatedFromResId());

        // A new instance loads the stored type again in onCreate, so the chosen image survives
        // reopening.
        BackgroundChangingSettingsActivity reopened = Robolectric.setupActivity(BackgroundChangingSettingsActivity.class);
        assertEquals(R.drawable.background_3, shadowOf(reopened.mImgBackgroundType.getDrawable()).getCreatedFromResId());
    }
}
