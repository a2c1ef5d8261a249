/*
 * Packages a URL, header map and parameter map as a Callable, so an executor can run the request
 * and return HttpURLConnectionUtils' response string.
 */
package unnamed;

import com.renmeza.app.utils.HttpURLConnectionUtils;

import java.util.Map;
import java.util.concurrent.Callable;

public class ParamsRequestCallable implements Callable<String>{
    private final String url;
    private final Map params;
    private final Map headers;

    /**
     * Headers come before params in this argument order.
     */
    public ParamsRequestCallable(String url, Map headers, Map params) {
        this.url = url;
        this.headers = headers;
        this.params = params;
    }

    @Override
    public String call() {
        return HttpURLConnectionUtils.getResponseFromByte(url, headers, params);
    }

}
