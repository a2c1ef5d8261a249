/*
 * Shows the earnings screen: two amounts read from the stored login record, a two-picture
 * auto-scrolling banner with dot indicators, and buttons that stop or resume the vehicle. The
 * string carStatus drives every button: "1" means stopped, "0" means driving, and any other value,
 * null included, sends the tap to registration. Stop and resume open StopVehicleActivity for a
 * result, and onActivityResult reloads the record and stops or restarts the once-a-second Timer
 * that refreshTime schedules while the car is stopped. A receiver for the earnings action is
 * registered in onActivityCreated and removed in onDestroy, and the SoundPool loaded in initView
 * is released in onDestroy.
 */
package com.renmeza.app.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.R;
import com.renmeza.app.adatper.ImagePagerAdapter;
import com.renmeza.app.dialog.CustomDialog;
import com.renmeza.app.dialog.CustomStDialog;
import com.renmeza.app.shouyi.ShouyiDetailActivity;
import com.renmeza.app.ui.RegisterUserActivity;
import com.renmeza.app.ui.StopVehicleActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.tyq.views.pager.AutoScrollViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import unnamed.EarningsPageChangeListener;
import unnamed.DismissDialogListener;
import unnamed.StopVehicleConfirmListener;
import unnamed.DismissDialogOkListener;
import unnamed.DismissDialogNoListener;
import unnamed.TimeDisplayHandler;
import unnamed.ElapsedTimerTask;
import unnamed.EarningsDataReceiver;

public class EarningsFragment extends BaseFragment implements OnClickListener{

	public Button btn_stop_vehicle;
	private Button btn_fushi;
	/**
	 * Copied from the login record by setupData and onActivityResult; it stays null until
	 * setupData first runs.
	 */
	private String carStatus;
	private TextView  tv_nonUserCash,tv_uncheckStopEarning;
	private LinearLayout tv_detail;
	private View rootView;
	private SharedPreferences sp;
	/**
	 * Key 1 holds the SoundPool id of the stop clip and key 2 the resume clip; both are loaded in
	 * initView.
	 */
	private Map<Integer, Integer> soundMap = null;
	private SoundPool soundPool;
	
	private EarningsDataReceiver receiver;
	/**
	 * Non-null only while ticking is scheduled. refreshTime creates it only when null, and every
	 * path that ends the count cancels it and sets it back to null so that a later refreshTime can
	 * schedule again.
	 */
	public Timer timer;
	public LinearLayout mDotsLayout;
	private AutoScrollViewPager mPager;					//自定义继承 ViewPager 的轮播图控件
	public List<Integer> viewList;

	/**
	 * Both start as "0.00" and are replaced by the login record's values in setupData and after a
	 * resume.
	 */
	private String nonUserCash = "0.00";
	private String uncheckStopEarning = "0.00";
	public Handler handler;
	/**
	 * Milliseconds that refreshTime parses from the stored stop time with the pattern
	 * "dd天HH:mm:ss"; left unchanged when parsing fails.
	 */
	public long time = 0 ;
	
	/**
	 * 创建一个底部圆点视图
	 */
	private View initDot() {
		return LayoutInflater.from(getActivity()).inflate(R.layout.layout_dot, null);
	}
	/**
	 * 根据数量向LinearLayout中添加底部圆点，并选中第一个
	 */
	private void initDots(int num){
		for (int i = 0; i < num; i++) {
			mDotsLayout.addView(initDot());
		}
		// Precondition: num must be at least 1, because child 0 is selected without a check;
		// initPager always passes 2.
		mDotsLayout.getChildAt(0).setSelected(true);
	}
	
	private void initPager() {
		viewList = new ArrayList<Integer>();
		viewList.add(R.drawable.shouyi_ad01);
		viewList.add(R.drawable.shouyi_ad02);	
		initDots(viewList.size());
	}
	
