package movie.motion;

import com.badlogic.gdx.utils.m0;

import java.io.IOException;

public class Motion {

	private int frameCount;
	private int layerCount;
	private float width;
	private float height;
	private float anchorX;
	private float anchorY;
	private Layer[] layers;

	/**
	 * Failures while reading are only printed, which leaves the Motion partly filled and layers
	 * possibly null.
	 */
	Motion(String path, String name) {
		try {
			m0.a_2 node = new m0().n(c.c.a.g.e.b(path));
			layerCount = node.h("layers");
			frameCount = node.h("frames");
			width = node.g("sw");
			height = node.g("sh");
			anchorX = node.g("acx");
			anchorY = node.g("acy");

			layers = new Layer[layerCount];
			for (int i = 0; i < layers.length; i++) {
				m0.a_2 layerNode = node.e(i);
				Layer layer = new Layer(frameCount, i, layerNode.b("n"), layerNode.g("acx"), layerNode.g("acy"), layerNode.d("tiled"));
				layers[i] = layer;
				// Frame slot inside this layer. One node can cover several frames, so this differs
				// from j.
				int currentFrame = 0;

				for (int j = 0; j < layerNode.f(); j++) {
					m0.a_2 frameNode = layerNode.e(j);
					Frame frame;

					// the number of attributes of a frame node tells its kind
					if (frameNode.c().b == 1) {
						int numOfFrames = frameNode.h("c");
						frame = new Frame(1);
						layers[i].setFrame(currentFrame, frame);
						// Only the first frame of the span gets the Frame. For example, c=3 at
						// slot 4 sets slot 4, leaves 5 and 6 null, and the next node goes to 7.
						currentFrame += numOfFrames;
						continue;
					} else if (frameNode.c().b == 2) {
						int numOfFrames = frameNode.h("c");
						frame = new Frame(2);
						layers[i].setFrame(currentFrame, frame);
						currentFrame += numOfFrames;
						continue;
					} else if (frameNode.c().b <= 2) {
						continue;
					}

					// Nodes with more than two attributes are full transforms. Alpha is read only
					// when there are more than five.
					float x = frameNode.g("x");
					float y = frameNode.g("y");
					float scaleX = frameNode.g("scx");
					float scaleY = frameNode.g("scy");
					float rotation = frameNode.g("r");
					float alpha = 1;

					if (frameNode.c().b > 5) {
						alpha = frameNode.g("a");
					}
					frame = new Frame(0, x, y, scaleX, scaleY, rotation, alpha);
					layers[i].setFrame(currentFrame, frame);
					// A transform node always fills exactly one frame.
					currentFrame++;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	float getAnchorX() {
		return anchorX;
	}

	float getAnchorY() {
		return anchorY;
	}

	public Frame getFrame(int layer, int frame) {
		return layers[layer].getFrame(frame);
	}

	public Layer getLayer(int index) {
		return layers[index];
	}

	float getHeight() {
		return height;
	}

	float getWidth() {
		return width;
	}

	public int getFrameCount() {
		return frameCount;
	}

	public int getLayerCount() {
		return layerCount;
	}
}
