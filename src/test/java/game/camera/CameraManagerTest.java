/*
 * Checks CameraManager's sizing on a headless screen. In landscape the given width is kept and the
 * height follows the screen ratio, in portrait the given height is kept, a zero size is worked out
 * from the other, and two zeros are rejected. It also checks that setPosition moves only the world
 * camera and that updateFollow brings it back.
 */
package game.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.OrthographicCamera;

import org.junit.Test;

import support.Headless;

public class CameraManagerTest {

    @Test
    public void fixesWidthInLandscapeAndHeightInPortrait() {
        Headless.boot(1280, 720);
        assertEquals(0, CameraState.getOrientation());
        CameraManager.init(20, 10);
        OrthographicCamera camera = CameraManager.getCamera();
        assertEquals(20, camera.viewportWidth, 0);
        // Worked: 20 x 720 / 1280 = 11.25, and half of that is 5.625.
        assertEquals(11.25f, CameraState.getViewportHeight(), 0.001f);
        assertEquals(10, camera.position.x, 0);
        assertEquals(5.625f, CameraState.getHalfHeight(), 0.001f);

        CameraManager.init(0, 10);
        // The width is worked out from the height: 10 x 1280 / 720 is about 17.78.
        assertEquals(17.78f, CameraState.getViewportWidth(), 0.01f);

        // A square screen counts as orientation 1, the portrait case.
        Headless.boot(720, 720);
        assertEquals(1, CameraState.getOrientation());
        CameraManager.init(20, 10);
        // init keeps reusing the same camera object.
        assertSame(camera, CameraManager.getCamera());
        assertEquals(10, camera.viewportHeight, 0);
        assertEquals(10, CameraManager.getUiCamera().viewportWidth, 0);
        // The UI camera is centred on its viewport: half of 10 is 5.
        assertEquals(5, CameraManager.getUiCamera().position.x, 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void needsOneSize() {
        Headless.boot(1280, 720);
        CameraManager.init(0, 0);
    }

    @Test
    public void movesTheWorldCamera() {
        Headless.boot(1280, 720);
        CameraManager.init(1280, 720);
        CameraManager.setPosition(100, 200);
        assertEquals(100, CameraManager.getCamera().position.x, 0);
        assertEquals(200, CameraState.getPositionY(), 0);
        // The UI camera stays centred on its 1280-wide viewport, at 640.
        assertEquals(640, CameraManager.getUiCamera().position.x, 0);

        // After the camera is moved by hand, one 0.016 s step puts it back exactly on the set
        // position.
        CameraManager.getCamera().position.set(0, 0, 0);
        CameraManager.updateFollow(0.016f);
        assertEquals(100, CameraManager.getCamera().position.x, 0);
        assertEquals(200, CameraManager.getCamera().position.y, 0);
    }
}
