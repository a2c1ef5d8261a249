/*
 * Shows and uploads a photo of one vehicle insurance policy, either the compulsory kind ("jq") or
 * the commercial kind ("sy"), picked by the "type" argument. onCreateView builds the view once,
 * reads the "content" JSON and the user id, wires the widgets in initView, then parseData shows or
 * hides sections and fills texts from the status for the chosen type. The field picPath links the
 * steps: parseData sets it to "" or a server image URL, onActivityResult sets it to a local
 * gallery or camera file, and onClick checks it before showing the upload confirmation.
 * toUploadFile posts the file named by picPath.
 */
package com.renmeza.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.customlayout.MyImageView;
import com.renmeza.app.dialog.CustomDialog;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.renmeza.app.utils.HttpURLConnectionUtils;
import com.renmeza.app.utils.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.BusinessRisksCancelListener;
import unnamed.BusinessRisksDismissListener;
import unnamed.BusinessRisksStartDateClickListener;
import unnamed.BusinessRisksImageClickListener;
import unnamed.BusinessRisksItemClickListener;
import unnamed.BusinessRisksNoticeListener;
import unnamed.BusinessRisksEndDateClickListener;
import unnamed.BusinessRisksUploadClickListener;
import unnamed.ImageDisplayManager;
import unnamed.PolicyUploadResponseHandler;

/**
 * @Description: 商业险 交强险Fragment
 * @File: BusinessRisksFragment.java  
 * @Package com.renmeza.app.fragment
 */
