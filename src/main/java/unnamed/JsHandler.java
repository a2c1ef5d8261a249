/*
 * Named Java action the page invokes; its return value goes back to the page.
 */
package unnamed;

import org.json.JSONObject;

public interface JsHandler {

	public Object execute(JSONObject args);
}
