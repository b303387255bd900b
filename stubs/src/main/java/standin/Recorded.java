// Stand-in for the host: what the stand-in game drew, played and said, kept to be read back.
package standin;

import java.util.ArrayList;
import java.util.List;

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
