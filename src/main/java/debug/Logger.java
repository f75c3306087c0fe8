/*
 * Passes a tagged message to libGDX's application log, so Gdx.app must already be set.
 */
package debug;

import com.badlogic.gdx.Gdx;

public class Logger {

    public static void log(String tag, String message) {
        Gdx.app.log(tag, message);
    }
}
