package unnamed;

/**
 * Callback of AsyncExecutor.doAsync, run on the notifier's thread with the param given to doAsync.
 * onResult gets the Callable's value and onError what it threw; by default they pass them on to
 * onSuccess and onFailure.
 */
public abstract class BaseAsyncTask<P, R> {

    protected void onResult(P param, R result) {
        onSuccess(param, result);
    }

    protected void onError(P param, Throwable e) {
        onFailure(param, e);
    }

    protected void onSuccess(P param, R result) {
    }

    protected void onFailure(P param, Throwable e) {
    }
}
