// Part of the stand-in for the app's server (not to be had): the handler of one server path.
package stubserver;

public interface Path {

	/**
	 * Answers one request. Runs while the server holds its lock, so areas need no locking of their
	 * own. Throwing Reply.Thrown (Reply.x().thrown()) answers that reply; any other exception answers
	 * HTTP 500 with an "error" reply.
	 */
	Reply handle(Request request) throws Exception;
}
