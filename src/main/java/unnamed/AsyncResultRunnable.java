package unnamed;

/**
 * The notifier-thread half of AsyncExecutor.doAsync: gives the task the value or the error.
 */
class AsyncResultRunnable<P, R> implements Runnable {
    private final BaseAsyncTask<P, R> task;
    private final P param;
    private final R result;
    private final Throwable error;

    AsyncResultRunnable(BaseAsyncTask<P, R> task, P param, R result, Throwable error) {
        this.task = task;
        this.param = param;
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
        if (error != null) {
            task.onError(param, error);
        } else {
            task.onResult(param, result);
        }
    }
}
