package unnamed;

/**
 * Callback that receives the Animator2 instance reporting an update.
 */
public interface AnimationUpdateListener 
{

	void onAnimationUpdate(Animator2 animation);
}
