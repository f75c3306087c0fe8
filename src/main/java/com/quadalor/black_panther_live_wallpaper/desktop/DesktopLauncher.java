/*
 * Runs the same wallpaper listener in a 1280 by 720 desktop window with no Android types, so the
 * scene can run without a device.
 */
package com.quadalor.black_panther_live_wallpaper.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import com.quadalor.black_panther_live_wallpaper.PantherWallpaper;

/**
 * The host's part for the desktop run: starts the wallpaper's listener in a window, where Android's wallpaper
 * service would.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Panther Wallpaper");
        config.setWindowedMode(1280, 720);
        // The constructor runs the render loop and returns only when the window closes.
        new Lwjgl3Application(new PantherWallpaper(), config);
    }
}
