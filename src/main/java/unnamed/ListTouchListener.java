package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmeza.app.insure.InsureDetailActivity;

/**
 * 列表触摸监听: while a finger is on the detail list, the scrolling page around it does not take
 * the gesture, so the list scrolls itself.
 */
public class ListTouchListener implements View.OnTouchListener {
    final InsureDetailActivity activity;

    public ListTouchListener(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(down);
        }
        // false: the list still handles the touch itself.
        return false;
    }
}
