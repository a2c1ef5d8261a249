// Stand-in for the umeng update SDK's UmengUpdateListener (no registry serves it). The callers read
// the status as 0 update, 1 no update, 2 no wifi, 3 time-out.
package com.umeng.update;

public interface UmengUpdateListener {

	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
