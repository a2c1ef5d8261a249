package com.fenberix.utils;

import android.app.Activity;

/** Base of the platform's content screens (HomeActivity, NotifyActivity). */
public class BaseActivity extends Activity {
}
