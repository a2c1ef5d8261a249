/*
 * Passes a request's outcome to an AsyncHttpURLConnectionResponseHandler, then dismisses the
 * progress dialog if one was given. A non-null result goes to onSuccess. A null result or a thrown
 * error goes to onFailure.
 */
package unnamed;

import android.app.ProgressDialog;
import android.util.Log;

import com.renmeza.app.utils.AsyncHttpURLConnectionResponseHandler;

public class ProgressResponseTask extends BaseAsyncTask<ProgressDialog, String> {
    private final AsyncHttpURLConnectionResponseHandler handler;

    public ProgressResponseTask(AsyncHttpURLConnectionResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void onResult(ProgressDialog dialog, String result) {
        if(result != null){
        	handler.onSuccess(result);
        	Log.i("success==", result);
        }else{
        	// Since result is null here, onFailure receives null rather than a message.
        	handler.onFailure(result);
        	Log.i("failure==", "null");
        }
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onError(ProgressDialog dialog, Throwable e) {
        e.printStackTrace();
        // The error's toString() text is what onFailure receives.
        handler.onFailure(e.toString());
        Log.i("failure==", e.toString());
        if(dialog != null){
            dialog.dismiss();
        }
    }

}
