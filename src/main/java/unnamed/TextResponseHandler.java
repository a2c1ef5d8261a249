package unnamed;

import com.renmeza.app.utils.AsyncHttpURLConnectionResponseHandler;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Handler of a request whose reply is taken as plain text, with the status code.
 */
public abstract class TextResponseHandler extends AsyncHttpURLConnectionResponseHandler {

    public abstract void onSuccess(int statusCode, String body);

    public abstract void onFailure(Throwable error, String body);

    /** Only a status 200 reply gives text. */
    @Override
    public void onSuccess(String result) {
        onSuccess(HttpURLConnection.HTTP_OK, result);
    }

    @Override
    public void onFailure(String error) {
        onFailure(new IOException(error), error);
    }
}
