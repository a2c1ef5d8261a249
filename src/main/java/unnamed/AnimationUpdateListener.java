package unnamed;

/**
 * Callback that receives the ValueAnimator instance reporting an update.
 */
public interface AnimationUpdateListener 
{

	void onAnimationUpdate(ValueAnimator animation);
}
