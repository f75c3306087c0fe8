/*
 * A sprite node that switches its drawn region among a fixed array. Its size comes once from the
 * first region, so regions of another size are stretched to it.
 */
package game.node;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Draws one of several regions, chosen by its index.
 */
public class AnimatedSpriteNode extends SpriteNode {

    private final Array<? extends TextureRegion> regions;
    private int regionIndex;

    public AnimatedSpriteNode(Array<? extends TextureRegion> regions) {
        // The array must not be empty, since first() throws on an empty array.
        super(regions.first());
        this.regions = regions;
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    public void setRegionIndex(int regionIndex) {
        // The index must lie between 0 and getRegionCount() - 1.
        this.regionIndex = regionIndex;
        region = regions.get(regionIndex);
    }

    public int getRegionCount() {
        return regions.size;
    }
}
