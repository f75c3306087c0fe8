/*
 * Base for scenes that hold an ordered list of nodes. update steps every node, and draw sets the
 * world camera's projection and draws every node in one batch pass, so nodes added later draw on
 * top.
 */
package lib.wallpaper.framework.core.game.scene;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

import game.camera.CameraManager;
import game.node.Node;

/**
 * Holds the scene's nodes, and updates and draws them in the order they were added.
 */
public abstract class Scene {

    private final Array<Node> actors = new Array<Node>();

    public void addActor(Node actor) {
        actors.add(actor);
    }

    public void clearActors() {
        actors.clear();
    }

    public void update(float delta) {
        for (Node actor : actors) {
            actor.update(delta);
        }
    }

    /**
     * Draws with CameraManager's world camera.
     */
    public void draw(Batch batch) {
        // Set before begin, so the whole pass uses the camera's current matrix.
        batch.setProjectionMatrix(CameraManager.getCamera().combined);
        batch.begin();
        for (Node actor : actors) {
            // Each top-level node starts from full alpha.
            actor.draw(batch, 1);
        }
        batch.end();
    }
}
