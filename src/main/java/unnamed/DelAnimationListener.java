/*
 * Hides the delete image when the animation it listens to ends. Start and repeat events need no
 * work.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.fenberix.siheplatform.home.HomeActivity;

// 指令动画 - 软件下方指令位置"删除"图片的动画
public class DelAnimationListener implements Animation.AnimationListener {
    final HomeActivity homeActivity;

    public DelAnimationListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE also takes the image out of the layout.
        HomeActivity.getDelsImage(this.homeActivity).setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
