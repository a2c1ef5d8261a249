/*
 * Lists the user's saved addresses, lets them edit, add or delete one, and on back returns the
 * address that matches the incoming addressId. The list is fetched in onResume, so it reloads on
 * first show and each time the user returns from the add or edit screen; onActivityResult adds
 * nothing. addressBeans is the same list the adapter was built on, and the response handlers
 * receive this activity. Deleting goes through a confirm dialog built by dialog, whose confirm
 * listener gets the row position.
 */
package com.renmeza.app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.adatper.AddressAdatper;
import com.renmeza.app.bean.AddressBean;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressListResponseHandler;
import unnamed.AddressDeleteResponseHandler;
import unnamed.AddressSelectListener;
import unnamed.DialogDismissListener;
import unnamed.RequestParams;

/**
 * 收货人地址选择
 */
public class SelectAddressActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private final static int RESULTCODE = 4;
	private final static int NEW_RESULTCODE = 5;
	private Button tv_back;
	private Button btn_newaddress;
	private ListView lv_message;
	public AddressAdatper adatper;
	/**
	 * Public and shared with adatper, so objects holding this activity can change the rows the
	 * list shows.
	 */
	public List<AddressBean> addressBeans;
	public String userId;
	private String addressId;
	/**
	 * Serves both as the result code for the back path and as the request code for editing an
	 * item.
	 */
	public static final int UPDATA = 6;

	public void dialog(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确认删除此项吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new AddressSelectListener(this,
				position));
		builder.setNegativeButton("取消", new DialogDismissListener(this));
		// Not cancelable, so the user must choose confirm or cancel.
		builder.setCancelable(false);
		builder.create().show();
	}

	/**
	 * Sends an empty JSON body through getRequestParams; no user id is added here.
	 */
	public void getAddressList() {
		JSONObject param = new JSONObject();
		HttpRequestUrl.post(this, null, "获取数据中...", "/allCommonLocation.do",
				HttpRequestUrl.getRequestParams(param), new AddressListResponseHandler(this));
	}

	public void initView() {
		addressBeans = new ArrayList<AddressBean>();
		tv_back = (Button) findViewById(R.id.tv_back);
		btn_newaddress = (Button) findViewById(R.id.btn_newaddress);
		lv_message = (ListView) findViewById(R.id.lv_message);
		adatper = new AddressAdatper(addressBeans, this, addressId);
		lv_message.setAdapter(adatper);
		tv_back.setOnClickListener(this);
		btn_newaddress.setOnClickListener(this);
		lv_message.setOnItemLongClickListener(this);
		lv_message.setOnItemClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			// The result reuses the launching intent, so its own extras such as addressId go back
			// with the chosen bean. If no row matches, no "addressBean" is added; with duplicate
			// ids, the last match wins.
			Intent intent = getIntent();
			Bundle bundle = new Bundle();
			for(AddressBean addressBean:addressBeans){
				if(TextUtils.equals(addressId, addressBean.getAddressId())){
					bundle.putSerializable("addressBean", addressBean);
				}
			}
			intent.putExtras(bundle);
			setResult(UPDATA, intent);
			finish();
			break;
		case R.id.btn_newaddress:
			Intent it = new Intent(this, AddMessageActivity.class);
			it.putExtra("userId", userId);
			it.putExtra("title", "地址管理");
			// New addresses are opened with request code NEW_RESULTCODE (5) and only the userId,
			// while edits carry the whole bean under "bun".
			startActivityForResult(it, NEW_RESULTCODE);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_selectaddress);
		userId = DaoUtils.getUserId();
		// Read before initView, because the adapter is built with it.
		addressId = getIntent().getStringExtra("addressId");
		initView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, AddMessageActivity.class);
		Bundle bundle =new Bundle();
		bundle.putSerializable("bun", addressBeans.get(position));
		intent.putExtras(bundle);
		intent.putExtra("title", "修改管理");
		startActivityForResult(intent, UPDATA);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		dialog(position);
		// Returning true consumes the long press, so onItemClick does not also fire.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		getAddressList();
	}

	/**
	 * The position is handed to the response handler; the request itself carries only addressId
	 * and userId.
	 */
	public void deleteAddress(final int position, String addressId, String userId) {
		RequestParams params = new RequestParams();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("addressId", addressId);
		jsonObject.put("userId", userId);
		params.put("jsonData", jsonObject.toJSONString());
		HttpRequestUrl.post(this, null, "删除中...", "/deleteUserAddress.do", params, new AddressDeleteResponseHandler(this, position));
	}

}
