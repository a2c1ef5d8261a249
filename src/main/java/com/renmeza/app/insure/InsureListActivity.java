/*
 * Hosts one GoodsFragment, created with the flag true, in the act_fragment container of a
 * fragment-capable activity.
 */
package com.renmeza.app.insure;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.renmeza.app.R;
import com.renmeza.app.fragment.GoodsFragment;
import com.renmeza.app.ui.BaseFragmentActivity;

/**
 * @Description:人生保险列表
 *
 */
public class InsureListActivity extends BaseFragmentActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_fragment);
		// A recreated screen gets its list fragment back from the saved state.
		if (savedInstanceState != null)
			return;
		GoodsFragment goodsFragment = new GoodsFragment(true);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.act_fragment, goodsFragment);
		// commit() schedules the add, so the fragment attaches after onCreate returns rather than
		// right away.
		ft.commit();
	}

}
