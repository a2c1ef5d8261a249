/*
 * Refresh listener that does nothing when a refresh starts. Afterwards it installs a
 * RefreshWebViewClient and reloads the page, and that client's page-finished callback ends the
 * refresh.
 */
package unnamed;

import com.fenberix.view.PullToRefreshWebView;
import com.fenberix.view.lib.PullToRefreshBase.OnRefreshListener;

public class ReloadOnRefreshListener implements OnRefreshListener {
    final PullToRefreshWebView view;

    public ReloadOnRefreshListener(PullToRefreshWebView view) {
        this.view = view;
    }

    public void onRefresh() {
    }

    public void afterRefresh() {
        this.view.refreshableView.setWebViewClient(new RefreshWebViewClient(this));
        this.view.refreshableView.reload();
    }
}
