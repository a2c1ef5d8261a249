package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a Callable on a background thread and hands its value or error to a BaseAsyncTask through
 * the notifier (the main thread's, from NotifierFactory).
 */
public class AsyncExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static <P, R> void doAsync(P param, Callable<R> callable, BaseAsyncTask<P, R> task, Executor notifier) {
        executor.execute(new AsyncCallRunnable<P, R>(param, callable, task, notifier));
    }
}
