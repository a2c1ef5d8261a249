package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public class NotifierFactory {

    /** A notifier that runs each callback on the handler's thread. */
    public static Executor newThreadSpecificNotifier(Handler handler) {
        return new HandlerNotifier(handler);
    }
}
