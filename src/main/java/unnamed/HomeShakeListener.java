/*
 * Turns accelerometer readings into a shake gesture that switches the home screen into drag mode.
 * HomeActivity's shake count is the shared state: an even count waits for a strong positive
 * reading and an odd count for a strong negative one. Once the count reaches 10 outside drag mode,
 * the next reading turns drag mode on. It then resets the count, vibrates for 100 ms and calls
 * CleanItems, without reading that event's values.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.fenberix.siheplatform.home.HomeActivity;

public class HomeShakeListener implements SensorEventListener {
    final HomeActivity homeActivity;

    public HomeShakeListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)
            return;

        // Ten alternating strong swings (positive, then negative) count as a shake
        if ((!this.homeActivity.isDragMode) && (HomeActivity.getShakeCount(this.homeActivity) >= 10)) {
            this.homeActivity.isDragMode = true;
            HomeActivity.setShakeCount(this.homeActivity, 0);
            HomeActivity.getVibrator(this.homeActivity).vibrate(100L);
            this.homeActivity.CleanItems();
            return;
        } else {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // The thresholds are 18 on x and 20 on y and z, in m/s². Example: at count 0, x = 19
            // gives count 1; then z = -21 gives count 2. Another positive reading at count 1
            // changes nothing.
            if ((!(x >= 18.0F) && !(y >= 20.0F) && !(z >= 20.0F)) || ((HomeActivity.getShakeCount(this.homeActivity) % 2) != 0)) {
                if (((x <= -18.0F) || (y <= -20.0F) || (z <= -20.0F)) && ((HomeActivity.getShakeCount(this.homeActivity) % 2) == 1))
                    HomeActivity.setShakeCount(this.homeActivity, HomeActivity.getShakeCount(this.homeActivity) + 1);
            } else {
                HomeActivity.setShakeCount(this.homeActivity, HomeActivity.getShakeCount(this.homeActivity) + 1);
            }
        }
    }
}
