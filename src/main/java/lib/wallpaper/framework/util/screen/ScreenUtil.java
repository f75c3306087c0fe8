/*
 * Scales a box to fit inside the camera viewport while keeping its aspect ratio.
 */
package lib.wallpaper.framework.util.screen;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

import game.camera.CameraState;

public class ScreenUtil {

    /**
     * The width x height box scaled to fit the camera viewport, keeping its ratio, as {width, height}.
     */
    public static float[] fit(float width, float height) {
        // Example: 1280 x 720 in a 2000 x 1000 viewport scales by the smaller factor, 1000 / 720,
        // to about 1777.8 x 1000.
        Vector2 size = Scaling.fit.apply(width, height, CameraState.getViewportWidth(), CameraState.getViewportHeight());
        return new float[]{size.x, size.y};
    }
}
