/*
 * Sends user feedback. submitContent checks, in order, that a phone number was entered, that it is
 * exactly 11 characters, and that the feedback text is not blank, and it shows one toast for the
 * first check that fails. When all pass, it posts the stored user id, the phone and the feedback
 * as a JSON string to "/addUserFeedback.do", with FeedbackHandler receiving the reply.
 */
package com.renmeza.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.FeedbackHandler;
import unnamed.RequestParams;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener{

	private Button tv_back;
	private EditText ed_username;
	private EditText ed_idea;
	private Button btn_submit_content;
	
	public void initView() {
		tv_back=(Button) findViewById(R.id.tv_back);
		ed_username=(EditText) findViewById(R.id.ed_username);
		ed_idea=(EditText) findViewById(R.id.ed_idea);
		btn_submit_content=(Button) findViewById(R.id.btn_submit_content);
		
		tv_back.setOnClickListener(this);
		btn_submit_content.setOnClickListener(this);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fzbx_feedback);
		
		initView();
	}



	public void submitContent() {
		// A trimmed string is never null, so only the emptiness test decides this branch.
		if (ed_username.getText().toString().trim() != null
				&& !"".equals(ed_username.getText().toString().trim())) {
			// length() counts the raw text, so any 11 characters pass. For example, a 10-digit
			// number fails, while 10 digits plus a space pass.
			if (ed_username.length() == 11) {
				if (ed_idea.getText().toString().length() > 0
						&& !ed_idea.getText().toString().trim().equals("")) {

					RequestParams requestParams = new RequestParams();
					JSONObject jo = new JSONObject();
					// The user id is read from the stored login at submit time rather than kept in
					// a field.
					jo.put("userId", DaoUtils.getLoginBean().getUserId());
					jo.put("phone", ed_username.getText().toString());
					jo.put("feedback", ed_idea.getText().toString());
					requestParams.put("jsonData", jo.toJSONString());

					HttpRequestUrl.post(this, null, "提交中...",
							"/addUserFeedback.do", requestParams,
							new FeedbackHandler(this));
				} else {
					Toast.makeText(getApplicationContext(), "请输入您的的意见!", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(getApplicationContext(), "请输入正确的手机号!", Toast.LENGTH_SHORT)
						.show();
			}

		} else {
			Toast.makeText(getApplicationContext(), "请输入您的手机号码!", Toast.LENGTH_SHORT).show();
		}

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_submit_content:
			submitContent();
			break;
		default:
			break;
		}
	}
}
