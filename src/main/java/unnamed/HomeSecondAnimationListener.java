/*
 * When the animation it listens to ends, starts the HomeActivity's slide-out animation on the run
 * image. The image and animation are fetched through the activity's static accessors.
 * HomeFirstAnimationListener does the same with slide-in.
 */
package unnamed;

import android.view.animation.Animation;

import com.fenberix.siheplatform.home.HomeActivity;

public class HomeSecondAnimationListener implements Animation.AnimationListener {
    final HomeActivity activity;

    public HomeSecondAnimationListener(HomeActivity activity) { this.activity = activity; }

    public void onAnimationEnd(Animation animation) {
        HomeActivity.getRunImage(this.activity).startAnimation(HomeActivity.getSlideOutAnimation(this.activity));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
