/*
 * Converts a Bundle's entries into a JSONObject so that request parameters can be sent to the page
 * as JSON text.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleJsonUtils {
	public static JSONObject bundleToJSON(Bundle b) throws JSONException {
		JSONObject bundle2json = new JSONObject();
		if(b != null && !b.isEmpty()){
			final Set<String> keys = b.keySet();
			Iterator<String> it = keys.iterator();
			while (it.hasNext()) {
				String key = it.next();
				Object obj = b.get(key);
				// Only String, Boolean, Integer, Long and Double values are copied; nulls, floats,
				// arrays and nested bundles are skipped. A null or empty bundle yields {}.
				if(obj instanceof String || obj instanceof Boolean || obj instanceof Integer || obj instanceof Long || obj instanceof Double){
					bundle2json.put(key, obj);
				}
			}
		}
		return bundle2json;
	}
	
	public static String bundleToJSONString(Bundle b)throws JSONException{
		JSONObject json = bundleToJSON(b);
		return json.toString();
	}
}
