/*
 * Touch listener for the web view that returns false for every event, so no touch is consumed here
 * and each passes on to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fenberix.view.LDWebView;

public class DisableTouchListener implements View.OnTouchListener {
    final LDWebView view;

    public DisableTouchListener(LDWebView streamWebView) {
        this.view = streamWebView;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
