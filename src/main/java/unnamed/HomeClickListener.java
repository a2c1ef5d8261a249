/*
 * Any view this listener is set on opens HomeActivity's avatar dialog when clicked; the clicked
 * view is not read.
 */
package unnamed;

import android.view.View;

import com.fenberix.siheplatform.home.HomeActivity;

// 点击事件
public class HomeClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    public HomeClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onClick(View view) {
        HomeActivity.openAvatarDialog(this.homeActivity);
    }
}
