/*
 * Creates or edits one delivery address, with the mode chosen by the "title" extra read in
 * onCreate: "地址管理" creates, and "修改管理" edits and prefills the form from the AddressBean in the
 * "bun" extra. Tapping the region field opens SelectCityActivity, whose result fills Province,
 * City and Area. Submit sends the form to "/addOrUpdateUserAddress.do" and leaves the reply to
 * AddressSaveHandler, together with the address id, a type and a code.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.bean.AddressBean;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.renmeza.city.SelectCityActivity;

import unnamed.AddressSaveHandler;
import unnamed.RequestParams;

/**
 * 添加修改管理界面
 */
public class AddMessageActivity extends BaseActivity implements View.OnClickListener{
	private String title;
	private Button tv_back;
	private TextView text_title;
	public EditText ed_newname;
	public EditText ed_telephon;
	private TextView ed_diqu;
	public EditText ed_address;
	private Button btn_tijiao;
	/**
	 * Passed on to AddressSaveHandler for a new address, while UPDATA below is passed for an edit.
	 */
	private static final int RESULTCODE=5;
	private static final int UPDATA=6;
	/**
	 * The region is kept in three parts so each goes into its own request field, while ed_diqu
	 * only shows them joined.
	 */
	public String Province;
	public String City;
	public String Area;
	public AddressBean addressBean;
	private String userId;
	
	public void initView() {
		tv_back=(Button) findViewById(R.id.tv_back);
		ed_newname=(EditText) findViewById(R.id.ed_newname);
		ed_telephon=(EditText) findViewById(R.id.ed_telephon);
		ed_diqu=(TextView) findViewById(R.id.ed_diqu);
		ed_address=(EditText) findViewById(R.id.ed_address);
		text_title=(TextView) findViewById(R.id.text_title);
		btn_tijiao=(Button) findViewById(R.id.btn_tijiao);
		
		text_title.setText(title);
		// In edit mode the region parts are also copied from the bean, so submitting without
		// picking a new region resends the stored one.
		if (title.equals("修改管理")) {
			addressBean = (AddressBean) getIntent().getSerializableExtra("bun");
			ed_newname.setText(addressBean.getName());
			ed_diqu.setText(addressBean.getProvince()+addressBean.getCity()+addressBean.getArea());
			ed_telephon.setText(addressBean.getTelephone());
			ed_address.setText(addressBean.getAddress());
			
			Area = addressBean.getArea();
			Province = addressBean.getProvince();
			City = addressBean.getCity();
		}
		
		tv_back.setOnClickListener(this);
		btn_tijiao.setOnClickListener(this);
		ed_diqu.setOnClickListener(this);
	}
	
	public void newMessage(String addressId,String message,int requestCode,String type){
		// All four inputs must be non-empty. The text is not trimmed, so a field holding only
		// spaces passes. The region is checked through ed_diqu's text but sent from the three
		// region fields.
		if (!"".equals(ed_newname.getText().toString())&&!"".equals(ed_address.getText().toString())&&!"".equals(ed_diqu.getText().toString())&&!"".equals(ed_telephon.getText().toString())) {
			
			RequestParams requestParams = new RequestParams();
			JSONObject jo = new JSONObject();
			jo.put("userId", userId);
			// The create path passes an empty id here, and the edit path passes the bean's id.
			jo.put("addressId", addressId);
			jo.put("name", ed_newname.getText().toString());
			jo.put("address", ed_address.getText().toString());
			jo.put("area", Area);
			jo.put("city", City);
			jo.put("province",Province);
			jo.put("telephone", ed_telephon.getText().toString());
			requestParams.put("jsonData", jo.toJSONString());
			HttpRequestUrl.post(this, null, message, "/addOrUpdateUserAddress.do", requestParams, new AddressSaveHandler(this, addressId, type, requestCode));
		}else {
			Toast.makeText(getApplicationContext(), "姓名或电话号码或地址或地区不能为空!", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// data is null when the picker closes without a result, and the exception that follows
			// is caught, so the region stays as it was. The request code is not checked.
			Bundle bundle = data.getExtras();
			Province=bundle.getString("province");
			City=bundle.getString("city");
			Area=bundle.getString("area");
			ed_diqu.setText(Province +City+Area);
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
		case R.id.ed_diqu:
			startActivityForResult(new Intent(this, SelectCityActivity.class), 100);
			break;
		case R.id.btn_tijiao:
			if (title.equals("地址管理")) {
				newMessage("","新建中...",RESULTCODE,"1");
			}else if (title.equals("修改管理")) {
				newMessage(addressBean.getAddressId(),"修改中...",UPDATA,"2");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fzbx_addmessage);
		
		userId=DaoUtils.getUserId();
		
		title=getIntent().getStringExtra("title");
		
		initView();
	}

}
