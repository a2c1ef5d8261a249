package com.renmeza.app;

import android.app.Activity;

/**
 * Base of the app's screens. It adds nothing to Activity: screens that belong in AppManager's
 * stack add themselves, and the few that track pages call MobclickAgent/StatService themselves.
 */
public class BaseActivity extends Activity {
}
