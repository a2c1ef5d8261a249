/*
 * Builds the personal menu: each of nine rows opens its own activity through one click handler,
 * and a badge shows the unread message count stored under "msgNum" in the "share2" preferences.
 * onCreateView inflates and wires the layout once and returns the same view afterwards. A receiver
 * for the "com.renmeza.app.meFragment" action is registered with the host activity in onCreate and
 * unregistered in onDestroy, so it lives as long as the fragment instance rather than its view.
 * The receiver is handed this fragment, and setupData reads the count again each time it is
 * called.
 */
package com.renmeza.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.person.PhoneNumberActivity;
import com.renmeza.app.ui.MyInsurancePolicyActivity;
import com.renmeza.app.ui.MyMessageActivity;
import com.renmeza.app.ui.MyMoneyActivity;
import com.renmeza.app.ui.MyOrderActivity;
import com.renmeza.app.ui.SettingActivity;
import com.renmeza.app.ui.StopRecordActivity;
import com.renmeza.app.ui.WechatShareActivity;
import com.renmeza.app.wylp.WylpActivity;
import com.umeng.socialize.utils.Log;

import unnamed.MeMessageReceiver;

public class MeFragment extends BaseFragment implements OnClickListener {

	private RelativeLayout rlWylp;
	private RelativeLayout rl_user_infor;
	private RelativeLayout rl_setting;
	private RelativeLayout rl_hold_up_vessel;
	private RelativeLayout rl_stoprecord;
	private RelativeLayout rl_invitation_code;
	private RelativeLayout rl_my_insurance;
	private RelativeLayout rl_my_order;
	private RelativeLayout rl_invitation_message;
	private TextView tvMessageNumber;
	private View rootView;
	private SharedPreferences sp;
	
	private MeMessageReceiver receiver;
	
	public final void setupData(){
		// The badge is hidden when the count is 0 or missing; a count of 3 shows the text "3".
		int msgNum = sp.getInt("msgNum", 0);
		if(msgNum != 0){
			tvMessageNumber.setText(msgNum + "");
			tvMessageNumber.setVisibility(View.VISIBLE);
		}else {
			tvMessageNumber.setVisibility(View.GONE);
		}
	}

	public void initView(View view, LayoutInflater inflater) {
		rl_user_infor = (RelativeLayout) view.findViewById(R.id.rl_user_infor);
		rl_setting = (RelativeLayout) view.findViewById(R.id.rl_setting);
		rl_hold_up_vessel = (RelativeLayout) view.findViewById(R.id.rl_hold_up_vessel);
		rl_stoprecord = (RelativeLayout) view.findViewById(R.id.rl_stoprecord);
		rl_invitation_code = (RelativeLayout)view.findViewById(R.id.rl_invitation_code);
		rl_my_insurance = (RelativeLayout)view.findViewById(R.id.rl_my_insurance);
		rl_my_order = (RelativeLayout)view.findViewById(R.id.rl_my_order);
		rl_invitation_message = (RelativeLayout)view.findViewById(R.id.rl_invitation_message);
		rlWylp = (RelativeLayout)view.findViewById(R.id.rl_invitation_wylp);
		
		rlWylp.setOnClickListener(this);
		rl_user_infor.setOnClickListener(this);
		rl_setting.setOnClickListener(this);
		rl_hold_up_vessel.setOnClickListener(this);
		rl_stoprecord.setOnClickListener(this);
		rl_invitation_code.setOnClickListener(this);
		rl_my_insurance.setOnClickListener(this);
		rl_my_order.setOnClickListener(this);
		rl_invitation_message.setOnClickListener(this);
		// The badge view is looked up last and is not clickable; only setupData uses it.
		tvMessageNumber = (TextView) view.findViewById(R.id.activity_fzbx_userinformation_tv_message);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.activity_fzbx_userinformation, null);
			initView(rootView, inflater);
			// sp must be assigned after initView and before setupData, which reads it; calling
			// setupData earlier would dereference a null sp.
			sp = getActivity().getSharedPreferences("share2", Context.MODE_PRIVATE);
			setupData();
		}

		// The cached view is detached from its old parent before it is returned, because a view
		// can have only one parent.
		ViewGroup p = (ViewGroup) rootView.getParent();
		if (p != null) {
			p.removeView(rootView);
		}
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter intentFilter = new IntentFilter();
		// onCreate runs once per fragment instance, so this single registration pairs with the
		// single unregister in onDestroy.
		receiver = new MeMessageReceiver(this);
		// 注册广播接收
		intentFilter.addAction("com.renmeza.app.meFragment");
		getActivity().registerReceiver(receiver, intentFilter);
	}
	
	@Override
	public void onDestroy() {
		// The receiver is unregistered before super.onDestroy while the host activity is still
		// reachable through getActivity.
		getActivity().unregisterReceiver(receiver);
		Log.i("destroy", "meFragment");
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The user-info row opens the phone number screen; each other case opens the screen named
		// in its label.
		case R.id.rl_user_infor:
			startActivity(new Intent(activity, PhoneNumberActivity.class));
			break;
		case R.id.rl_setting: // 设置
			startActivity(new Intent(activity, SettingActivity.class));
			break;
		case R.id.rl_hold_up_vessel: // 我的钱包
			startActivity(new Intent(activity, MyMoneyActivity.class));
			break;
			
		case R.id.rl_stoprecord: // 停驶记录
			startActivity(new Intent(activity, StopRecordActivity.class));
			break;
		case R.id.rl_my_insurance: //我的保单
			startActivity(new Intent(activity, MyInsurancePolicyActivity.class));
			break;
		case R.id.rl_my_order: // 我的订单
			startActivity(new Intent(activity, MyOrderActivity.class));
			break;
		case R.id.rl_invitation_code: // 邀请朋友分享
			startActivity(new Intent(activity, WechatShareActivity.class));
			break;
		case R.id.rl_invitation_message: //消息通知
			startActivity(new Intent(activity, MyMessageActivity.class));
			break;
		case R.id.rl_invitation_wylp: // 无忧理赔
			startActivity(new Intent(activity, WylpActivity.class));
			break;
		// Clicks from any other view are ignored.
		default:
			break;
		}
	}
}
