/*
 * JsHandler that opens NavigationActivity from NotifyActivity. It passes the whole JSON argument
 * as a string extra named "params" and returns null to its caller.
 */
package unnamed;

import android.content.Intent;

import com.fenberix.siheplatform.home.NotifyActivity;
import com.fenberix.utils.NavigationActivity;

import org.json.JSONObject;

public class NavigationHandler implements JsHandler {
    final NotifyActivity notifyActivity;

    public NavigationHandler(NotifyActivity notifyActivity) {
        this.notifyActivity = notifyActivity;
    }

    public Object execute(JSONObject json) {
        Intent intent = new Intent(this.notifyActivity, NavigationActivity.class);
        intent.putExtra("params", json.toString());
        this.notifyActivity.startActivity(intent);
        return null;
    }
}
