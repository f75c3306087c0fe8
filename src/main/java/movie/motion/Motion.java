/*
 * Loads one animation from an XML file. The root gives the layer count, frame count, size and
 * anchor, and each of its first layerCount children is a layer. Each layer's children are
 * keyframes, laid into that layer's frame slots in order. Only SerializationException is caught:
 * the error is printed, and fields keep whatever was read before the failure.
 */
package movie.motion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

public class Motion {

	private int frameCount;
	private int layerCount;
	private float width;
	private float height;
	private float anchorX;
	private float anchorY;
	private Layer[] layers;

	Motion(String path, String name) {
		try {
			XmlReader.Element node = new XmlReader().parse(Gdx.files.internal(path));
			layerCount = node.getIntAttribute("layers");
			frameCount = node.getIntAttribute("frames");
			width = node.getFloatAttribute("sw");
			height = node.getFloatAttribute("sh");
			anchorX = node.getFloatAttribute("acx");
			anchorY = node.getFloatAttribute("acy");

			layers = new Layer[layerCount];
			for (int i = 0; i < layers.length; i++) {
				XmlReader.Element layerNode = node.getChild(i);
				Layer layer = new Layer(frameCount, i, layerNode.getAttribute("n"), layerNode.getFloatAttribute("acx"), layerNode.getFloatAttribute("acy"), layerNode.getBooleanAttribute("tiled"));
				layers[i] = layer;
				// Write index into this layer's slots; hold nodes advance it by their count, full
				// keyframes by one.
				int currentFrame = 0;

				for (int j = 0; j < layerNode.getChildCount(); j++) {
					XmlReader.Element frameNode = layerNode.getChild(j);
					Frame frame;

					// the number of attributes of a frame node tells its kind
					if (frameNode.getAttributes().size == 1) {
						int numOfFrames = frameNode.getIntAttribute("c");
						frame = new Frame(1);
						layers[i].setFrame(currentFrame, frame);
						// E.g. c = 3 at slot 4 fills slot 4, leaves slots 5 and 6 null and moves
						// on to 7.
						currentFrame += numOfFrames;
						continue;
					} else if (frameNode.getAttributes().size == 2) {
						int numOfFrames = frameNode.getIntAttribute("c");
						frame = new Frame(2);
						layers[i].setFrame(currentFrame, frame);
						currentFrame += numOfFrames;
						continue;
					} else if (frameNode.getAttributes().size <= 2) {
						continue;
					}

					float x = frameNode.getFloatAttribute("x");
					float y = frameNode.getFloatAttribute("y");
					float scaleX = frameNode.getFloatAttribute("scx");
					float scaleY = frameNode.getFloatAttribute("scy");
					float rotation = frameNode.getFloatAttribute("r");
					float alpha = 1;

					// Five attributes are x, y, scx, scy and r; any more are taken to include
					// alpha, otherwise alpha is 1.
					if (frameNode.getAttributes().size > 5) {
						alpha = frameNode.getFloatAttribute("a");
					}
					frame = new Frame(0, x, y, scaleX, scaleY, rotation, alpha);
					layers[i].setFrame(currentFrame, frame);
					currentFrame++;
				}
			}
		} catch (SerializationException e) {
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
