/*
 * A node whose content is one texture region, sized in the constructor from the region's pixel
 * size and drawn stretched to the node's current size.
 */
package game.node;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Draws one region at its own size.
 */
public class SpriteNode extends Node {

    protected TextureRegion region;

    public SpriteNode(TextureRegion region) {
        this.region = region;
        setSize(region.getRegionWidth(), region.getRegionHeight());
    }

    @Override
    protected void drawContent(Batch batch, float parentAlpha) {
        // White tint with the combined alpha, so only transparency changes.
        batch.setColor(1, 1, 1, parentAlpha);
        // Drawn from local (0, 0), so the origin is measured from the region's lower-left corner.
        batch.draw(region, 0, 0, getWidth(), getHeight());
    }
}
