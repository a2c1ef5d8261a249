/*
 * Callable that runs the refresh listener of the given pull-to-refresh view and returns null;
 * onRefreshListener must be set before call runs.
 */
package unnamed;

import com.fenberix.view.lib.PullToRefreshBase;

import java.util.concurrent.Callable;

public class RefreshCallable implements Callable<Void> {
    final PullToRefreshBase refreshView;

    public RefreshCallable(PullToRefreshBase base){
        refreshView = base;
    }

    @Override
    public Void call() {
        refreshView.onRefreshListener.onRefresh();
        return null;
    }
}
