/*
 * Handler that redraws the stop button with the fragment's elapsed time each time a message
 * arrives. It formats fragment.time with the given pattern, but when dayText's leading number is 0
 * it uses a plain HH:mm:ss form.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.renmeza.app.fragment.EarningsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeDisplayHandler extends Handler {

    final EarningsFragment fragment;
    private final SimpleDateFormat dateFormat;
    private final String dayText;

    public TimeDisplayHandler(EarningsFragment fragment, SimpleDateFormat dateFormat, String dayText) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
        this.dayText = dayText;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String format = dateFormat.format(new Date(fragment.time));
        // The text before the first 天 must be an integer, or parseInt throws
        // NumberFormatException.
        if (Integer.parseInt(dayText.split("天")[0]) == 0) {
            format = new SimpleDateFormat("HH:mm:ss").format(new Date(fragment.time));
        }
        fragment.btn_stop_vehicle.setText(format);
    }
}
