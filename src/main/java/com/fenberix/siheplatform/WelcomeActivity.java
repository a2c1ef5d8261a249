/*
 * Shows a splash screen. onCreate starts a fade animation on the welcome layout and listens for
 * its end. When it ends, onWelcomeEnd either shows a spinning loading image and posts the stored
 * account and password to the login action, or, if the "isLogin" preference is false or absent,
 * opens LoginActivity and finishes.
 */
package com.fenberix.siheplatform;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import unnamed.AutoLoginResponseHandler;
import unnamed.HttpRequester;
import unnamed.LayoutRes;
import unnamed.RequestParams;
import unnamed.ResourceIds;

public class WelcomeActivity extends Activity implements
Animation.AnimationListener {

	private LinearLayout welcomeImageView = null;
	/**
	 * Holds the splash animation first; startLoadingAnimation then replaces it with the loading
	 * animation.
	 */
	private Animation animation = null;
	
	private ImageView logoimg,logoword,loading_iv;
	private LinearLayout loading;
	
	 private SharedPreferences pres;
	 
	 @Override  
	    public void onResume() {  
	        super.onResume();  
	        MobclickAgent.onResume(this); 
	        
	    }  
	    
	    @Override  
	    public void onPause() {  
	        super.onPause();  
	        MobclickAgent.onPause(this); 
	    }  
	
	protected void startLoadingAnimation() {
		loading.setVisibility(View.VISIBLE);

		// The new animation gets no listener, so its end never calls onWelcomeEnd again; only the
		// splash animation set up in onCreate does.
		animation = AnimationUtils.loadAnimation(this, R.anim.welcome_loading);
		LinearInterpolator lir = new LinearInterpolator();
		animation.setInterpolator(lir);
		animation.setFillEnabled(true);
		animation.setFillAfter(true);

		loading_iv.setAnimation(animation);
	}
	public void onAnimationEnd(Animation animation) {
		onWelcomeEnd();
	}

	public void onAnimationRepeat(Animation animation) {

	}

	public void onAnimationStart(Animation animation) {

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		UmengUpdateAgent.update(this);
		
		this.setContentView(LayoutRes.activity_welcome);

		welcomeImageView = (LinearLayout) this.findViewById(ResourceIds.welcome_image_view);

		animation = AnimationUtils.loadAnimation(this, R.anim.welcome_alpha);
		animation.setFillEnabled(true);
		animation.setFillAfter(true);

		welcomeImageView.setAnimation(animation);

		
		animation.setAnimationListener(this);
		
		loading=(LinearLayout) this.findViewById(ResourceIds.welcome_loading);
		loading_iv=(ImageView) this.findViewById(ResourceIds.welcome_loading_iv);
		
		logoimg=(ImageView) this.findViewById(ResourceIds.welcome_logo_img);
		logoword=(ImageView) this.findViewById(ResourceIds.welcome_logo_word);
		
		// Assigning pres last in onCreate is still in time, because it is read only in
		// onWelcomeEnd, after the animation has ended.
		pres = PreferenceManager.getDefaultSharedPreferences(this);
	}

	public void onWelcomeEnd() {
		if (pres.getBoolean("isLogin", false)) {
			startLoadingAnimation();
			autoLogin();
		} else {
			// 正常进入登陆页面，可以登陆
			Intent it = new Intent(WelcomeActivity.this,
					LoginActivity.class);
			startActivity(it);
			overridePendingTransition(R.anim.in_alpha,R.anim.out_alpha);
			// finish takes the splash off the back stack, so Back from the login screen does not
			// return to it.
			finish();
		}
	}
	
	/** With auto-login on, the stored account and password log in while the spinner turns. */
	private void autoLogin() {
		RequestParams params = new RequestParams();
		JSONObject data = new JSONObject();
		// Same one-member shape as LoginActivity: the stored account is the key and the stored
		// password the value. A missing key becomes an empty string.
		data.put(pres.getString("zhanghao", ""), pres.getString("password", ""));
		params.put("data", data.toString());
		params.put("mobile", "true");
		new HttpRequester().post(this, null, null,
				PlatformApplication.serverAddress() + "/oxhide/loginAction.do?action=login",
				params, new AutoLoginResponseHandler(this));
	}

	public void setLogoImageAndWord(int imgId, int txtId) {
		logoimg.setImageResource(imgId);
		logoword.setImageResource(txtId);
	}
}
