/*
 * Holds one animation layer's texture name, anchor and per-frame keyframe slots; creating it also
 * registers the texture in the shared SpriteSource.
 */
package movie.motion;

public class Layer {

	private int index;
	private String texture;
	private float anchorX;
	private float anchorY;
	private boolean tiled;
	private Frame[] frames;

	Layer(int frameCount, int index, String texture, float anchorX, float anchorY, boolean tile) {
		this.index = index;
		this.texture = texture;
		// Tiled layers load a set of regions that MovieClip cycles through; other layers load a
		// single region.
		if (tile == false) {
			SpriteSource.INSTANCE.loadRegion(texture);
		} else {
			SpriteSource.INSTANCE.loadRegions(texture);
		}
		this.anchorX = anchorX;
		this.anchorY = anchorY;
		this.tiled = tile;
		// Slots stay null unless Motion fills them; MovieClip treats a null slot as holding the
		// previous state.
		this.frames = new Frame[frameCount];
	}

	public float getAnchorX() {
		return anchorX;
	}

	public float getAnchorY() {
		return anchorY;
	}

	public Frame getFrame(int index) {
		return frames[index];
	}

	public String getTexture() {
		return texture;
	}

	public boolean isTiled() {
		return tiled;
	}

	void setFrame(int index, Frame frame) {
		frames[index] = frame;
	}

	@Override
	public String toString() {
		return "Layer index=" + index + " texture='" + getTexture() + "' anchorX=" + anchorX + " anchorY=" + anchorY + " tile=" + tiled;
	}
}
