package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fenberix.view.LDWebView;

public class MoveTouchListener implements View.OnTouchListener {
    final LDWebView view;

    public MoveTouchListener(LDWebView streamWebView) {
        this.view = streamWebView;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Consumes only ACTION_MOVE (2), so other actions still reach the view.
        return event.getAction() == 2;
    }
}
