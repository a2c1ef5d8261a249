package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each callback of AsyncExecutor on the handler's thread.
 */
class HandlerNotifier implements Executor {
    private final Handler handler;

    HandlerNotifier(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
