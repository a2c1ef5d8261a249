/*
 * Lists goods fetched from the server in a ListView and sends a tapped item to risk selection, a
 * detail screen or registration. onCreateView builds the view once: setupView finds the back
 * button and the list, then setupData attaches a BeanListAdapter and posts the list request, whose
 * GoodsResponseHandler receives this fragment. The back button is shown and wired only when the
 * isBack argument is true.
 */
package com.renmeza.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.bean.Goods;
import com.renmeza.app.insure.InsureDetailActivity;
import com.renmeza.app.ui.RegisterUserActivity;
import com.renmeza.app.ui.SelectRisksActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.GoodsViewHolderFactory;
import unnamed.GoodsResponseHandler;
import unnamed.GoodsBackClickListener;
import unnamed.BeanListAdapter;
import unnamed.RequestParams;

public class GoodsFragment extends BaseFragment implements OnItemClickListener {
	private View rootView;
	/**
	 * setupView overwrites this field with the value from the arguments.
	 */
	private boolean isBack;

	public BeanListAdapter<Goods> adapter;

	private ListView lvList;
	
	/**
	 * isBack decides whether the back button is shown and wired. It is kept in the arguments too,
	 * so that a fragment the system recreates through the empty constructor keeps it.
	 */
	public GoodsFragment(boolean isBack) {
		this.isBack = isBack;
		Bundle args = new Bundle();
		args.putBoolean("isBack", isBack);
		setArguments(args);
	}

	public GoodsFragment() {
	}
	
	private void setupData() {
		adapter = new BeanListAdapter<Goods>(new GoodsViewHolderFactory(this));
		lvList.setAdapter(adapter);
		lvList.setOnItemClickListener(this);
		//加载数据
		RequestParams params = new RequestParams();
		// An empty fastjson JSONObject serializes to "{}", so the request sends jsonData as an
		// empty object.
		params.put("jsonData", new JSONObject().toJSONString());
		HttpRequestUrl.post("/goodsList.do", params, new GoodsResponseHandler(this));
	}
	
	private void setupView(View view) {
		Button btn_back = (Button) view.findViewById(R.id.btn_back);
		// The value is read from the arguments rather than the field, so a fragment rebuilt
		// through the no-argument constructor takes the value stored at creation.
		isBack = getArguments().getBoolean("isBack");
		if (isBack) {
			btn_back.setVisibility(View.VISIBLE);
			btn_back.setOnClickListener(new GoodsBackClickListener(this));
		}else {
			btn_back.setVisibility(View.GONE);
		}
		
		// lvList must be set here before setupData runs, because setupData attaches the adapter to
		// it.
		lvList = (ListView) view.findViewById(R.id.activity_fzbx_insure_list_lv);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.activity_fzbx_insure_list, null);
			setupView(rootView);
			setupData();
		}
		
		// The cached view is detached from any previous container, because a view can have only
		// one parent.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Every item needs a non-empty user id; without one, the tap opens registration.
		if(!TextUtils.isEmpty(DaoUtils.getUserId())){
			// The position indexes the adapter's data list directly.
			String goodsType = adapter.getDataList().get(position).getGoodsType();
			if(TextUtils.equals(goodsType, "1")){
				// Goods of type "1" open risk selection only when the login record's isFinishInput
				// is "1"; otherwise a toast explains what is missing.
				if(TextUtils.equals(DaoUtils.getLoginBean().getIsFinishInput(), "1")){
					Intent i = new Intent(getActivity() , SelectRisksActivity.class);
					i.putExtra("from", "goodslist");
					startActivity(i);
				}else {
					Toast.makeText(getActivity(), "请确定在【我的保单】中有审核通过的保单信息！", Toast.LENGTH_SHORT).show();
				}
			}else {
				Intent i = new Intent(getActivity(), InsureDetailActivity.class);
				// Every other goods type opens the detail screen with the item's id.
				i.putExtra("id", adapter.getDataList().get(position).getId());
				startActivity(i);
			}
		}else {
			startActivity(new Intent(this.getActivity(), RegisterUserActivity.class));
		}
		
	}
}
