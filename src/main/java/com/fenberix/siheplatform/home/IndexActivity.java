/*
 * Builds a four-tab home screen in which each tab runs an activity class passed to setActivity,
 * and keeps a row of radio buttons in step with the chosen tab. onCreate loads the layout, sets
 * the badge text and then calls setActivity. setActivity fills the shared mTabhost field and must
 * run before setCurrentTab, which reads that field. setImageResource and setText restyle the same
 * four radio buttons that setCurrentTab checks. MobclickAgent is told when the screen pauses and
 * resumes.
 */
package com.fenberix.siheplatform.home;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import unnamed.TabCheckedListener;
import unnamed.ResourceIds;
import unnamed.LayoutRes;

@SuppressWarnings("rawtypes")
public class IndexActivity extends TabActivity {
    /**
     * Stays null until setActivity runs, so setCurrentTab and tabHostOf depend on that call having
     * happened.
     */
    private TabHost mTabhost;
    private TextView mBadge;
    
	/**
	 * Static accessor that lets code outside this class reach the tab host; it returns null if
	 * called before setActivity.
	 */
	public static TabHost tabHostOf(IndexActivity indexActivity) {
		return indexActivity.mTabhost;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_index);
        // The badge view gets a fixed text of "10" here and is not updated anywhere else in this
        // class.
        mBadge = (TextView)findViewById(ResourceIds.main_tab_tongzhi);
        mBadge.setText("10");
        // Tab indices follow the argument order: HomeActivity is 0, NotifyActivity 1,
        // CommonActivity 2 and SettingActivity 3.
        setActivity(HomeActivity.class, NotifyActivity.class, CommonActivity.class, SettingActivity.class);
    }
    

    
    @Override
    public void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this); // 统计时长
    }
    

    @Override
    public void onResume() {
    	super.onResume();
    	MobclickAgent.onResume(this); // 统计时长
    }

	/**
	 * Each tab uses one string as both its tag and its indicator label, and tabs are added in
	 * parameter order so their index matches the numbers in setCurrentTab. Calling this a second
	 * time would append four more tabs after the first four.
	 */
	public void setActivity(@SuppressWarnings("rawtypes") Class homeClass,
                            @SuppressWarnings("rawtypes") Class todoClass,
                            @SuppressWarnings("rawtypes") Class noticeClass,
                            @SuppressWarnings("rawtypes") Class settingClass) {
		mTabhost = this.getTabHost();// 获得TabActivity的tabHost
        // 首页
        Intent homeIntent = new Intent().setClass(this, homeClass);
        TabSpec homeSpec = mTabhost.newTabSpec("首页");
        // 设置首页面的Indicator和Content
        homeSpec.setIndicator("首页")
                .setContent(homeIntent);
        mTabhost.addTab(homeSpec);

        Intent todoIntent = new Intent().setClass(this, todoClass);
        TabSpec todoSpec = mTabhost.newTabSpec("待办");
        todoSpec.setIndicator("待办")
                .setContent(todoIntent);
        mTabhost.addTab(todoSpec);
        // 通知
        Intent noticeIntent = new Intent().setClass(this, noticeClass);
        TabSpec noticeSpec = mTabhost.newTabSpec("通知");
        // 设置通知页面的Indicator和Content
        noticeSpec.setIndicator("通知")
                .setContent(noticeIntent);
        mTabhost.addTab(noticeSpec);
        // 设置
        Intent settingIntent = new Intent().setClass(this, settingClass);
        TabSpec settingSpec = mTabhost.newTabSpec("设置");
        settingSpec.setIndicator("设置")
                .setContent(settingIntent);
        mTabhost.addTab(settingSpec);

        // The first tab and its radio button are selected before the group listener is attached,
        // so this initial check does not reach TabCheckedListener.
        setCurrentTab(0);
        ((RadioGroup)findViewById(ResourceIds.main_tab_group)).setOnCheckedChangeListener(new TabCheckedListener(this));
	}
	

    /**
     * Indices 0 to 3 switch the host to that tab and check the matching button. Any other value,
     * for example -1 or 7, falls back to tab 0 and the first button. Checking a button can also
     * fire the group listener once it is attached.
     */
    public void setCurrentTab(int num) {
        if(num==0){
            mTabhost.setCurrentTab(0);
            RadioButton rbtn1 = (RadioButton)findViewById(ResourceIds.main_tab_addExam);
            rbtn1.setChecked(true);
        } else if(num==1){
            mTabhost.setCurrentTab(1);
            RadioButton rbtn2 = (RadioButton)findViewById(ResourceIds.main_tab_myExam);
            rbtn2.setChecked(true);
        }  else if(num==2){
            mTabhost.setCurrentTab(2);
            RadioButton rbtn3 = (RadioButton)findViewById(ResourceIds.main_tab_message);
            rbtn3.setChecked(true);
        } else if(num==3){
            mTabhost.setCurrentTab(3);
            RadioButton rbtn4 = (RadioButton)findViewById(ResourceIds.main_tab_settings);
            rbtn4.setChecked(true);
        }  else {
        	mTabhost.setCurrentTab(0);
            RadioButton rbtn6 = (RadioButton)findViewById(ResourceIds.main_tab_addExam);
            rbtn6.setChecked(true);
        }
	}

	/**
	 * resId becomes the background of the whole button group. Each button's image is set as its
	 * top drawable, and passing 0 for the other sides clears them.
	 */
	public void setImageResource(int resId, int addExamImageResId,
			int myExamImageResId, int messageImageResId, int settingsImageResId) {
        RadioGroup rg = (RadioGroup)findViewById(ResourceIds.main_tab_group);
        rg.setBackgroundResource(resId);

        RadioButton rbtn1 = (RadioButton)findViewById(ResourceIds.main_tab_addExam);
        rbtn1.setCompoundDrawablesWithIntrinsicBounds(0, addExamImageResId, 0, 0);
        RadioButton rbtn2 = (RadioButton)findViewById(ResourceIds.main_tab_myExam);
        rbtn2.setCompoundDrawablesWithIntrinsicBounds(0, myExamImageResId, 0, 0);
        RadioButton rbtn3 = (RadioButton)findViewById(ResourceIds.main_tab_message);
        rbtn3.setCompoundDrawablesWithIntrinsicBounds(0, messageImageResId, 0, 0);
        RadioButton rbtn4 = (RadioButton)findViewById(ResourceIds.main_tab_settings);
        rbtn4.setCompoundDrawablesWithIntrinsicBounds(0, settingsImageResId, 0, 0);
	}

	/**
	 * Changes only the radio button labels; the tab indicator labels set in setActivity keep their
	 * values.
	 */
	public void setText(String addExamText, String myExamText, String messageText, String settingsText) {
        ((RadioButton)findViewById(ResourceIds.main_tab_addExam)).setText(addExamText);
        ((RadioButton)findViewById(ResourceIds.main_tab_myExam)).setText(myExamText);
        ((RadioButton)findViewById(ResourceIds.main_tab_message)).setText(messageText);
        ((RadioButton) findViewById(ResourceIds.main_tab_settings)).setText(settingsText);
	}

}
