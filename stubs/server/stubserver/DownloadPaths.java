// Part of the stand-in for the app's server (not to be had): a file to download. The platform's
// download service fetches a URL into a file; /download/manual.txt answers its text (text/plain,
// about 23 KB), so that the download takes several reads.
package stubserver;

final class DownloadPaths implements Area {

	/** what the file holds */
	static final String MANUAL;

	static {
		StringBuilder text = new StringBuilder();
		for (int i = 1; i <= 1000; i++) {
			text.append("第").append(i).append("行 使用说明\n");
		}
		MANUAL = text.toString();
	}

	@Override
	public void register(StandInServer server) {
		server.on("/download/manual.txt", request -> Reply.content("text/plain;charset=UTF-8", MANUAL));
	}
}
