package com.renmeza.app.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Base of the tabs. {@link #activity} is the host activity from onAttach on, so click handlers
 * can build intents and dialogs with it.
 */
public class BaseFragment extends Fragment {
	protected Activity activity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}
}
