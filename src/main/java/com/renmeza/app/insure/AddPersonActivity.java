/*
 * A form that creates or edits an insured person's name, phone, region, street address and ID card
 * number. The "title" extra chooses the mode: "地址管理" creates, and "修改管理" edits the
 * InsurePersonBean passed as "bun". SelectCityActivity fills the region label through
 * onActivityResult, which also sets Province, City and Area. Those three fields, not the label
 * text, are sent to the server. Submitting checks that the five inputs are non-empty and then
 * posts one JSON payload to /historyInsured.do. The response handler gets the person id, request
 * type and a what code.
 */
package com.renmeza.app.insure;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.bean.InsurePersonBean;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.renmeza.city.SelectCityActivity;

import unnamed.AddPersonResponseHandler;
import unnamed.RequestParams;

/**
 * 添加地址
 * 
 */
public class AddPersonActivity extends BaseActivity implements View.OnClickListener {

	private Button tv_back;
	private String userId;
	public InsurePersonBean personBean;
	public EditText ed_newname, ed_address,ed_telephon,etIdCard;
	private TextView text_title, ed_diqu;
	private Button btn_tijiao;
	private String title;
	/**
	 * The what codes given to AddPersonResponseHandler: 6 marks an update and 5 (RESULTCODE) marks
	 * a new record.
	 */
	private static final int UPDATA = 6;
	private static final int RESULTCODE = 5;
	/**
	 * Come either from the edited bean or from the city picker; they stay null on a new form until
	 * a region is picked.
	 */
	public String Province, City, Area;
	
	public void initView() {
		tv_back = (Button) this.findViewById(R.id.tv_back);
		ed_newname = (EditText) this.findViewById(R.id.ed_newname);
		ed_telephon = (EditText) this.findViewById(R.id.ed_telephon);
		ed_diqu = (TextView) this.findViewById(R.id.ed_diqu);
		ed_address = (EditText) this.findViewById(R.id.ed_address);
		text_title = (TextView) this.findViewById(R.id.text_title);
		btn_tijiao = (Button) this.findViewById(R.id.btn_tijiao);
		etIdCard =  (EditText) this.findViewById(R.id.et_id_card);
		text_title.setText(title);

		// In edit mode every input is prefilled and the region fields are copied, so an unchanged
		// submit resends the stored region.
		if (title.equals("修改管理")) {
			personBean = (InsurePersonBean) getIntent().getSerializableExtra(
					"bun");

			ed_newname.setText(personBean.getName());
			// The label is built only when a province exists; an empty province leaves the label
			// empty, and the validation in newMessage then blocks submitting.
			if(!TextUtils.isEmpty(personBean.getProvince())){
				ed_diqu.setText(new StringBuilder(personBean.getProvince()).append(personBean.getCity()).append(personBean.getArea()));
			}
			ed_telephon.setText(personBean.getTelephone());
			ed_address.setText(personBean.getAddress());
			etIdCard.setText(personBean.getIdCardNo());
			Area = personBean.getArea();
			Province = personBean.getProvince();
			City = personBean.getCity();
		}

		tv_back.setOnClickListener(this);
		btn_tijiao.setOnClickListener(this);
		ed_diqu.setOnClickListener(this);
	}

	// 添加新建地址
	public void newMessage(String personId, String msg, int what,
			String requestType) {
		// The region label stands in for "region chosen"; the inputs are not trimmed, so text made
		// only of spaces passes this check.
		if (ed_newname.getText().toString().equals("")
				|| ed_address.getText().toString().equals("")
				|| ed_diqu.getText().toString().equals("")
				|| ed_telephon.getText().toString().equals("")
				|| TextUtils.isEmpty(etIdCard.getText())) {
			Toast.makeText(getApplicationContext(), "信息不完整!",
					Toast.LENGTH_SHORT).show();
		} else {
			RequestParams params = new RequestParams();
			JSONObject object = new JSONObject();
			object.put("userId", userId);
			// Only "1" inserts without an id; any other value is sent as an update carrying
			// personId.
			if (TextUtils.equals(requestType, "1")) {
				object.put("requestType", "insert");
				object.put("address", ed_address.getText().toString());
				object.put("area", Area);
				object.put("city", City);
				object.put("name", ed_newname.getText().toString());
				object.put("province", Province);
				object.put("telephone", ed_telephon.getText().toString());
				object.put("idCardNo", etIdCard.getText().toString());
				object.put("idCardType", "1");
			} else {
				object.put("requestType", "update");
				object.put("address", ed_address.getText().toString());
				object.put("area", Area);
				object.put("city", City);
				object.put("name", ed_newname.getText().toString());
				object.put("province", Province);
				object.put("telephone", ed_telephon.getText().toString());
				object.put("idCardNo", etIdCard.getText().toString());
				object.put("idCardType", "1");
				object.put("id", personId);
			}
			// The whole object travels as one form parameter, jsonData, holding the JSON text.
			params.put("jsonData", object.toJSONString());
			HttpRequestUrl
					.post(this, null, msg, "/historyInsured.do", params, new AddPersonResponseHandler(this, personId, requestType, what));

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_add_insure_person);
		userId = DaoUtils.getUserId();
		// initView reads title, so it must be set before initView runs.
		title = getIntent().getStringExtra("title");
		initView();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles every request code. When the picker returns no Intent, data.getExtras() throws,
		// the catch swallows it, and the earlier region stays.
		try {
			Bundle bundle = data.getExtras();
			Province = bundle.getString("province");
			City = bundle.getString("city");
			Area = bundle.getString("area");
			// String.valueOf turns a null province into "null", and StringBuilder.append does the
			// same for a null city or area.
			ed_diqu.setText(new StringBuilder(String.valueOf(Province)).append(City).append(Area));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_tijiao:
			// Any other title makes submit do nothing.
			if (title.equals("地址管理")) {
				newMessage("", "新建中...", RESULTCODE, "1");
			} else if (title.equals("修改管理")) {
				newMessage(personBean.getId(), "修改中...", UPDATA, "2");
			}
			break;
		case R.id.ed_diqu:
			// Request code 100 is not checked in onActivityResult, which reads any returned
			// extras.
			startActivityForResult(new Intent(this, SelectCityActivity.class), 100);
				
			break;
		}
	}

}
