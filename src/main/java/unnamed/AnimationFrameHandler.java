package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

/**
 * Runs animation work on the handler's thread: what 0 starts pending animations and then runs a
 * frame, what 1 runs a frame, and any other code is ignored.
 */
class AnimationFrameHandler extends Handler
{
    @Override
    public void handleMessage(Message msg)
    {        
        ArrayList<ValueAnimator> activeAnimations = (ArrayList<ValueAnimator>) ValueAnimator.activeAnimations.get();
        ArrayList<ValueAnimator> delayedAnims = (ArrayList<ValueAnimator>) ValueAnimator.delayedAnimations.get();

        // Whether the next animation frame should be scheduled after this one.
        boolean animate;

        // Number of animations to process.
        int count = 0;

        switch (msg.what)
        {
        // 0: start the pending animations, then process a frame.
        case 0:
            ArrayList<ValueAnimator> newList =
                (ArrayList<ValueAnimator>)ValueAnimator.pendingAnimations.get();            
            // Frames are only scheduled here if none were already running.
            animate = activeAnimations.size() <= 0 && delayedAnims.size() <= 0;
            // Repeats until a whole batch starts without queueing any new pending animations.
            while (newList.size() > 0)
            {
                // Starting an animation may queue new pending ones, so iterate over a copy.
                ArrayList<ValueAnimator> readOnlyList = (ArrayList<ValueAnimator>)newList.clone();

                // Cleared before starting, so anything queued during startAnimation() goes into
                // the next round of the loop and is not lost.
                newList.clear();
                count = readOnlyList.size();
                for (int i = 0; i < count; i++)
                {
                    ValueAnimator pendingAnim = readOnlyList.get(i);
                    
                    // If the animation has a start delay, place it on the delayed list
                    if (pendingAnim.startDelay == 0)
                    {
                        pendingAnim.startAnimation();
                    }
                    else
                    {
                        delayedAnims.add(pendingAnim);
                    }
                }
            }
        	
        	break;
        // 1: process a frame.
        case 1:
            animate = true;
            break;
        default:
            return;
        }

        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        ArrayList<ValueAnimator> readyAnims = (ArrayList<ValueAnimator>) ValueAnimator.readyAnimations.get();
 
        ArrayList<ValueAnimator> endingAnims = (ArrayList<ValueAnimator>) ValueAnimator.endingAnimations.get();
        
        count = delayedAnims.size();
        for (int i = 0; i < count; i++)
        {
            // Collect the delayed animations whose start delay has elapsed.
            ValueAnimator anim = delayedAnims.get(i);
            if (anim.delayedAnimationFrame(currentTime))
            {
                readyAnims.add(anim);
            }
        }
        // Ready animations are removed from the delayed list only here, so that list does not
        // shrink while the loop above walks it by index.
        int numReadyAnims = readyAnims.size();
        if (numReadyAnims > 0)
        {
            for (int i = 0; i < numReadyAnims; i++)
            {
                ValueAnimator anim = readyAnims.get(i);
                anim.startAnimation();
                anim.running = true;
                delayedAnims.remove(anim);
            }
            readyAnims.clear();
        }
        count = activeAnimations.size();
        int index = 0;
        while (index < count)
        {
            ValueAnimator anim = activeAnimations.get(index);
            if (anim.animationFrame(currentTime))
            {
                // The animation has finished.
                endingAnims.add(anim);
            }
            // If the frame call removed this animation, the next one shifts into the same index,
            // so index stays and count drops.
            if (activeAnimations.size() == count)
            {
                ++index;
            }
            else
            {
                // The animation removed itself from the active list.
                --count;
                // This keeps endAnimation() from being called for it below.
                endingAnims.remove(anim);
            }
        }
        if (endingAnims.size() > 0)
        {
            // The size is read on every pass, so entries appended during endAnimation() are ended
            // too.
            for (int i = 0; i < endingAnims.size(); i++)
            {
                ValueAnimator anim = endingAnims.get(i);
                anim.endAnimation();
            }
            endingAnims.clear();
        }

        // Schedule the next animation frame.
        if (animate)
        {
            // Rescheduling stops once nothing is running or waiting.
            if (!activeAnimations.isEmpty() || !delayedAnims.isEmpty())
            {
                // Subtracts the time this frame took: frameDelay 10 and a 4 ms frame give a 6 ms
                // delay, and never less than 0.
                long delay = Math.max(0L, ValueAnimator.frameDelay - (AnimationUtils.currentAnimationTimeMillis() - currentTime));
                sendEmptyMessageDelayed(1, delay);
            }
        }
    }
}
