/*
 * Callbacks from MovieClip when it finishes, wraps to frame 0, or updates.
 */
package movie.motion;

public interface MotionListener {

	void onComplete(MovieClip movie);

	void onLoop(MovieClip movie);

	void onUpdate(MovieClip movie);
}
