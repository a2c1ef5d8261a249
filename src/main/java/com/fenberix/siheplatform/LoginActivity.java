/*
 * Runs the login screen. onCreate loads the default SharedPreferences, binds the views and
 * listeners, then refills both fields from the saved "zhanghao" and "password" keys. As text or
 * focus changes, each clear icon shows only for a focused field with text, and the login button is
 * enabled only when both fields have text. A login click hides the keyboard, stops with a toast
 * when there is no network, and otherwise saves both fields and posts them to the server's login
 * action. On non-tablets, onSizeChange swaps the vertical logo layout for the horizontal one while
 * the keyboard is shown.
 */
package com.fenberix.siheplatform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenberix.view.InputMethodRelativeLayout;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppUtils;
import unnamed.HttpRequester;
import unnamed.IpPortDialogListener;
import unnamed.LayoutRes;
import unnamed.PlatformLoginResponseHandler;
import unnamed.RequestParams;
import unnamed.ResourceIds;

public class LoginActivity extends Activity implements View.OnClickListener,
		View.OnFocusChangeListener, TextWatcher, InputMethodRelativeLayout.OnSizeChangedListener {
	
	private EditText zhanghao, passWord;
	private ImageView zh_close, pwd_close;
	private Button login_btn;
	private InputMethodRelativeLayout loginPage;
	private RequestParams params;
	private SharedPreferences pres;
	
	
    /**
     * Paired with onPause so MobclickAgent is told each time this screen becomes active and
     * inactive.
     */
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
	
   
	/**
	 * Returns the same preferences object the activity reads and writes; it is null until onCreate
	 * has run.
	 */
	public static SharedPreferences readPreferences(LoginActivity loginActivity) {
		return loginActivity.pres;
	}
	private void initViews() {
		
		loginPage = (InputMethodRelativeLayout) this.findViewById(ResourceIds.loginpage);
		loginPage.setOnSizeChangedListener(this);
		image_layout =  (LinearLayout) this.findViewById(ResourceIds.login_logo_layout_v);
		image_layout_horizontal =  (LinearLayout) this.findViewById(ResourceIds.login_logo_layout_h);
		zhanghao = (EditText) this.findViewById(ResourceIds.zhanghao);
		passWord = (EditText) this.findViewById(ResourceIds.passWord);
		zh_close = (ImageView) this.findViewById(ResourceIds.zh_close);
		pwd_close = (ImageView) this.findViewById(ResourceIds.pwd_close);
		// Both fields share this activity as TextWatcher and focus listener, so every callback
		// either rechecks both fields or tests the view id.
		zhanghao.addTextChangedListener(this);
		passWord.addTextChangedListener(this);
		zhanghao.setOnFocusChangeListener(this);
		passWord.setOnFocusChangeListener(this);
		zh_close.setOnClickListener(this);
		pwd_close.setOnClickListener(this);
		login_btn = (Button) this.findViewById(ResourceIds.login_btn);
		login_btn.setOnClickListener(this);
		
		login_logo_img_small=(ImageView) this.findViewById(ResourceIds.login_logo_img_xiao);
		login_logo_word=(ImageView) this.findViewById(ResourceIds.login_logo_word_da);
		login_logo_word_small=(ImageView) this.findViewById(ResourceIds.login_logo_word_xiao);
		login_logo_img=(ImageView) this.findViewById(ResourceIds.login_logo_img_da);
		login_logo_img.setOnLongClickListener(new IpPortDialogListener(this));
		
		
	}

	private void initDatas() {
		// Fields are filled only when both keys exist. initViews has already registered the
		// TextWatcher, so these setText calls run onTextChanged, and the second one enables the
		// login button for a restored pair.
		if (pres.getString("zhanghao", null) != null
				&& pres.getString("password", null) != null) {
			zhanghao.setText(pres.getString("zhanghao", ""));
			passWord.setText(pres.getString("password", ""));
		}
	}


	public void onClick(View v) {
		if (v.getId() == ResourceIds.zh_close) {
			// Clearing the text runs onTextChanged, which hides this icon and disables the login
			// button.
			zhanghao.setText("");
		} else if (v.getId() == ResourceIds.pwd_close) {
			passWord.setText("");
		} else if (v.getId() == ResourceIds.login_btn) {

			
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),  
			       InputMethodManager.HIDE_NOT_ALWAYS);
			// The network check comes before saving, so an offline click leaves the stored values
			// unchanged.
			if (!AppUtils.isNetworkAvailable(this)) {
				Toast.makeText(this, "网络连接不存在！", Toast.LENGTH_LONG).show();
				return;
			} else {

				// Two separate edits, each committed synchronously, store the values that
				// initDatas and WelcomeActivity.autoLogin read back.
				pres.edit().putString("zhanghao", zhanghao.getText().toString())
						.commit();
				pres.edit().putString("password", passWord.getText().toString())
						.commit();


				clickLoginButton(v, zhanghao.getText().toString(),
						passWord.getText().toString());

			}

		}
	}

	public void clickLoginButton(View v,String zhanghao,String pwd) {// 定义一个POST请求，从服务端获得数据
		params = new RequestParams();
		JSONObject data = new JSONObject();// 传递的是json格式的字符串数据
		// The JSON object has one member: the account is the key and the password is the value.
		// For account "a" and password "b", the data parameter becomes {"a":"b"}.
		data.put(zhanghao, pwd);

		params.put("data", data.toString());
		params.put("mobile", "true");// 自定义参数，key=value形式

		 new HttpRequester().post(this, null,"正在登录...",
				 PlatformApplication.serverAddress() + "/oxhide" +
				 "//loginAction.do?action=login",
				 params,
				 new PlatformLoginResponseHandler(this));
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(LayoutRes.activity_login);

		// Must be assigned before initDatas, which reads it.
		pres = PreferenceManager.getDefaultSharedPreferences(this);

		initViews();
		initDatas();
	}

	public void afterTextChanged(Editable s) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}
	
	
	
	
	
	/**
	 * A field gaining focus shows its clear icon only if it has text; losing focus always hides
	 * the icon.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		if (v.getId() == ResourceIds.zhanghao) {
			if (hasFocus) {
				if (!zhanghao.getText().toString().equals("")) {
					zh_close.setVisibility(View.VISIBLE);
				} else {
					zh_close.setVisibility(View.INVISIBLE);
				}
			} else {
				zh_close.setVisibility(View.INVISIBLE);
			}
		} else if (v.getId() == ResourceIds.passWord) {
			if (hasFocus) {
				if (!passWord.getText().toString().equals("")) {
					pwd_close.setVisibility(View.VISIBLE);
				} else {
					pwd_close.setVisibility(View.INVISIBLE);
				}
			} else {
				pwd_close.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Runs for edits in either field, so both icons and the button are recomputed each time
		// from current text and focus.
		if (!zhanghao.getText().toString().equals("") && zhanghao.isFocused()) {
			zh_close.setVisibility(View.VISIBLE);
		} else {
			zh_close.setVisibility(View.INVISIBLE);
		}
		if (!passWord.getText().toString().equals("") && passWord.isFocused()) {
			pwd_close.setVisibility(View.VISIBLE);
		} else {
			pwd_close.setVisibility(View.INVISIBLE);
		}
		if (!zhanghao.getText().toString().equals("")
				&& !passWord.getText().toString().equals("")) {
			login_btn.setEnabled(true);
		} else {
			login_btn.setEnabled(false);
		}
	}

	private ImageView login_logo_word,login_logo_img,login_logo_word_small,login_logo_img_small;
	/**
	 * The large and small logo views are found in initViews. Giving both the same resources keeps
	 * the vertical and horizontal layouts showing the same logo.
	 */
	public void setLogoImageAndWord(int imgId, int txtId) {
		login_logo_img.setImageResource(imgId);
		login_logo_img_small.setImageResource(imgId);
		login_logo_word.setImageResource(txtId);
		login_logo_word_small.setImageResource(txtId);
	}
	
	private LinearLayout image_layout_horizontal,image_layout;
	@Override
	public void onSizeChange(boolean keyboardShown, int w, int h) {
		if (!AppUtils.isTablet(this)) {
			
			if(keyboardShown){
					
					// While the keyboard is up, the page shifts up 10 pixels and the vertical logo
					// is GONE, which frees its space. Hiding the keyboard restores both.
					loginPage.setPadding(0, -10, 0, 0);
					image_layout.setVisibility(View.GONE);
					image_layout_horizontal.setVisibility(View.VISIBLE);
					
			}else{
					
					loginPage.setPadding(0, 0, 0, 0);
					image_layout.setVisibility(View.VISIBLE);
					image_layout_horizontal.setVisibility(View.GONE);
			}
		
		}
		
	}
}
