/*
 * Keyframe for one layer: a kind code plus position, scale, rotation and alpha, built by Motion
 * from XML and applied by MovieClip.
 */
package movie.motion;

public class Frame {

	private int type;

	private float x;
	private float y;
	private float scaleX;
	private float scaleY;
	private float rotation;
	private float alpha = 1;

	/**
	 * Used for the hide and show kinds, which carry no transform; all transform values stay 0 and
	 * alpha stays 1.
	 */
	Frame(int type) {
		this.type = type;
	}

	Frame(int type, float x, float y, float scaleX, float scaleY, float rotation, float alpha) {
		this.type = type;

		this.x = x;
		this.y = y;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.alpha = alpha;
	}

	public float getAlpha() {
		return alpha;
	}

	public float getRotation() {
		return rotation;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public int getType() {
		return type;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	@Override
	public String toString() {
		return "Frame x=" + x + " y=" + y + " scaleX=" + scaleX + " scaleY=" + scaleY + " rotation=" + rotation + " alpha=" + alpha;
	}
}
