package com.quadalor.black_panther_live_wallpaper.base;

import lib.wallpaper.framework.core.game.scene.Scene;

/**
 * Base class for wallpaper scenes that are rebuilt when settings change.
 */
public abstract class PantherSceneBase extends Scene {

    /**
     * Rebuilds the scene's actors from the current settings.
     */
    public abstract void reload();

    /**
     * key names the setting that changed.
     */
    public abstract void onSettingChanged(String key);
}
