/*
 * Base scene node built on scene2d's Actor. update runs the actor's actions through act. draw
 * pushes onto the batch a transform built from position, rotation, scale and origin, lets
 * subclasses draw in local units through drawContent, then restores the batch's transform,
 * multiplying alpha down from the parent.
 */
package game.node;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A scene node. Actor holds its position, size, origin, scale, rotation, colour and visibility. The origin is
 * placed at the position, and the node is rotated and scaled about it; its content draws in its own units.
 */
public class Node extends Actor {

    private final Matrix4 transform = new Matrix4();
    /**
     * Copy of the batch's transform, so draw can put it back after the content.
     */
    private final Matrix4 parentTransform = new Matrix4();
    private boolean enabled = true;
    private int depth;

    /**
     * The anchor is the origin: the point of the node that stands at its position.
     */
    public void setAnchor(float x, float y) {
        setOrigin(x, y);
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAlpha(float alpha) {
        getColor().a = alpha;
    }

    public void update(float delta) {
        act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // An invisible node skips even the transform, so nothing of its content draws.
        if (!isVisible()) {
            return;
        }
        parentTransform.set(batch.getTransformMatrix());
        // Worked example: position (100, 50), origin (10, 10), no rotation and scale 1 maps local
        // (10, 10) to (100, 50).
        transform.set(parentTransform).translate(getX(), getY(), 0).rotate(0, 0, 1, getRotation())
                .scale(getScaleX(), getScaleY(), 1).translate(-getOriginX(), -getOriginY(), 0);
        batch.setTransformMatrix(transform);
        // Alpha multiplies down: a node at 0.5 under a parent at 0.8 draws at 0.4.
        drawContent(batch, parentAlpha * getColor().a);
        // Restored so that siblings drawn after this node are not placed inside its transform.
        batch.setTransformMatrix(parentTransform);
    }

    protected void drawContent(Batch batch, float parentAlpha) {
    }
}
