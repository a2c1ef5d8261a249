/*
 * Collects form fields and joins them into a URL-encoded body such as a=1&b=2.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of a request (the app sends one, "jsonData").
 */
public class RequestParams {
    /**
     * LinkedHashMap keeps fields in the order they were first put; putting a key again replaces
     * its value without moving it.
     */
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    /** The fields as an application/x-www-form-urlencoded body, UTF-8. */
    public String toFormBody() {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // An '&' goes only between pairs, so a single field gives "jsonData=..." with no
                // separator.
                if (body.length() > 0) {
                    body.append('&');
                }
                // For example, the value {"a":1} is written as %7B%22a%22%3A1%7D.
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
