package com.renmeza.app.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the screens that hold support fragments (MainActivity, MyInsurancePolicyActivity,
 * InsureListActivity); they reach them through getSupportFragmentManager().
 */
public class BaseFragmentActivity extends FragmentActivity {
}
