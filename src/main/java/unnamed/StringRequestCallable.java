/*
 * Wraps a POST-style request that sends a string body to a URL as a Callable, passing the charset
 * name "utf-8" and returning the response text.
 */
package unnamed;

import com.renmeza.app.utils.HttpURLConnectionUtils;

import java.util.concurrent.Callable;

public class StringRequestCallable implements Callable<String> {
    private final String url;
    private final String body;

    public StringRequestCallable(String url, String body) {
        this.url = url;
        this.body = body;
    }

    @Override
    public String call() {
        return HttpURLConnectionUtils.getResponse(url, body, "utf-8");
    }

}
