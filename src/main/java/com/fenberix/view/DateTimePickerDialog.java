package com.fenberix.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.CancelClickListener;
import unnamed.ConfirmClickListener;
import unnamed.DateSetListener;
import unnamed.LayoutRes;
import unnamed.ResourceIds;
import unnamed.TimeSetListener;

/**
 * Asks for a date, a time, or both, starting from now, and hands the choice to an onDateTimeSet
 * as a Calendar and as text.
 */
public class DateTimePickerDialog implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
	/** Mode of dateTimePickDialog: a date, sent as "yyyy-MM-dd" once set. */
	public static final int MODE_DATE = 1;
	/** Mode of dateTimePickDialog: a time, sent as "HH:mm" once set. */
	public static final int MODE_TIME = 2;

	private Activity activity;
	/** The date and time chosen so far; dateTime is its text. */
	public Calendar calendar;
	public String dateTime;
	private DatePicker datePicker;
	private TimePicker timePicker;

	public interface onDateTimeSet {
		void onDateTimeChanged(Calendar calendar, String dateTime);
	}

	public DateTimePickerDialog(Activity activity) {
		this.activity = activity;
		this.calendar = Calendar.getInstance();
	}

	/**
	 * Shows the picker for mode (MODE_DATE or MODE_TIME); any other mode shows a date and a time
	 * together, sent as "yyyy-MM-dd HH:mm" on 确定. 取消 or back sends nothing.
	 */
	public Dialog dateTimePickDialog(int mode, onDateTimeSet callback) {
		Dialog dialog;
		if (mode == MODE_DATE) {
			dialog = new DatePickerDialog(activity, new DateSetListener(this, callback),
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		} else if (mode == MODE_TIME) {
			dialog = new TimePickerDialog(activity, new TimeSetListener(this, callback),
					calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
		} else {
			View view = activity.getLayoutInflater().inflate(LayoutRes.datetime, null);
			datePicker = (DatePicker) view.findViewById(ResourceIds.datepicker);
			timePicker = (TimePicker) view.findViewById(ResourceIds.timepicker);
			datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH), this);
			timePicker.setIs24HourView(true);
			timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
			timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
			timePicker.setOnTimeChangedListener(this);
			onTimeChanged(timePicker, 0, 0);
			dialog = new AlertDialog.Builder(activity).setView(view)
					.setPositiveButton("确定", new ConfirmClickListener(this, callback))
					.setNegativeButton("取消", new CancelClickListener(this)).create();
		}
		dialog.show();
		return dialog;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		onTimeChanged(timePicker, 0, 0);
	}

	/** Takes the date and time from both pickers; the arguments are not used. */
	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
				timePicker.getCurrentHour().intValue(), timePicker.getCurrentMinute().intValue());
		dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
	}
}
