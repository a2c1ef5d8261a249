/*
 * ListView used by PullToRefreshListView that redirects setEmptyView to its owner.
 * setEmptyViewInternal still gives the owner ListView's own empty-view behaviour. Outside callers
 * therefore go through the owner, while the owner can reach the base implementation.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

import com.fenberix.view.PullToRefreshListView;
import com.fenberix.view.lib.EmptyViewMethodAccessor;

public class EmptyViewListView extends ListView implements EmptyViewMethodAccessor {
    final PullToRefreshListView owner;

    public EmptyViewListView(PullToRefreshListView owner, Context context,AttributeSet attrs) {
        super(context, attrs);
        this.owner= owner;
    }

    public void setEmptyViewInternal(View emptyView) {
        super.setEmptyView(emptyView);
    }

    public void setEmptyView(View emptyView) {
        this.owner.setEmptyView(emptyView);
    }

    /**
     * Overridden as public so the protected context menu info can be read from outside.
     */
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }
}
