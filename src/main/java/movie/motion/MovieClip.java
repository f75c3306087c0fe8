/*
 * Plays a cached Motion as a node with one SpriteNode child per layer. setMotion fetches the
 * motion, sizes and anchors this node, and builds the children. Each update while playing advances
 * the frame index, copies that frame's keyframes onto the children and notifies the listener. This
 * node draws its children in layer order, so higher layers draw on top, and setMotion must come
 * before any update or draw.
 */
package movie.motion;

import game.node.AnimatedSpriteNode;
import game.node.Node;
import game.node.SpriteNode;

import java.util.ArrayList;

public class MovieClip extends Node {

	protected Motion motion;
	protected int frameIndex = 0;
	protected float elapsed = 0;
	protected float frameStep = 1;
	protected float speed = 0;
	protected float frameDuration = 0;
	protected boolean playing;
	protected boolean looping = true;
	protected boolean stepChildren = true;
	protected boolean flipX;
	protected boolean flipY;
	protected ArrayList<SpriteNode> children;
	protected MotionListener listener;

	public int getFrameCount() {
		return motion.getFrameCount();
	}

	public void setMotion(String motion, MotionListener listener) {
		this.listener = listener;
		loadMotion(motion);
		children = new ArrayList<SpriteNode>();
		for (int i = 0; i < this.motion.getLayerCount(); i++) {
			Layer layer = this.motion.getLayer(i);
			SpriteNode child = createChild(layer.getTexture(), layer.isTiled(), i);
			child.setOrigin(layer.getAnchorX(), layer.getAnchorY());
			child.setDepth(i);
			children.add(child);
		}
		// Applies the current frame at once, so the children show a pose before play starts.
		updateChildren();
	}

	public boolean isFlipX() {
		return flipX;
	}

	public boolean isFlipY() {
		return flipY;
	}

	public boolean isLooping() {
		return looping;
	}

	public void play() {
		start(looping);
	}

	/**
	 * Calls while playing are ignored, so the loop flag is unchanged. A clip stopped on its last
	 * frame restarts from 0; otherwise it resumes where it stopped.
	 */
	public void start(boolean loop) {
		if (playing) {
			return;
		}

		if (frameIndex == getFrameCount() - 1) {
			frameIndex = 0;
			elapsed = 0;
		}

		playing = true;
		looping = loop;
	}

	public void setChildVisible(int layerIndex, boolean visible) {
		SpriteNode child = children.get(layerIndex);
		child.setEnabled(visible);
		// While playing, the next update reapplies the frame anyway.
		if (!playing) {
			updateChildren();
		}
	}

	protected SpriteNode createChild(String id, boolean repeat, int index) {
		SpriteNode child;

		if (repeat) {
			child = new AnimatedSpriteNode(SpriteSource.INSTANCE.getRegions(id));
		} else {
			child = new SpriteNode(SpriteSource.INSTANCE.getRegion(id));
		}
		return child;
	}

	protected void loadMotion(String motion) {
		this.motion = MotionCache.get(motion);
		if (this.motion == null) {
			throw new RuntimeException("The motion '" + motion
					+ "' does not exist. Please, check if it is preloaded to MotionCache.");
		}

		setSize(this.motion.getWidth(), this.motion.getHeight());
		setAnchor(getMotion().getAnchorX(), getMotion().getAnchorY());
	}

	protected void notifyComplete() {
		if (listener != null) {
			listener.onComplete(this);
		}
	}

	protected void notifyLoop() {
		if (listener != null) {
			listener.onLoop(this);
		}
	}

	protected void notifyUpdate() {
		if (listener != null) {
			listener.onUpdate(this);
		}
	}

	public void stop() {
		if (!playing) {
			return;
		}
		playing = false;
		updateChildren();
	}

