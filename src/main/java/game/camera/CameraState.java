/*
 * Holds the world camera's viewport size, half size and position as static values that classes in
 * game.camera set during camera setup and other code reads. The setters and getPosition are
 * package-private, so only game.camera can change the state. getPosition hands out the live
 * vector, which CameraManager mutates in place.
 */
package game.camera;

import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.math.Vector3;

public class CameraState {

    private static float viewportWidth;
    private static float viewportHeight;
	private static float halfWidth;
    private static float halfHeight;
    private static Vector3 position;
    
    public static float getHalfWidth() {
        return halfWidth;
    }

    public static float getHalfHeight() {
        return halfHeight;
    }

    public static float getViewportHeight() {
        return viewportHeight;
    }

    /**
     * A square screen is not wider than tall, so it reports 1, portrait.
     */
    public static int getOrientation() {
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight() ? 0 : 1;	//0->Landscape, 1->Portrait
    }

    public static float getViewportWidth() {
        return viewportWidth;
    }

    /**
     * Position is null until camera setup stores it, so these getters throw NullPointerException
     * before then.
     */
    public static float getPositionX() {
        return position.x;
    }

    public static float getPositionY() {
        return position.y;
    }
    
    static Vector3 getPosition() {
        return position;
    }

    //Setters
    static void setViewportWidth(float viewportWidth) {
        CameraState.viewportWidth = viewportWidth;
    }
    
    static void setViewportHeight(float viewportHeight) {
        CameraState.viewportHeight = viewportHeight;
    }

    static void setHalfWidth(float halfWidth) {
        CameraState.halfWidth = halfWidth;
    }

    static void setHalfHeight(float halfHeight) {
        CameraState.halfHeight = halfHeight;
    }
    
    static void setPosition(Vector3 position) {
        CameraState.position = position;
    }
}
