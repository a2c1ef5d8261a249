package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenberix.siheplatform.home.HomeActivity;
import com.fenberix.view.home.ScrollLayout.PageListener;

/**
 * Keeps the home screen's page-indicator dots, a list and container shared through HomeActivity's
 * static accessors, in step with the shown page by adding a dot when needed and then restyling
 * every dot.
 */
public class HomePageChangeListener implements PageListener {

	final HomeActivity activity;

	public HomePageChangeListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void page(int pageIndex) {
		// add a new indicator dot when the page has none yet
		if (pageIndex > HomeActivity.getDots(activity).size() - 1) {
			ImageView imageView = new ImageView(activity);
			// These numbers are raw pixels: a 10x10 dot with a 10-pixel margin on its left and
			// right.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					10, 10);
			params.setMargins(10, 0, 10, 0);
			imageView.setLayoutParams(params);
			HomeActivity.getDots(activity).add(imageView);
			HomeActivity.getPointContainer(activity).addView(imageView);
		}
		// highlight the current page's dot, dim the others
		for (int j = 0; j < HomeActivity.getDots(activity).size(); j++) {
			((ImageView) HomeActivity.getDots(activity).get(pageIndex))
					.setBackgroundResource(DrawableRes.guide_dot_white);
			// The current dot is set white again on every pass, and only the other dots turn
			// black, so it finishes white whatever its position.
			if (pageIndex != j)
				((ImageView) HomeActivity.getDots(activity).get(j))
						.setBackgroundResource(DrawableRes.guide_dot_black);
		}
	}
}