	private void advance(float delta) {
		// With no positive speed, elapsed grows by frameStep each update regardless of delta; with
		// speed it grows by delta / frameDuration.
		if (getSpeed() > 0) {
			elapsed += delta / frameDuration;
		} else {
			elapsed += frameStep;
		}

		// Rounds to the nearest frame, e.g. elapsed 2.4 shows frame 2 and 2.5 shows frame 3.
		frameIndex = Math.round(elapsed);
		// E.g. with 10 frames, reaching index 10 either wraps to 0 and reports a loop, or holds
		// frame 9, stops and reports completion.
		if (frameIndex >= getFrameCount()) {
			if (isLooping()) {
				frameIndex = 0;
				elapsed = 0;
				notifyLoop();
			} else {
				frameIndex = getFrameCount() - 1;
				elapsed = frameIndex;
				playing = false;
				notifyComplete();
			}
		}
	}

	private void updateChildren() {
		for (int i = 0; i < this.children.size(); i++) {
			SpriteNode child = this.children.get(i);
			Frame frame = motion.getFrame(i, frameIndex);
			// Disabled children stay hidden whatever the frame holds.
			if (child.isEnabled() == false) {
				child.setVisible(false);
				continue;
			}
			// A null slot keeps the previous transform; only visible tiled children still step to
			// their next region, and only while stepChildren is set.
			if (frame == null) {
				if (child.isVisible() && child instanceof AnimatedSpriteNode) {
					if (stepChildren) {
						AnimatedSpriteNode tile = ((AnimatedSpriteNode) child);
						if (tile.getRegionIndex() == tile.getRegionCount() - 1) {
							tile.setRegionIndex(0);
						} else {
							tile.setRegionIndex(tile.getRegionIndex() + 1);
						}
					}
				}
				continue;
			}

			// 0: transformed frame, 1: hidden, 2: shown
			switch (frame.getType()) {
			case 0:
				child.setVisible(true);
				child.setAlpha(frame.getAlpha());

				if (!isFlipX()) {
					child.setX(frame.getX());
					child.setScaleX(frame.getScaleX());
					child.setRotation(frame.getRotation());
				} else {
					// Mirroring negates x and scale and reflects rotation, e.g. 30 becomes 330;
					// with both flips the two reflections cancel and 30 returns.
					child.setX(frame.getX() * -1);
					child.setScaleX(frame.getScaleX() * -1);
					child.setRotation(360 - frame.getRotation());
				}

				if (!isFlipY()) {
					child.setY(frame.getY());
					child.setScaleY(frame.getScaleY());
					child.setRotation(child.getRotation());
				} else {
					child.setY(frame.getY() * -1);
					child.setScaleY(frame.getScaleY() * -1);
					child.setRotation(360 - child.getRotation());
				}

				if (child instanceof AnimatedSpriteNode) {
					if (stepChildren) {
						AnimatedSpriteNode tile = ((AnimatedSpriteNode) child);
						// Region index wraps, e.g. with 4 regions index 3 goes back to 0.
						if (tile.getRegionIndex() == tile.getRegionCount() - 1) {
							tile.setRegionIndex(0);
						} else {
							tile.setRegionIndex(tile.getRegionIndex() + 1);
						}
					}
				}
				break;
			case 1:
				child.setVisible(false);
				break;
			case 2:
				child.setVisible(true);
				break;
			}
		}
	}

	public Motion getMotion() {
		return motion;
	}

	@Override
	protected void drawContent(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		super.drawContent(batch, parentAlpha);
		for (SpriteNode child : getChildren()) {
			child.draw(batch, parentAlpha);
		}
	}

	@Override
	public void update(float delta) {
		// The frame advances before it is applied and reported, so listeners see the new frame on
		// the children.
		if (playing) {
			advance(delta);
			updateChildren();
			notifyUpdate();
		}
		super.update(delta);
	}

	public float getSpeed() {
		return speed;
	}

	public ArrayList<SpriteNode> getChildren() {
		return children;
	}
}
