/*
 * Callback interface for the four lifecycle events of an Animator run.
 */
package unnamed;

public interface AnimationListener {

	void onAnimationStart(Animator animation);

	void onAnimationEnd(Animator animation);

	void onAnimationCancel(Animator animaion);

	void onAnimationRepeat(Animator animation);

}
