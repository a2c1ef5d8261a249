/*
 * Callable that blocks its calling thread for the given number of milliseconds and then returns
 * null; an interrupt during the sleep ends it with InterruptedException.
 */
package unnamed;

import com.renmeza.app.WelcomeActivity;

import java.util.concurrent.Callable;

public class DelayTask implements Callable<String> {

    final WelcomeActivity activity;
    private final long delayMillis;

    public DelayTask(WelcomeActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public String call() throws InterruptedException {
        Thread.sleep(delayMillis);
        return null;
    }
}
