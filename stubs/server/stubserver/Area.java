// Part of the stand-in for the app's server (not to be had): one area of server paths (accounts,
// earnings, orders ...). Each area registers its paths in register(); StandInServer lists the areas.
package stubserver;

public interface Area {

	/** Called once when the server starts: server.on(path, handler) for each path of the area. */
	void register(StandInServer server);
}
