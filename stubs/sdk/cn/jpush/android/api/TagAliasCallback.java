// Stand-in for the JPush SDK's TagAliasCallback (no registry serves it). Code 0 means the alias was
// set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

	void gotResult(int code, String alias, Set<String> tags);
}
