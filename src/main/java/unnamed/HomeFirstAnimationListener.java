/*
 * When the animation it listens to ends, starts the HomeActivity's slide-in animation on the run
 * image. The image and animation are fetched through the activity's static accessors.
 * HomeSecondAnimationListener does the same with slide-out.
 */
package unnamed;

import android.view.animation.Animation;

import com.fenberix.siheplatform.home.HomeActivity;

public class HomeFirstAnimationListener implements Animation.AnimationListener {
    final HomeActivity activity;

    public HomeFirstAnimationListener(HomeActivity activity) { this.activity = activity; }

    public void onAnimationEnd(Animation animation) {
        HomeActivity.getRunImage(this.activity).startAnimation(HomeActivity.getSlideInAnimation(this.activity));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
