package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renmeza.app.utils.AsyncHttpURLConnectionResponseHandler;

/**
 * Posts form params to a full URL off the main thread and hands the reply's text to the handler
 * on the main thread. While it runs, a progress dialog shows title and message (none when both
 * are null).
 */
public class HttpRequester {

    public void post(Context context, String title, String message, String url, RequestParams params,
            AsyncHttpURLConnectionResponseHandler handler) {
        ProgressDialog dialog = title == null && message == null ? null : ProgressDialog.show(context, title, message);
        AsyncExecutor.doAsync(dialog, new StringRequestCallable(url, params.toFormBody()),
                new ProgressResponseTask(handler),
                NotifierFactory.newThreadSpecificNotifier(new Handler(Looper.getMainLooper())));
    }
}
