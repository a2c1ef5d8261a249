/*
 * WebView download listener that sends every download URL to the system as an ACTION_VIEW intent
 * started from the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

class DownloadIntentListener implements DownloadListener {
    private final Activity activity;

    DownloadIntentListener(Activity activity) {
        this.activity = activity;
    }

    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype, long contentLength) {
        Log.i("下载url==", url);
        Uri uri = Uri.parse(url);
        // The user agent, content disposition, MIME type and length are ignored; startActivity
        // throws ActivityNotFoundException if no app can view the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
