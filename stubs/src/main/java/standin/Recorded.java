// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.util.ArrayList;
import java.util.List;

/** What the stand-in game drew, played and said, kept to be read back. */
public class Recorded {
	public static final List<String> sounds = new ArrayList<>();
	public static final List<String> particles = new ArrayList<>();
	public static final List<String> chat = new ArrayList<>();
	public static final List<String> draws = new ArrayList<>();

	public static void clear() {
		sounds.clear();
		particles.clear();
		chat.clear();
		draws.clear();
	}
}
