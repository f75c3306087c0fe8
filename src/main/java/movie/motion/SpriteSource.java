/*
 * Single shared texture registry: Layer loads regions into it and MovieClip reads them back.
 */
package movie.motion;

import assets.TextureRegistry;

public class SpriteSource extends TextureRegistry {

	public final static SpriteSource INSTANCE = new SpriteSource();
}
