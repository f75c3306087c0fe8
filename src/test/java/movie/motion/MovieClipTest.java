/*
 * Loads the horizontal motion once for the whole class. It checks how the motion's XML becomes
 * frames per layer, and how a MovieClip plays it: nodes posed on each update, eyes hidden and
 * shown on their frames, a child hidden by force, and the listener counting updates, loops and
 * completions with and without looping.
 */
package movie.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import game.node.AnimatedSpriteNode;
import game.node.SpriteNode;

import org.junit.BeforeClass;
import org.junit.Test;

import support.Headless;

public class MovieClipTest {

    /**
     * Counts for onComplete, onLoop and onUpdate, in that order; JUnit makes a new instance for
     * each test, so they start at 0.
     */
    private final int[] calls = new int[3];

    private final MotionListener listener = new MotionListener() {
        public void onComplete(MovieClip movie) {
            calls[0]++;
        }

        public void onLoop(MovieClip movie) {
            calls[1]++;
        }

        public void onUpdate(MovieClip movie) {
            calls[2]++;
        }
    };

    @BeforeClass
    public static void loadMotion() {
        Headless.boot(1280, 720);
        SpriteSource.INSTANCE.setAtlas(new TextureAtlas(Gdx.files.internal("textures/horizontal.atlas")));
        // The motion loaded from this path is fetched below by the name horizontal.
        MotionCache.load("xml/animations/horizontal.xml");
    }

    @Test
    public void parsesEachKindOfFrameNode() {
        Motion motion = MotionCache.get("horizontal");
        assertEquals(60, motion.getFrameCount());
        assertEquals(4, motion.getLayerCount());
        assertEquals(1280, motion.getWidth(), 0);
        assertTrue(motion.getLayer(3).isTiled());

        Frame tail = motion.getFrame(1, 15);
        assertEquals(0, tail.getType());
        assertEquals(320, tail.getX(), 0);
        assertEquals(20, tail.getRotation(), 0);
        assertEquals(1, tail.getAlpha(), 0);
        assertEquals(0.8f, motion.getFrame(3, 0).getAlpha(), 0);
        // eyes: shown for 49 frames from 1, hidden for 6 from 50, shown again from 56
        assertEquals(2, motion.getFrame(2, 1).getType());
        assertNull(motion.getFrame(2, 2));
        assertEquals(1, motion.getFrame(2, 50).getType());
        assertEquals(2, motion.getFrame(2, 56).getType());
    }

    @Test
    public void loopsAndPosesEachFrame() {
        MovieClip clip = new MovieClip();
        clip.setMotion("horizontal", listener);
        clip.play();
        assertEquals(1280, clip.getWidth(), 0);
        assertEquals(720, clip.getHeight(), 0);
        SpriteNode tail = clip.getChildren().get(1);
        SpriteNode eyes = clip.getChildren().get(2);
        AnimatedSpriteNode glow = (AnimatedSpriteNode) clip.getChildren().get(3);
        // Before any update the glow already shows region 1.
        assertEquals(1, glow.getRegionIndex());

        // Fifteen updates reach frame 15, where the tail turns to 20 and the glow moves to region
        // 0.
        update(clip, 15);
        assertEquals(20, tail.getRotation(), 0);
        assertEquals(360, tail.getY(), 0);
        assertEquals(0, glow.getRegionIndex());
        // Update 49 still shows the eyes, update 50 hides them, and they return after update 56,
        // as the frame types above say.
        update(clip, 34);
        assertTrue(eyes.isVisible());
        update(clip, 1);
        assertFalse(eyes.isVisible());
        update(clip, 5);
        assertFalse(eyes.isVisible());
        update(clip, 1);
        assertTrue(eyes.isVisible());

        // Hiding by force holds through the frames that follow.
        clip.setChildVisible(1, false);
        update(clip, 4);
        assertFalse(tail.isVisible());
        // The updates total 60, one full pass: one loop, 60 onUpdate calls and no completion.
        assertEquals(1, calls[1]);
        assertEquals(60, calls[2]);
        assertEquals(0, calls[0]);
    }

    @Test
    public void stopsOnTheLastFrameWithoutLooping() {
        MovieClip clip = new MovieClip();
        clip.setMotion("horizontal", listener);
        clip.start(false);
        // 70 updates on a 60-frame motion without looping: onUpdate stops at 60 and onComplete
        // fires once.
        update(clip, 70);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        assertEquals(60, calls[2]);
        // The tail keeps its last pose: -20 x sin(pi / 30) is about -2.09.
        assertEquals(-20 * Math.sin(Math.PI / 30), clip.getChildren().get(1).getRotation(), 0.05);

        // setChildVisible still takes effect after the clip has stopped.
        clip.setChildVisible(1, false);
        assertFalse(clip.getChildren().get(1).isVisible());
    }

    private static void update(MovieClip clip, int times) {
        for (int i = 0; i < times; i++) {
            clip.update(0.016f);
        }
    }
}
