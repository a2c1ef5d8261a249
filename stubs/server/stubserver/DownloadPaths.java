// Part of the stand-in for the app's server (not to be had): a file to download. The platform's
// download service fetches a URL into a file; /download/manual.txt answers a reply of about 40 KB
// (the reply's data is the text of the "file"), so that the download takes several reads.
package stubserver;

final class DownloadPaths implements Area {

	/** what the file's data holds */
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
		server.on("/download/manual.txt", request -> Reply.success(MANUAL));
	}
}
