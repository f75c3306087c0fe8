/*
 * Sizes and positions an orthographic world camera and a separate UI camera from a fixed virtual
 * width or height, scaled by the screen's aspect ratio. init picks the fixed axis and calls
 * createCamera. createCamera builds or resizes both cameras, stores the viewport and position in
 * CameraState, and centres both cameras on the viewport. setPosition and updateFollow later move
 * only the world camera, through the position vector it shares with CameraState, so init must run
 * first.
 */
package game.camera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;

import com.badlogic.gdx.math.Vector3;

import debug.Logger;

public class CameraManager {

    private static com.badlogic.gdx.scenes.scene2d.Actor followTarget;
    private static float zoom;
    private static OrthographicCamera camera;
    private static OrthographicCamera uiCamera;

    /**
     * Later calls resize the existing cameras rather than replacing them, so references from
     * getCamera stay valid; zoom returns to 1 each time.
     */
    private static void createCamera(final float camera_width, final float camera_height) {
        Logger.log("LifeCycle", "CameraManager.createCamera( camera_width: " + camera_width + ", camera_height: " + camera_height + " screen_width: " + Gdx.graphics.getWidth() + ", screen_height: " + Gdx.graphics.getHeight() + ")");
        if (camera == null) {
            camera = new OrthographicCamera(camera_width, camera_height);
        } else {
            camera.viewportWidth = camera_width;
            camera.viewportHeight = camera_height;
            camera.update();
        }

        if (uiCamera == null) {
            uiCamera = new OrthographicCamera(camera_width, camera_height);
        } else {
            uiCamera.viewportWidth = camera_width;
            uiCamera.viewportHeight = camera_height;
            uiCamera.update();
        }

        CameraState.setViewportWidth(camera_width);
        CameraState.setViewportHeight(camera_height);
        CameraState.setHalfWidth(CameraState.getViewportWidth() / 2);
        CameraState.setHalfHeight(CameraState.getViewportHeight() / 2);
        // Centring, e.g. at (400, 225) for an 800 by 450 viewport, puts world point (0, 0) at the
        // screen's bottom-left.
        CameraState.setPosition(new Vector3(CameraState.getHalfWidth(), CameraState.getHalfHeight(), 0));
        zoom = 1f;
        CameraManager.setPosition(CameraState.getHalfWidth(), CameraState.getHalfHeight());

        uiCamera.position.x = CameraState.getHalfWidth();
        uiCamera.position.y = CameraState.getHalfHeight();
        uiCamera.zoom = 1f;
        uiCamera.update();
    }

    public static OrthographicCamera getCamera() {
        return camera;
    }

    public static OrthographicCamera getUiCamera() {
        return uiCamera;
    }

    public static void init(float screenFixedWidth, float screenFixedHeight) {
        followTarget = null;

        //Si se pasa el screenFixedWidth, se pasa a ajustar el alto de la camara. Si se pasa el screenFixedHeight, todo cambia.
        if (screenFixedWidth != 0) {
            if (screenFixedHeight == 0 || CameraState.getOrientation() == 0) {//fixed width
                initFixedWidth(screenFixedWidth);
            } else {
                initFixedHeight(screenFixedHeight);
            }
        } else if (screenFixedHeight != 0){
            initFixedHeight(screenFixedHeight);
        } else {
            throw new IllegalArgumentException("CameraManager.init() One of screenFixedWidth Or screenFixedHeight must be 0");
        }
    }

    private static void initFixedHeight(float screenFixedHeight) {
        if (screenFixedHeight == 0) {
            throw new IllegalArgumentException("CameraManager.init() The screenFixedHeight must be non 0");
        }
        // E.g. a 1080 by 1920 screen with fixed height 800 gives width 1080 / 1920 * 800 = 450.
        float cameraWidth = (float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight() * screenFixedHeight;
        createCamera(cameraWidth, screenFixedHeight);
    }

    private static void initFixedWidth(float screenFixedWidth) {
        if (screenFixedWidth == 0) {
            throw new IllegalArgumentException("CameraManager.init() The screenFixedWidth must be non 0");
        }
        // E.g. a 1920 by 1080 screen with fixed width 800 gives height 800 / (1920 / 1080) = 450.
        float cameraHeight = screenFixedWidth / ((float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight());
        createCamera(screenFixedWidth, cameraHeight);
    }

    public static void setPosition(float x, float y) {
        CameraState.getPosition().x = x;
        CameraState.getPosition().y = y;
        camera.position.x = CameraState.getPositionX();
        camera.position.y = CameraState.getPositionY();
        camera.zoom = zoom;
        camera.update();
    }

    public static void updateFollow(float delta) {
        if (followTarget != null) {
            // The stored position becomes the goal, the target's centre, while the camera only
            // eases toward it, about 6.7% of the gap per frame at 60 frames per second.
            CameraState.getPosition().x = followTarget.getX() + followTarget.getWidth() / 2;
            CameraState.getPosition().y = followTarget.getY() + followTarget.getHeight() / 2;
            camera.position.lerp(CameraState.getPosition(), 4 * delta);
        } else {
            camera.position.x = CameraState.getPositionX();
            camera.position.y = CameraState.getPositionY();
        }
        camera.zoom = zoom;
        camera.update();
    }
}
