/*
 * Looks up atlas regions by name across an ordered list of atlases and remembers each hit, keeping
 * single regions and whole region sequences in separate maps. Callers use getRegion or getRegions,
 * which search on the first request for a name. The order of the atlas list decides which atlas
 * wins when several hold the same name.
 */
package assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Finds regions by name in the atlases it holds and keeps those found. Atlases stay held, since the motions
 * that use them stay cached.
 */
public class TextureRegistry {

    private final Array<TextureAtlas> atlases = new Array<TextureAtlas>();
    private final ObjectMap<String, AtlasRegion> regions = new ObjectMap<String, AtlasRegion>();
    private final ObjectMap<String, Array<AtlasRegion>> regionSets = new ObjectMap<String, Array<AtlasRegion>>();

    /**
     * The atlas is searched first from now on.
     */
    public void setAtlas(TextureAtlas atlas) {
        // Inserting at index 0 lets a later atlas win over earlier ones, but only for names not
        // already remembered.
        atlases.insert(0, atlas);
    }

    public void addAtlas(TextureAtlas atlas) {
        atlases.add(atlas);
    }

    public void loadRegion(String name) {
        for (TextureAtlas atlas : atlases) {
            AtlasRegion region = atlas.findRegion(name);
            if (region != null) {
                regions.put(name, region);
                return;
            }
        }
    }

    public void loadRegions(String name) {
        for (TextureAtlas atlas : atlases) {
            Array<AtlasRegion> found = atlas.findRegions(name);
            // An empty array counts as not found, so the search moves on to the next atlas.
            if (found.size > 0) {
                regionSets.put(name, found);
                return;
            }
        }
    }

    /**
     * Loads a region that no layer named, such as another eye colour, on first use.
     */
    public AtlasRegion getRegion(String name) {
        // A name that no atlas holds is never stored, so each call searches every atlas again and
        // returns null.
        if (!regions.containsKey(name)) {
            loadRegion(name);
        }
        return regions.get(name);
    }

    public Array<AtlasRegion> getRegions(String name) {
        // Returns null, after a full search, for a name that has no regions.
        if (!regionSets.containsKey(name)) {
            loadRegions(name);
        }
        return regionSets.get(name);
    }
}