public class BusinessRisksFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Raw JSON from the "content" argument; parseData expects a "data" member whose string form is
	 * itself JSON holding the statuses, image URLs and policies.
	 */
	private String contentdata;

	/**
	 * "jq" or "sy" picks which status, image URL, policy, labels and upload field are used; any
	 * other value leaves the texts at their layout defaults and uploads under an empty key.
	 */
	private String type;

	/**
	 * Read from DaoUtils when the view is first built and sent as the "userId" form field.
	 */
	private String userId;
	private MyImageView mImageView;
	private Button btn_photograph;
	private Button btn_upload_baodan;

	private TextView tv_baodan_type;
	/**
	 * End-date field; its clicks go to a listener that is given this fragment, and parseData
	 * refills it when a policy was rejected.
	 */
	public TextView ed_bxzq;
	/**
	 * Begin-date field, wired the same way as ed_bxzq.
	 */
	public TextView ed_ed_begindate;
	/**
	 * Premium input, refilled from the earlier policy on status "2".
	 */
	private EditText ed_premium;

	// 已上传保单
	private TextView tv_cp_hm;
	private TextView tv_bx_qq;
	private TextView tv_bx_zq;
	private TextView tv_bx_mc;
	private TextView tv_jg_mc;
	private TextView tv_baofei;
	private TextView tv_fx_je;

	/**
	 * Sections that parseData shows or hides according to the status.
	 */
	private LinearLayout layout_detailed;
	private LinearLayout layout_audit;
	private LinearLayout layout_take_pictures;
	private LinearLayout layout_example;
	private TextView tv_audit;

	/**
	 * Choices shown in the dialog opened by btn_photograph; the item listener gets the tapped
	 * index.
	 */
	private String[] items = { "从相册选择", "拍照" };

	/**
	 * Camera result code; the gallery result is matched by the literal 2 in onActivityResult.
	 */
	public static final int CAMERA_REQUEST_CODE = 1;

	private View rootView;

	/**
	 * Image to upload: null or "" means nothing is chosen; otherwise a local file path or a server
	 * thumbnail URL.
	 */
	public String picPath;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is kept across calls, so the arguments are read and parseData runs only on the
		// first call; later calls reuse the filled view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_fzbx_businessrisks, null);
			// getArguments() must be non-null here, or this throws.
			contentdata = getArguments().getString("content");
			userId = DaoUtils.getUserId();
			type = getArguments().getString("type");
			initView(rootView, inflater);
			parseData();
		}
		// 缓存的view需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个view已经有parent的错误。
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	public void initView(final View view, LayoutInflater inflater) {

		layout_detailed = (LinearLayout) view
				.findViewById(R.id.layout_detailed);
		layout_audit = (LinearLayout) view.findViewById(R.id.layout_audit);
		tv_audit = (TextView) view.findViewById(R.id.tv_audit);
		layout_take_pictures = (LinearLayout) view
				.findViewById(R.id.layout_take_pictures);
		layout_example = (LinearLayout) view.findViewById(R.id.layout_example);
		mImageView = (MyImageView) view.findViewById(R.id.imageView_risks);
		mImageView.setOnClickListener(new BusinessRisksImageClickListener(this));
		btn_photograph = (Button) view.findViewById(R.id.btn_photograph);
		tv_baodan_type = (TextView) view.findViewById(R.id.tv_baodan_type);
		btn_upload_baodan = (Button) view.findViewById(R.id.btn_upload_baodan);
		ed_bxzq = (TextView) view.findViewById(R.id.ed_bxzq);
		ed_bxzq.setOnClickListener(new BusinessRisksEndDateClickListener(this));
		ed_ed_begindate = (TextView) view.findViewById(R.id.ed_ed_begindate);
		ed_ed_begindate.setOnClickListener(new BusinessRisksStartDateClickListener(this));
		ed_premium = (EditText) view.findViewById(R.id.ed_premium);

		tv_baodan_type.setOnClickListener(this);
		btn_upload_baodan.setOnClickListener(this);
		btn_photograph.setOnClickListener(this);

		tv_cp_hm = (TextView) view.findViewById(R.id.tv_cp_hm);
		tv_bx_qq = (TextView) view.findViewById(R.id.tv_bx_qq);
		tv_bx_zq = (TextView) view.findViewById(R.id.tv_bx_zq);
		tv_bx_mc = (TextView) view.findViewById(R.id.tv_bx_mc);
		tv_jg_mc = (TextView) view.findViewById(R.id.tv_jg_mc);
		tv_baofei = (TextView) view.findViewById(R.id.tv_baofei);
		tv_fx_je = (TextView) view.findViewById(R.id.tv_fx_je);

		// parseData later sets the same text again for both types.
		if (type != null && type.equals("jq")) {
			tv_audit.setText("交强险保单正在审核中...");
		} else if (type != null && type.equals("sy")) {
			tv_audit.setText("商业险保单正在审核中...");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 相册选择图片
		if (requestCode == 2 && data != null) {
			Uri selectedImage = data.getData();

			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			// Querying the DATA column turns the content Uri into a file path; the cursor must
			// have a first row or getString fails.
			Cursor c = getActivity().getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			c.moveToFirst();
			picPath = c.getString(columnIndex);
			c.close();
			try {
				ImageDisplayManager.getInstance().displayImage("file://" + picPath,
						mImageView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 拍照; a cancelled camera leaves the earlier choice
		if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// 获取到图片的路径
			picPath = new File(ImageUtils.getTempDirectoryPath(getActivity()),
					".Pic.jpg").getAbsolutePath();
			try {
				ImageDisplayManager.getInstance().displayImage("file://" + picPath,
						mImageView);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// Hand the result on to the base class after local handling.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_photograph:
			// The item listener receives this fragment and handles gallery or camera.
			new AlertDialog.Builder(getActivity()).setItems(items,
					new BusinessRisksItemClickListener(this)).setNegativeButton("取消",
					new BusinessRisksCancelListener(this)).show();
			break;
		case R.id.btn_upload_baodan: // 上传保单
			// An empty path means parseData reset it or no photo was taken, so only a notice is
			// shown.
			if (picPath == null || "".equals(picPath)) {
				dialog("请先选择照片或拍照!");
			} else {
				if (picPath != null && !"".equals(picPath)) {
					// Upload happens only if the user confirms; the positive listener holds this
					// fragment.
					new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage(
							"请您确保上传的图片清晰，我们的小编是高度近视哦！").setNegativeButton("取消",
							new BusinessRisksDismissListener(this)).setPositiveButton("确定",
							new BusinessRisksUploadClickListener(this)).create().show();
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Keeps the text between the last "/" and the last "." and adds ".jpg": "/a/b/photo.png" gives
	 * "photo.jpg" and "/t/.Pic.jpg" gives ".Pic.jpg". The path needs a dot after its last slash,
	 * or substring throws.
	 */
	private String getFileName(String pathandname) {

		int start = pathandname.lastIndexOf("/");
		int end = pathandname.lastIndexOf(".");
		return pathandname.substring(start + 1, end) + ".jpg";
	}

	/**
	 * dialog提示
	 * 
	 * @param content
	 */
	public void dialog(String content) {
		// Single-button notice; the button's listener is given this fragment.
		new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage(content)
				.setPositiveButton("确定", new BusinessRisksNoticeListener(this)).create().show();
	}

	/**
	 * 解析数据
	 */
	public void parseData() {

		// Outer object gives "data" as a string, which is parsed again; a missing "data" makes
		// later reads fail.
		JSONObject object = JSON.parseObject(contentdata);
		JSONObject data = JSON.parseObject(object.getString("data"));

		String syxStatus = data.getString("syxStatus");
		String jqxStatus = data.getString("jqxStatus");
		String syxMinImageUrl = data.getString("syxMinImageUrl");
		String jqxMinImageUrl = data.getString("jqxMinImageUrl");
		// Status "0" shows the sample image and an empty path, "1" shows the submitted image as
		// under review, "2" shows the rejection text and refills the editable fields, and "3"
		// shows the saved policy details. The "sy" branch below does the same with the syx fields.
		if (type != null && type.equals("jq")) {
			tv_baodan_type.setText("交强险保单");
			btn_photograph.setText("点击拍摄交强险保单");
			tv_audit.setText("交强险保单正在审核中...");
			// Separate ifs, but the equals checks allow only one status to match; an unknown or
			// null status leaves the layout defaults.
			if (jqxStatus != null && jqxStatus.equals("0")) {
				layout_detailed.setVisibility(View.GONE);
				layout_audit.setVisibility(View.GONE);
				mImageView.setImageResource(R.drawable.jqx);
				picPath = "";
			}
			if (jqxStatus != null && jqxStatus.equals("1")) {
				tv_audit.setText("交强险保单正在审核中...");
				layout_detailed.setVisibility(View.GONE);
				layout_take_pictures.setVisibility(View.GONE);
				btn_photograph.setVisibility(View.GONE);
				layout_example.setVisibility(View.GONE);
				try {
					ImageDisplayManager.getInstance().displayImage(jqxMinImageUrl, mImageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// picPath becomes the server URL, so it is no longer empty, although the photo
				// button is hidden.
				picPath = jqxMinImageUrl;
			}
			if (jqxStatus != null && jqxStatus.equals("2")) {

				tv_audit.setText("交强险保单没有通过审核，请重新上传！");
				mImageView.setImageResource(R.drawable.jqx);
				layout_detailed.setVisibility(View.GONE);

				// The earlier policy may be missing or empty; then the inputs keep their current
				// text.
				String jqxPolicy = data.getString("jqxPolicy");
				if (!TextUtils.isEmpty(jqxPolicy)) {
					JSONObject policyJson = JSON.parseObject(jqxPolicy);
					ed_premium.setText(policyJson.getString("premium"));
					ed_ed_begindate.setText(policyJson.getString("beginDateFormat"));
					ed_bxzq.setText(policyJson.getString("endDateFormat"));
				}
				// Reset so a new photo must be picked before upload.
				picPath = "";
			}
			if (jqxStatus != null && jqxStatus.equals("3")) {
				tv_audit.setVisibility(View.GONE);
				layout_example.setVisibility(View.GONE);
				layout_take_pictures.setVisibility(View.GONE);
				btn_photograph.setVisibility(View.GONE);
				String jqxPolicy = data.getString("jqxPolicy");
				try {
					ImageDisplayManager.getInstance().displayImage(jqxMinImageUrl, mImageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
				picPath = jqxMinImageUrl;
				// Status "3" reads the policy fields directly, so jqxPolicy must be present.
				JSONObject policyJson = JSON.parseObject(jqxPolicy);
				tv_bx_qq.setText(policyJson.getString("beginDateFormat"));
				// Vehicle data is optional; without it the plate number is blank.
				if (policyJson.getString("vehicle") != null
						&& !policyJson.getString("vehicle").equals("")) {
					JSONObject vehicleJson = JSON.parseObject(policyJson.getString("vehicle"));
					tv_cp_hm.setText(vehicleJson.getString("licenseNo"));
				} else {
					tv_cp_hm.setText("");
				}
				tv_baofei.setText(policyJson.getString("premium"));
				tv_fx_je.setText(policyJson.getString("cashPerDay"));
				tv_bx_zq.setText(policyJson.getString("endDateFormat"));
				tv_jg_mc.setText(policyJson.getString("dptName"));
				tv_bx_mc.setText(policyJson.getString("insuerName"));
			}
		} else if (type != null && type.equals("sy")) {
			tv_baodan_type.setText("商业险保单");
			btn_photograph.setText("点击拍摄商业险保单");
			tv_audit.setText("商业险保单正在审核中...");
			if (syxStatus != null && syxStatus.equals("0")) {
				layout_detailed.setVisibility(View.GONE);
				layout_audit.setVisibility(View.GONE);
				mImageView.setImageResource(R.drawable.syx);
				picPath = "";
			}
			if (syxStatus != null && syxStatus.equals("1")) {
				tv_audit.setText("商业险保单正在审核中...");
				btn_photograph.setVisibility(View.GONE);
				layout_detailed.setVisibility(View.GONE);
				layout_take_pictures.setVisibility(View.GONE);
				layout_example.setVisibility(View.GONE);
				try {
					ImageDisplayManager.getInstance().displayImage(syxMinImageUrl, mImageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
				picPath = syxMinImageUrl;
			}
			if (syxStatus != null && syxStatus.equals("2")) {
				tv_audit.setText("商业险保单没有通过审核，请重新上传！");

				mImageView.setImageResource(R.drawable.syx);
				layout_detailed.setVisibility(View.GONE);
				String syxPolicy = data.getString("syxPolicy");
				if (!TextUtils.isEmpty(syxPolicy)) {
					JSONObject policyJson = JSON.parseObject(syxPolicy);
					ed_premium.setText(policyJson.getString("premium"));
					ed_ed_begindate.setText(policyJson.getString("beginDateFormat"));
					ed_bxzq.setText(policyJson.getString("endDateFormat"));
				}
				picPath = "";
			}
			if (syxStatus != null && syxStatus.equals("3")) {
				tv_audit.setVisibility(View.GONE);
				layout_example.setVisibility(View.GONE);
				btn_photograph.setVisibility(View.GONE);
				layout_take_pictures.setVisibility(View.GONE);
				String syxPolicy = data.getString("syxPolicy");
				try {
					ImageDisplayManager.getInstance().displayImage(syxMinImageUrl, mImageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
				picPath = syxMinImageUrl;
				JSONObject policyJson = JSON.parseObject(syxPolicy);
				tv_bx_qq.setText(policyJson.getString("beginDateFormat"));
				if (policyJson.getString("vehicle") != null
						&& !policyJson.getString("vehicle").equals("")) {
					JSONObject vehicleJson = JSON.parseObject(policyJson.getString("vehicle"));
					tv_cp_hm.setText(vehicleJson.getString("licenseNo"));
				} else {
					tv_cp_hm.setText("");
				}
				tv_baofei.setText(policyJson.getString("premium"));
				tv_fx_je.setText(policyJson.getString("cashPerDay"));
				tv_bx_zq.setText(policyJson.getString("endDateFormat"));
				tv_jg_mc.setText(policyJson.getString("dptName"));
				tv_bx_mc.setText(policyJson.getString("insuerName"));
			}
		}

	}

	/**
	 * 上传文件
	 */
	public void toUploadFile() {
		// Form fields: userId plus "jqxPhoto" or "syxPhoto" set to the file name from picPath.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		String str = "";
		if (type != null && type.equals("jq")) {
			str = "jqxPhoto";
		} else if (type != null && type.equals("sy")) {
			str = "syxPhoto";
		}
		// picPath must be a local path with a dot after its last slash, because getFileName runs
		// here.
		params.put(str, getFileName(picPath));
		Map<String, File> file = new HashMap<String, File>();
		// Both branches store the same entry; for any other type the file map stays empty.
		if (type != null && type.equals("jq")) {
			file.put(getFileName(picPath), new File(picPath));
		} else if (type != null && type.equals("sy")) {
			file.put(getFileName(picPath), new File(picPath));
		}

		String requestUrl = "https://www.policy-service.example:14243/ting/uploadPolicyImage.do";
		// Posts the fields and the file bytes, shows "上传保单中..." while it runs, and passes the
		// reply to a handler that holds this fragment.
		HttpRequestUrl.post(getActivity(), null, "上传保单中...", requestUrl, params,
				HttpURLConnectionUtils.getByteFromFile(file),
				new PolicyUploadResponseHandler(this));
	}
}