	/**
	 * 开始定时轮播图
	 */
	private void initViewPage() {
		initPager();
		// The adapter is set to loop, so the pager can start far from position 0 and scroll either
		// way.
		ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity(), viewList).setInfiniteLoop(true);
		mPager.setAdapter(adapter);
		mPager.setOnPageChangeListener(new EarningsPageChangeListener(this));
		// Pages advance every 2000 ms once startAutoScroll runs.
		mPager.setInterval(2000);
		mPager.startAutoScroll();
		// 开始滚动的位置，currentItem表示当前的item位置
		int currentItem = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2)% viewList.size();
		mPager.setCurrentItem(currentItem);
	}	
	
	private void playFushiVoice() {
		// Plays the resume clip at full left and right volume, priority 0, no loop, normal rate;
		// playTingshiVoice does the same with the stop clip.
		soundPool.play(soundMap.get(2), 1, 1, 0, 0, 1);
	}
	/**
	 * 停驶，播放声音
	 */
	public final void playTingshiVoice() {
		soundPool.play(soundMap.get(1), 1, 1, 0, 0, 1);
	}
	
	@SuppressLint("SimpleDateFormat")
	private void refreshTime() {
		// Only a stopped car has an elapsed time to count; in any other state nothing changes.
		if(carStatus != null && carStatus.equals("1")){
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd天HH:mm:ss");        //设置时间显示格式
			try {
				String stopTime = DaoUtils.getLoginBean().getStopTime();
				time = simpleDateFormat.parse(stopTime).getTime() ;// 将字符串转换成date类型
				 // This null check keeps a second call from scheduling a second task on top of the
				 // running one.
				 if(timer == null){
					 timer = new Timer();
					 handler = new TimeDisplayHandler(this, simpleDateFormat, stopTime);
						ElapsedTimerTask task = new ElapsedTimerTask(this);
						// First tick after one second, then one tick every second until the timer
						// is cancelled.
						timer.schedule(task, 1000, 1000);
				 }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Reloads the two amounts and carStatus from the login record, shows the amounts, and lets
	 * refreshTime start counting if the car is stopped.
	 */
	public final void setupData() {
		nonUserCash = DaoUtils.getLoginBean().getNonUserCash();
		uncheckStopEarning = DaoUtils.getLoginBean().getUncheckStopEarning();
		carStatus = DaoUtils.getLoginBean().getCarStatus();
		tv_nonUserCash.setText(nonUserCash);
		tv_uncheckStopEarning.setText(uncheckStopEarning);
		refreshTime();
	}
	/**
	 * 提示
	 * @param str
	 */
	 public void dialog(String str) {
		 AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		 builder.setMessage(str);

		 builder.setPositiveButton("确认", new DismissDialogNoListener(this));

		 // Back cannot dismiss it, so the confirm button, whose listener receives this fragment,
		 // is the only way out.
		 builder.setCancelable(false);
		 builder.create().show();
	 }
	
	public void initView(View view,  LayoutInflater inflater) {
		btn_stop_vehicle = (Button) view.findViewById(R.id.btn_stop_vehicle);
		btn_fushi = (Button) view.findViewById(R.id.btn_fushi);
		tv_nonUserCash = (TextView) view.findViewById(R.id.tv_nonUserCash);
		tv_uncheckStopEarning = (TextView) view.findViewById(R.id.tv_uncheckStopEarning);
		tv_detail = (LinearLayout) view.findViewById(R.id.tv_detail);
		mPager = (AutoScrollViewPager) view.findViewById(R.id.viewPager);
		mDotsLayout = (LinearLayout) view.findViewById(R.id.dotlayout);
		// The "share2" preferences supply the stop interval and expected earnings shown after a
		// resume.
		sp = getActivity().getSharedPreferences("share2", Context.MODE_PRIVATE);
		// The row layouts and the buttons inside them go to the same onClick cases, so a tap
		// anywhere on either row does the same thing.
		view.findViewById(R.id.ll_stop_vehicle).setOnClickListener(this);
		view.findViewById(R.id.ll_fushi).setOnClickListener(this);
		
		//停止驾驶
		btn_stop_vehicle.setOnClickListener(this);
		tv_detail.setOnClickListener(this);
		btn_fushi.setOnClickListener(this);
		
	    // At most 5 sounds play at once, on the music stream.
	    soundPool = new SoundPool(5,AudioManager.STREAM_MUSIC, 0);
	    soundMap = new HashMap<Integer, Integer>();
		soundMap.put(1, soundPool.load(getActivity(), R.raw.tingshi, 1));
		soundMap.put(2, soundPool.load(getActivity(), R.raw.fushi, 1));
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated and set up only once per fragment instance; later calls reuse it.
		if(null == rootView){
			rootView = inflater.inflate(R.layout.fragment_fzbx_earnings, null);
			initView(rootView,inflater);
			initViewPage();
			setupData();
		}
		
		// A view can have only one parent, so the cached view is detached from its previous
		// container before it is returned again.
		ViewGroup p = (ViewGroup) rootView.getParent();
		if (p != null) {
			p.removeView(rootView);
		}
		return rootView;
	}
	
	@Override
	public void onActivityCreated( Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		IntentFilter intentFilter = new IntentFilter();
		// A view created again would register a second receiver; the earlier one goes first.
		if (receiver != null)
			getActivity().unregisterReceiver(receiver);
		receiver = new EarningsDataReceiver(this);
		// 注册广播接收 更新收益界面数据
		intentFilter.addAction("com.renmeza.app.earningsFragment");
		// The priority matters only for ordered broadcasts.
		intentFilter.setPriority(1000);
		getActivity().registerReceiver(receiver, intentFilter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode标示请求的标示   resultCode表示有数据   
		if (requestCode == 1 && resultCode == 1) {  //复驶 返回
			// The resume branch runs only when the returned intent carries a non-null
			// "requestCode" extra.
			if (data != null && data.getStringExtra("requestCode") != null) {
				// The dialog text uses the saved stop interval and expected earnings, with
				// defaults "0" and "0.00" when they are missing.
				new CustomStDialog(getActivity(),
						R.style.Dialog, "提示", "停驶时间："
								+ sp.getString("timeIinterval", "0")
								+ " 天" + "\n预计收益："
								+ sp.getString("expectGains", "0.00") + " 元", "知道了",
						"frist").show();
			
				nonUserCash = DaoUtils.getLoginBean().getNonUserCash();
				uncheckStopEarning = DaoUtils.getLoginBean().getUncheckStopEarning();
				carStatus = DaoUtils.getLoginBean().getCarStatus();
				tv_nonUserCash.setText(nonUserCash);
				tv_uncheckStopEarning.setText(uncheckStopEarning);
				// The counter is cancelled and refreshTime is not called here, so no counting runs
				// until the next successful stop.
				if(timer != null) {
					timer.cancel();
					timer = null;
				}
				btn_stop_vehicle.setText("停止驾驶");
			}
		}else if (requestCode == 0 && resultCode == 100) {// 停驶 返回
			if (data != null) {
				boolean mark = TextUtils.equals(data.getStringExtra("result"),
						"success");
				if (mark) {
					LoginBean lb = DaoUtils.getLoginBean();
					// The stop time is reset to one second and saved through insertOrReplace.
					// Because the old timer is cancelled just below, refreshTime then parses
					// "00天00:00:01" and schedules a fresh count, provided the re-read carStatus is
					// "1".
					lb.setStopTime("00天00:00:01");
					MyApplication.daoSession.getLoginBeanDao().insertOrReplace(
							lb);
					carStatus = DaoUtils.getLoginBean().getCarStatus();
					if(timer != null) {
						timer.cancel();
						timer = null;
					}
					refreshTime();
				}
			}
		}
			
	}

	@Override
	public void onDestroy() {
		getActivity().unregisterReceiver(receiver);
		// The elapsed-time counter and the sounds end with the fragment.
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
		soundPool.release();
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		Intent intent ;
		switch (v.getId()) {
		case R.id.ll_stop_vehicle:
		case R.id.btn_stop_vehicle:
			// If the car is already stopped, a dialog asks whether to drop the earlier stop and
			// stop again, and both of its buttons get listeners built with this fragment.
			if(carStatus != null && carStatus.equals("1")){
				CustomDialog.Builder builder = new CustomDialog.Builder(this.getActivity()).setTitle("提示").setMessage("您已经停驶，是否放弃上次停驶，重新计算收益？").setNegativeButton("取消", new DismissDialogListener(this)).setPositiveButton("重新停驶", new StopVehicleConfirmListener(this));
				CustomDialog dialog =  builder.create();
				dialog.show();
			}else if(carStatus != null && carStatus.equals("0")){
				playTingshiVoice();
				 intent = new Intent(getActivity(), StopVehicleActivity.class);
				 intent.putExtra("type", "stop");
				 intent.putExtra("intent", "车辆停驶");
				 // Request code 0 matches the stop branch of onActivityResult, which acts only on
				 // result code 100.
				 startActivityForResult(intent, 0);
			}else {
				startActivity(new Intent(activity, RegisterUserActivity.class));
			}
			break;
		case R.id.ll_fushi:
		case R.id.btn_fushi:
			if(carStatus != null && carStatus.equals("1")){
				playFushiVoice();
				
				 intent = new Intent(activity, StopVehicleActivity.class);
				 intent.putExtra("type", "resume");
				 intent.putExtra("intent", "车辆复驶");
				 // Request code 1 matches the resume branch of onActivityResult, which acts only
				 // on result code 1.
				 startActivityForResult(intent, 1);
				 
			}else if(carStatus != null && carStatus.equals("0")){
				CustomDialog.Builder builder = new CustomDialog.Builder(this.getActivity()).setTitle("提示").setMessage("请先停止驾驶!").setPositiveButton("确定", new DismissDialogOkListener(this));
				CustomDialog dialog =  builder.create();
				dialog.show();
			}else {
				startActivity(new Intent(activity, RegisterUserActivity.class));
			}
			break;
		case R.id.tv_detail:
			// Earnings details need a non-empty user id; without one, the tap opens registration
			// instead.
			if(!TextUtils.isEmpty(DaoUtils.getUserId())){
				Intent detailIntent = new Intent(activity, ShouyiDetailActivity.class);
				startActivity(detailIntent);
			}else {
				Intent registerIntent = new Intent(activity, RegisterUserActivity.class);
				startActivity(registerIntent);
			}
			break;
		default:
			break;
		}
	}
}
