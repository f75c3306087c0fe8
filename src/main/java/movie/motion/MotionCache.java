/*
 * Parses each motion file once and keeps it by file name so MovieClips share it; load must run
 * before get.
 */
package movie.motion;

import java.util.HashMap;
import java.util.Map;

public class MotionCache {

	private static Map<String, Motion> motions;

	public static void load(String path) {
		if (motions == null) {
			motions = new HashMap<String, Motion>();
		}

		String[] pathParts = path.split("/");
		String[] nameParts = pathParts[pathParts.length - 1].split(".xml");

		String name = nameParts[0];
		Motion motion = motions.get(name);
		// A name already present is not reloaded, even from another path.
		if (motion == null) {
			motion = new Motion(path, name);
			motions.put(name, motion);
		}
	}

	public static Motion get(String name) {
		return motions.get(name);
	}

}
