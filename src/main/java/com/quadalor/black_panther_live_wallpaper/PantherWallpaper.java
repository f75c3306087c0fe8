/*
 * Runs the wallpaper's frame loop. create builds the batch and the panther scene, and resize sets
 * the pixel camera before it rebuilds the scene. Each render clears the screen, moves the camera,
 * then updates and draws the scene in that order.
 */
package com.quadalor.black_panther_live_wallpaper;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;

import com.quadalor.black_panther_live_wallpaper.base.PantherSceneBase;
import com.quadalor.black_panther_live_wallpaper.panther.PantherScene;
import game.camera.CameraManager;

/**
 * The wallpaper's libGDX listener, free of Android types: the wallpaper service hands it to libGDX, and the
 * desktop launcher starts it in a window.
 */
public class PantherWallpaper extends ApplicationAdapter {

    /**
     * Package-visible so the service and tests can reach the scene; null until create runs.
     */
    PantherSceneBase scene;
    private SpriteBatch batch;

    @Override
    public void create() {
        batch = new SpriteBatch();
        scene = new PantherScene();
    }

    /**
     * The camera shows the screen in pixels; the scene is rebuilt for the orientation.
     */
    @Override
    public void resize(int width, int height) {
        // The camera is set before reload, so the rebuilt scene sees the new viewport.
        CameraManager.init(width, height);
        scene.reload();
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        // Every frame starts from this fixed clear colour, drawn under the scene.
        ScreenUtils.clear(0.16f, 0.24f, 0.36f, 1);
        CameraManager.updateFollow(delta);
        scene.update(delta);
        scene.draw(batch);
    }

    @Override
    public void dispose() {
        batch.dispose();
    }
}
