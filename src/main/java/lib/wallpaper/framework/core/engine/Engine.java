/*
 * Keeps one shared AssetManager in a static field; init creates it the first time and later calls
 * keep it.
 */
package lib.wallpaper.framework.core.engine;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Holds the one AssetManager of the process.
 */
public class Engine {

    private static AssetManager assets;

    public static void init() {
        if (assets == null) {
            assets = new AssetManager();
        }
    }

    public static AssetManager assets() {
        // Null until init has run.
        return assets;
    }

    public static void finishLoading() {
        // Blocks until every queued asset has loaded; init must run first.
        assets.finishLoading();
    }
}
