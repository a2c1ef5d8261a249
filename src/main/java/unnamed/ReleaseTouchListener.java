package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Gives the touched view its normal look back when the finger lifts. */
class ReleaseTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1f);
        }
        return false;
    }
}
