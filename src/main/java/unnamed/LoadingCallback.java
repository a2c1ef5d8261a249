package unnamed;

import com.renmeza.app.WelcomeActivity;

/**
 * Ends the splash's wait (DelayTask) with the activity's countdown check.
 */
public class LoadingCallback extends BaseAsyncTask<Void, String> {
    final WelcomeActivity activity;

    public LoadingCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Void param, String result) {
        // The wait is over: a begin time of 0 passes the check, which then leaves the splash.
        activity.daojishi(0);
    }
}
