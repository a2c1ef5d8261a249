package com.fenberix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The on/off control of a settings row. */
public class SwitchView extends Switch {

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
