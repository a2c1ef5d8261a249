/*
 * Shows the first image of a guide sequence whose drawable resource ids arrive as a serialized
 * ArrayList under the IMG_RES extra. It then gives the activity and the whole list to a click
 * listener on that image; with no extra or an empty list the image stays blank and unclickable.
 */
package com.renmeza.app.guide;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;

import java.util.ArrayList;

import unnamed.GuideNextClickListener;

public class DirectActivity extends BaseActivity {
	
	/**
	 * 主界面的图片资源: key
	 */
	public static String IMG_RES = "img_res";
	
	/**
	 * 显示这粒引导照片
	 */
	public SimpleDraweeView ivImg;
	/**
	 * 第几页
	 */
	public int page = 1;
	private Button btnNext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_direct);
		ivImg=(SimpleDraweeView) findViewById(R.id.iv_img);
		@SuppressWarnings("unchecked")
		ArrayList<Integer> res = (ArrayList<Integer>) getIntent().getSerializableExtra(IMG_RES);
		
		if(res!=null && res.size()>0){
			Uri uri = Uri.parse("res:///" + res.get(0).intValue()); 
			ivImg.setImageURI(uri);
			ivImg.setOnClickListener(new GuideNextClickListener(DirectActivity.this, res));
		}
	}

}
