/*
 * Runs the wallpaper headless through create, resize and render, then finds where each region
 * lands by drawing into a mock batch. It checks the landscape placement with the stored settings.
 * It then checks that a setting change brings in the new eye colour and drops the tail, and that a
 * portrait resize swaps in the vertical clip with its axes turned.
 */
package com.quadalor.black_panther_live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import com.quadalor.black_panther_live_wallpaper.settings.SettingsStore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import support.Headless;

public class PantherWallpaperTest {

    @Test
    public void showsTheFittedClipOfTheOrientationWithTheStoredSettings() {
        // Deep stubs let each setter's edit, put and apply chain run on the mock without storing
        // anything.
        SharedPreferences preferences = mock(SharedPreferences.class, RETURNS_DEEP_STUBS);
        // These setters fill SettingsStore's fields; eye colour 1 is expected to show the blue
        // eyes.
        SettingsStore.setEyeColor(1, preferences);
        SettingsStore.setTailEnabled(true, preferences);
        Headless.boot(2000, 1000);
        PantherWallpaper wallpaper = new PantherWallpaper();
        wallpaper.create();
        wallpaper.resize(2000, 1000);
        wallpaper.render();

        // 1280 x 720 fitted into 2000 x 1000 is scaled by 1000 / 720 and centred: x from 111.1.
        Map<String, Vector3> drawn = draw(wallpaper);
        // Worked: 620 x 1000 / 720 is about 861.1, plus the 111.1 centring offset, about 972.2.
        assertEquals(111.1f + 620 * 1000 / 720f, drawn.get("body_horizontal").x, 0.1f);
        // 330 x 1000 / 720 is about 458.3, with no vertical offset because the height fills the
        // screen.
        assertEquals(330 * 1000 / 720f, drawn.get("body_horizontal").y, 0.1f);
        assertTrue(drawn.containsKey("eyes_blue_horizontal"));
        assertTrue(drawn.containsKey("tail_horizontal"));

        SettingsStore.setTailEnabled(false, preferences);
        SettingsStore.setEyeColor(3, preferences);
        // Only eye_color is signalled, yet the asserts below expect the tail to go as well.
        wallpaper.scene.onSettingChanged("eye_color");
        drawn = draw(wallpaper);
        assertFalse(drawn.containsKey("tail_horizontal"));
        assertTrue(drawn.containsKey("eyes_purple_horizontal"));

        Headless.boot(1000, 2000);
        wallpaper.resize(1000, 2000);
        drawn = draw(wallpaper);
        // In portrait the axes swap: clip y 360 lands at x 500, and clip x 620 lands at y of about
        // 972.2.
        assertEquals(360 * 1000 / 720f, drawn.get("body_vertical").x, 0.1f);
        assertEquals(111.1f + 620 * 1000 / 720f, drawn.get("body_vertical").y, 0.1f);
        assertTrue(drawn.containsKey("eyes_purple_vertical"));
        assertFalse(drawn.containsKey("tail_vertical"));
    }

    /**
     * Updates the scene, as each frame does, and draws it into a batch that notes each region's centre on the screen, by region name.
     */
    private static Map<String, Vector3> draw(PantherWallpaper wallpaper) {
        Map<String, Vector3> centres = new HashMap<String, Vector3>();
        Matrix4 transform = new Matrix4();
        Batch batch = mock(Batch.class);
        when(batch.getTransformMatrix()).thenReturn(transform);
        // The mock keeps one matrix that setTransformMatrix overwrites, so each draw reads the
        // transform that Node.draw has just pushed.
        doAnswer(call -> transform.set(call.<Matrix4>getArgument(0))).when(batch).setTransformMatrix(any());
        // The local centre is half the drawn width and height, carried to the screen by the
        // current transform.
        doAnswer(call -> centres.put(call.<AtlasRegion>getArgument(0).name,
                new Vector3(call.<Float>getArgument(3) / 2, call.<Float>getArgument(4) / 2, 0).mul(transform)))
                .when(batch).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        // A zero delta runs one update step with no time passing before the draw.
        wallpaper.scene.update(0);
        wallpaper.scene.draw(batch);
        return centres;
    }
}
