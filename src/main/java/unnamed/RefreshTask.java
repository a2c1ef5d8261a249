/*
 * Task that ends a pull-to-refresh cycle. On failure it completes the refresh and shows a failure
 * toast. On success it runs the listener's afterRefresh.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.Toast;

import com.fenberix.view.lib.PullToRefreshBase;

public class RefreshTask extends BaseAsyncTask<Void, Void>{

    final PullToRefreshBase refreshView;

    public RefreshTask(PullToRefreshBase base){
        refreshView = base;
    }

    @Override
    protected void onFailure(Void param, Throwable error) {
        refreshView.onRefreshComplete();
        Toast.makeText(refreshView.context, "更新失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onSuccess(Void param, Void result) {
        /*添加对webview的异步加载 先执行刷新然后在stopView*/
        refreshView.onRefreshListener.afterRefresh();
        // When the refreshable view is a WebView, this task neither completes the refresh nor
        // shows the success toast.
        if (!(refreshView.refreshableView instanceof WebView)){
            refreshView.onRefreshComplete();
            Toast.makeText(refreshView.context, "更新成功！", Toast.LENGTH_SHORT).show();
        }
    }
}
