/*
 * Pull-to-refresh callbacks for a CommonActivity: onRefresh blocks the calling thread for four
 * seconds, and afterRefresh puts one text row at the head of the activity's list.
 */
package unnamed;

import com.fenberix.siheplatform.home.CommonActivity;
import com.fenberix.view.lib.PullToRefreshBase.OnRefreshListener;

public class CommonActivityRefreshListener implements OnRefreshListener {

	final CommonActivity activity;

	public CommonActivityRefreshListener(CommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// simulated loading delay
		try {
			Thread.sleep(4000);
		} catch (InterruptedException e) {
		}
	}

	@Override
	public void afterRefresh() {
		CommonActivity.getListItems(activity).addFirst("Added after refresh...");
		// Without this notify, the adapter's views keep showing the old rows.
		CommonActivity.getListAdapter(activity).notifyDataSetChanged();
	}
}
