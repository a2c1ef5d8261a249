/*
 * Handler the page calls to open a new NavigationActivity. It passes its JSON arguments unchanged
 * as the params extra and plays the in_from_right and out_to_left transition.
 */
package unnamed;

import android.content.Intent;

import com.fenberix.utils.NavigationActivity;
import com.renmeza.app.R;

import org.json.JSONObject;

public class OpenActivityHandler implements JsHandler {
    final NavigationActivity activity;

    public OpenActivityHandler(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object execute(JSONObject args) {
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra("params", args.toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
        // The page receives this null as the return value of its require call.
        return null;
    }
}
