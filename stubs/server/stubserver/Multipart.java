// Part of the stand-in for the app's server (not to be had): reads a multipart/form-data body (the
// app's uploads) into its parts.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Multipart {

	private static final byte[] HEADER_END = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

	/** One part: a form field (fileName null) or an uploaded file. */
	public static final class Part {
		public final String name;
		public final String fileName;
		public final String contentType;
		public final byte[] bytes;

		Part(String name, String fileName, String contentType, byte[] bytes) {
			this.name = name;
			this.fileName = fileName;
			this.contentType = contentType;
			this.bytes = bytes;
		}

		/** The content as UTF-8 text. */
		public String text() {
			return new String(bytes, StandardCharsets.UTF_8);
		}
	}

	private Multipart() {
	}

	/** contentType is the request's Content-Type header, with its boundary parameter. */
	public static List<Part> parse(String contentType, byte[] body) {
		String boundary = param(contentType, "boundary");
		if (boundary == null) {
			throw new IllegalArgumentException("no boundary in " + contentType);
		}
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		List<Part> parts = new ArrayList<Part>();
		int at = indexOf(body, delimiter, 0);
		while (at >= 0) {
			int start = at + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break; // the closing delimiter
			}
			start += 2; // the line break after the delimiter
			int next = indexOf(body, delimiter, start);
			int headerEnd = indexOf(body, HEADER_END, start);
			if (next < 0 || headerEnd < 0 || headerEnd > next) {
				break;
			}
			String name = null, fileName = null, type = null;
			for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
				String lower = line.toLowerCase();
				if (lower.startsWith("content-disposition:")) {
					name = param(line, "name");
					fileName = param(line, "filename");
				} else if (lower.startsWith("content-type:")) {
					type = line.substring("content-type:".length()).trim();
				}
			}
			// the part's content ends at the line break before the next delimiter
			parts.add(new Part(name, fileName, type, Arrays.copyOfRange(body, headerEnd + 4, next - 2)));
			at = next;
		}
		return parts;
	}

	/** A parameter of a header value: name="x" or name=x. */
	static String param(String header, String name) {
		Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + name + "=(?:\"([^\"]*)\"|([^;\\s]+))").matcher(header);
		if (!m.find()) {
			return null;
		}
		return m.group(1) != null ? m.group(1) : m.group(2);
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
