/*
 * Builds and rebuilds the panther animation for the wallpaper. The constructor loads the texture
 * atlas and animation XML for the current orientation, where 0 is horizontal and any other value
 * is vertical, and reads the eye color, but it adds nothing to the stage. reload() does that: it
 * creates a MovieClip, loads the motion again if MotionCache no longer holds it, plays, scales and
 * centers the clip, adds it, and applies the tail setting. colorIndex is shared between reload()
 * and the clip's createChild override, which swaps the eye sprite name for the chosen color, and
 * every setting change runs the full reload.
 */
package com.quadalor.black_panther_live_wallpaper.panther;

import com.quadalor.black_panther_live_wallpaper.base.PantherSceneBase;
import com.quadalor.black_panther_live_wallpaper.settings.SettingsStore;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import lib.wallpaper.framework.core.engine.Engine;
import game.camera.CameraState;
import movie.motion.MotionCache;
import movie.motion.MovieClip;
import movie.motion.SpriteSource;
import game.node.SpriteNode;
import lib.wallpaper.framework.util.screen.ScreenUtil;

public class PantherScene extends PantherSceneBase {

    /**
     * Null until the first reload(), which relies on that null to skip clearing the stage on its
     * first run.
     */
    private MovieClip skeleton;

    private int colorIndex = 0;
    /**
     * Indexed by colorIndex, so a stored eye color outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException when an eye sprite is created.
     */
    private String [] colorNames = new String[]{"red", "blue", "green", "purple"};

    public PantherScene() {
        Engine.init();

        // load animation for the current orientation (0 = horizontal)
        if( CameraState.getOrientation() == 0 ) {
            Engine.assets().load("textures/horizontal.atlas", TextureAtlas.class);
            // Loading has to complete before the atlas is fetched on the next line.
            Engine.finishLoading();
            SpriteSource.INSTANCE.setAtlas(Engine.assets().get("textures/horizontal.atlas", TextureAtlas.class));

            MotionCache.load("xml/animations/horizontal.xml");
        }
        else {
            Engine.assets().load("textures/vertical.atlas", TextureAtlas.class);
            Engine.finishLoading();
            SpriteSource.INSTANCE.setAtlas(Engine.assets().get("textures/vertical.atlas", TextureAtlas.class));

            MotionCache.load("xml/animations/vertical.xml");
        }

        // current eye color index
        colorIndex = SettingsStore.getEyeColor();
    }

    /**
     * simple scaler which scale whole thing on stage if it is smaller or bigger than that (downsize or upsize)
     */
    private void fitSkeletonToScreen() {
        float [] size;
        if( CameraState.getOrientation() == 0 ) {
            size = ScreenUtil.fit(1280.0F, 720.0F);
            // The scale is the fitted width divided by the 1280 design width; if fit returns
            // {1920, 1080}, the scale is 1.5.
            float scale = size[0]/ 1280.0F;
            skeleton.setScale( scale );
        }
        else {
            size = ScreenUtil.fit(720.0F, 1280.0F);
            float scale = size[0]/ 720.0F;
            skeleton.setScale( scale );
        }

        // Centers the fitted box on the camera: with a half width of 960 and a fitted width of
        // 1920, x is 960 - 960 = 0.
        skeleton.setPosition(CameraState.getHalfWidth()-(size[0]/2),
                CameraState.getHalfHeight()-(size[1]/2) );
    }

    /**
     * super call to refresh skeleton structure
     */
    @Override
    public void reload() {
        // detach all actors
        if( skeleton != null )
            clearActors();
        // Read before the clip is built, because createChild uses colorIndex when each child
        // sprite is made.
        colorIndex = SettingsStore.getEyeColor();

        skeleton = new MovieClip() {
            @Override
            protected SpriteNode createChild(String id, boolean repeat, int index) {
                // substitute source image name with another color - "red" to "blue"
                if( id.equals("eyes_vertical") ) {
                    // With colorIndex 1, "eyes_vertical" becomes "eyes_blue_vertical"; every other
                    // id passes through unchanged.
                    id = "eyes_"+colorNames[colorIndex]+"_vertical";
                }
                else if( id.equals("eyes_horizontal") ) {
                    id = "eyes_"+colorNames[colorIndex]+"_horizontal";
                }

                return super.createChild(id, repeat, index);
            }
        };

        // load new motion model
        String motion;
        if( CameraState.getOrientation() == 0 ) {
            motion = "horizontal";
            // The atlas and XML are loaded only when the motion is not already cached, and here
            // the atlas goes through addAtlas rather than setAtlas.
            if( MotionCache.get(motion) == null ) {
                Engine.assets().load("textures/horizontal.atlas", TextureAtlas.class);
                Engine.finishLoading();
                SpriteSource.INSTANCE.addAtlas(Engine.assets().get("textures/horizontal.atlas", TextureAtlas.class));

                MotionCache.load("xml/animations/horizontal.xml");
            }
        }
        else {
            motion = "vertical";
            if( MotionCache.get(motion) == null ) {
                Engine.assets().load("textures/vertical.atlas", TextureAtlas.class);
                Engine.finishLoading();
                SpriteSource.INSTANCE.addAtlas(Engine.assets().get("textures/vertical.atlas", TextureAtlas.class));

                MotionCache.load("xml/animations/vertical.xml");
            }
        }

        skeleton.setMotion( motion, null );
        skeleton.play();

        // add images to stage
        fitSkeletonToScreen();
        addActor( skeleton );

        // handle tail visibility (hide or show it by settings)
        if( SettingsStore.isTailEnabled() ) {
            // Child 1 is the part shown or hidden by the tail setting, and this runs after the
            // clip is on the stage.
            if( skeleton != null )
                skeleton.setChildVisible(1, true);
        }
        else {
            if( skeleton != null )
                skeleton.setChildVisible(1, false);
        }
    }

    @Override
    public void onSettingChanged(String key) {
        // The key is ignored, so any setting change rebuilds the whole clip.
        reload();
    }

}
