/*
 * Overlays a loading panel on a WebView: a gif and a text label, centred on a light grey
 * background. The panel is built and added as a child the first time the view is attached to a
 * window. showLoading and hideLoading toggle its visibility, switch the gif between animation and
 * cover, and swap the touch listener. Both do nothing until that first attach.
 */
package com.fenberix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DisableTouchListener;
import unnamed.DrawableRes;
import unnamed.MoveTouchListener;

public class LDWebView extends WebView{

	/**
	 * Null until onAttachedToWindow runs; created together with gif, so checking gif alone covers
	 * both.
	 */
	private LinearLayout loadingLayout;

	private GifView gif;


	public LDWebView(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	
	}
	
	public LDWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LDWebView(Context context) {
		super(context);
	}
	
	public void hideLoading() {
		if(gif!=null){
			loadingLayout.setVisibility(View.INVISIBLE);
			gif.setVisibility(View.INVISIBLE);
			gif.showCover();
			// Replaces whatever touch listener was set before, including the one installed by
			// showLoading.
			this.setOnTouchListener(new DisableTouchListener(this));
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Prevents a second panel from being added when the view is detached and attached again.
		if(gif==null){
			//整个界面全屏下载数据的处理
			
			gif=new GifView(this.getContext());
			gif.setGifImageType(GifView.GifImageType.COVER);
			// LayoutParams takes raw pixels, so the gif is 40 by 40 pixels whatever the screen
			// density.
			LinearLayout.LayoutParams gifLayout=new LinearLayout.LayoutParams(40, 40);
			gif.setLayoutParams(gifLayout);
			gif.setGifImage(DrawableRes.defaultpic);
			
			
			loadingLayout=new LinearLayout(this.getContext());
			// FILL_PARENT stretches the panel over the whole WebView.
			LinearLayout.LayoutParams loadingLayoutParams=new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.FILL_PARENT);
			loadingLayout.setLayoutParams(loadingLayoutParams);
			loadingLayout.setBackgroundColor(Color.parseColor("#f5f5f5"));
			loadingLayout.addView(gif);
			loadingLayout.setGravity(Gravity.CENTER);
			
			TextView loadingtxt=new TextView(this.getContext());
			loadingtxt.setTextColor(Color.parseColor("#a9a9a9"));
			loadingtxt.setText("正在加载...");
			loadingtxt.setTextSize(18);
			LinearLayout.LayoutParams txtLayoutParams=new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			txtLayoutParams.leftMargin=10;
			loadingtxt.setLayoutParams(txtLayoutParams);
			loadingLayout.addView(loadingtxt);
			
			this.addView(loadingLayout);
		}
	}
	
	/**
	 * Delegates to super unchanged; the same holds for onSizeChanged.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh) {
		super.onSizeChanged(w, h, ow, oh);
	}
	



	public void showLoading() {
		if(gif!=null){
			loadingLayout.setVisibility(View.VISIBLE);
			gif.setVisibility(View.VISIBLE);
			gif.showAnimation();
			// Overwrites the listener set by hideLoading.
			this.setOnTouchListener(new MoveTouchListener(this));
		}
	}
}
