package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fenberix.view.LDWebView;

public class MoveTouchListener implements View.OnTouchListener {
    final LDWebView view;

    public MoveTouchListener(LDWebView webView) {
        this.view = webView;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Consumes only ACTION_MOVE, so other actions still reach the view.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
