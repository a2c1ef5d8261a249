/*
 * Runs on a pool thread: it calls the Callable, catches anything it throws, and posts exactly one
 * AsyncResultRunnable to the notifier, which then picks onError or onResult.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The background half of AsyncExecutor.doAsync: calls the Callable and posts the outcome.
 */
class AsyncCallRunnable<P, R> implements Runnable {
    private final P param;
    private final Callable<R> callable;
    private final BaseAsyncTask<P, R> task;
    private final Executor notifier;

    AsyncCallRunnable(P param, Callable<R> callable, BaseAsyncTask<P, R> task, Executor notifier) {
        this.param = param;
        this.callable = callable;
        this.task = task;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        R result = null;
        Throwable error = null;
        try {
            result = callable.call();
        } catch (Throwable e) {
            error = e;
        }
        notifier.execute(new AsyncResultRunnable<P, R>(task, param, result, error));
    }
}
