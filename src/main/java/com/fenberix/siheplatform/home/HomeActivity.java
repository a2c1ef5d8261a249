/*
 * Builds a paged home screen. Twenty-two string items are split nine per page into pageItems, and
 * each page becomes a three-column DragGrid inside a ScrollLayout, with one indicator dot per
 * page. onCreate must run init, initData, initViews and setupPages in that order: initData sets
 * Configure.countPages, which the dot and page loops read, and initViews creates mParams and
 * runImage, which addGridView and runAnimation use. Listeners are built with the activity itself,
 * and public static accessors expose its private fields. Crop results are shown and saved as
 * DCIM/photoImage.jpg, which initViews loads on the next start.
 */
package com.fenberix.siheplatform.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fenberix.utils.BaseActivity;
import com.fenberix.view.home.Configure;
import com.fenberix.view.home.DateAdapter;
import com.fenberix.view.home.DragGrid;
import com.fenberix.view.home.ScrollLayout;
import com.renmeza.app.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AddItemClickListener;
import unnamed.AppUtils;
import unnamed.DelAnimationListener;
import unnamed.AvatarDialogCancelListener;
import unnamed.DrawableRes;
import unnamed.HomeClickListener;
import unnamed.HomeFirstAnimationListener;
import unnamed.HomePageChangeListener;
import unnamed.HomeSecondAnimationListener;
import unnamed.HomeShakeListener;
import unnamed.ImagePickerListener;
import unnamed.ItemSwapListener;
import unnamed.LayoutRes;
import unnamed.PageChangeListener;
import unnamed.ResourceIds;

public class HomeActivity extends BaseActivity {
	private ScrollLayout scrollLayout;
	/**
	 * Holds one DragGrid per page, in page order. addGridView reads back the grid it just added by
	 * page index, so the list must hold exactly index grids before each call.
	 */
	private ArrayList<DragGrid> gridViews = new ArrayList<DragGrid>();
	/**
	 * Read and written only through getShakeCount and setShakeCount; this class never changes it
	 * after the initial 0.
	 */
	private int shakeCount = 0;

	/**
	 * One list per page. null marks an empty slot, and CleanItems drops both null and "none"
	 * entries when compacting.
	 */
	private ArrayList<ArrayList<String>> pageItems = new ArrayList<ArrayList<String>>();
	private ArrayList<String> allItems = new ArrayList<String>();
	private LinearLayout.LayoutParams mParams;
	private DragGrid gridView;
	public boolean isDragMode = false;

	private LinearLayout viewLayout;
	
	private ImageView selfIconImage; 
	private String[] items={"选择本地图片","拍照"};
	/** 屏幕中滚动的那个图片 **/
	private ImageView runImage;
	/** 控制向左推动运动 **/
	private TranslateAnimation slideOutAnimation;
	/** 控制向右推动运动 **/
	private TranslateAnimation slideInAnimation;
	private Animation delUpAnimation;
	/** 控制下拉动画 **/
	private Animation delDownAnimation;
	private SensorManager sensorManager;
	private SensorEventListener sensorEventListener;
	private Vibrator mVibrator;
	
	private ViewGroup mPointContainer;// 底部导航点容器
	
	/**
	 * Each static accessor returns the activity's own field object rather than a copy, so any
	 * change made through it affects this screen.
	 */
	public static Vibrator getVibrator(HomeActivity activity) {
		return activity.mVibrator;
	}
	
	public static ScrollLayout getScrollLayout(HomeActivity activity) {
		return activity.scrollLayout;
	}
	
	public static ArrayList getGridViews(HomeActivity activity) {
		return activity.gridViews;
	}
	
	public static ImageView getDelsImage(HomeActivity activity) {
		return activity.delsImage;
	}
	
	public static Animation getDelUpAnimation(HomeActivity activity) {
		return activity.delUpAnimation;
	}
	
	public static Animation getDelDownAnimation(HomeActivity activity) {
		return activity.delDownAnimation;
	}
	
	public static ImageView getRunImage(HomeActivity activity) {
		return activity.runImage;
	}
	
	public static TranslateAnimation getSlideInAnimation(HomeActivity activity) {
		return activity.slideInAnimation;
	}

	public static TranslateAnimation getSlideOutAnimation(HomeActivity activity) {
		return activity.slideOutAnimation;
	}
	
	public static int getShakeCount(HomeActivity activity) {
		return activity.shakeCount;
	}
	
	public static void setShakeCount(HomeActivity activity, int count) {
		 activity.shakeCount = count;
	}
	
	public static ArrayList getPageItems(HomeActivity activity) {
		return activity.pageItems;
	}
	public static ViewGroup getPointContainer(HomeActivity activity) {
		return activity.mPointContainer;
	}
	
	  private List<ImageView> dots = new ArrayList<ImageView>();
	  
	  public static List getDots(HomeActivity activity) {
			return activity.dots;
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutRes.activity_home);
		
		// The items are the strings "0" to "21".
		for(int i=0;i<22;i++){
			allItems.add(""+i);
		}

		this.init();
		this.initData();
		this.initViews();
		this.setupPages();

	}

	private void setupPages() {
		// 开始创建多个GRIDVIEW
		int i = 0;
		while (i < Configure.countPages) {
			scrollLayout.addView(this.addGridView(i));
			i = i + 1;
		}

		// 设置翻页监听
		scrollLayout.setPageListener(new HomePageChangeListener(this));

		// 设置屏幕震动
		mVibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

		// 设置转感测
		sensorManager = (SensorManager) this
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorEventListener = new HomeShakeListener(this);
		// Listens to the accelerometer at game rate; onDestroy unregisters the same listener
		// object.
		sensorManager.registerListener(sensorEventListener, sensor,
				SensorManager.SENSOR_DELAY_GAME);
	}
	/** 桌面最后那个“删除按钮” **/
	private ImageView delsImage;

	private void initViews() {
		scrollLayout = (ScrollLayout) this.findViewById(ResourceIds.views);
		
		mParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// Every grid shares these params: fill the page, with 20-pixel left and right margins.
		mParams.rightMargin = 20;
		mParams.leftMargin = 20;
		// gridView is assigned only in addGridView, so on the first call from onCreate this clear
		// is skipped.
		if (gridView != null) {
			scrollLayout.removeAllViews();
		}

		runImage = (ImageView) this.findViewById(ResourceIds.run_image);
		// Must follow the runImage lookup, since runAnimation starts the slide on that view.
		runAnimation();

		delsImage = (ImageView) this.findViewById(ResourceIds.dels);
		
		selfIconImage = (ImageView) this.findViewById(ResourceIds.activity_home_self_icon);
		selfIconImage.setOnClickListener(new HomeClickListener(this));
		
		File photoFile = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		File avatarFile = new File(photoFile, "photoImage.jpg");
		// createFromPath yields null when the saved avatar is missing or cannot be decoded; the
		// image set by the layout then stays.
		if(Drawable.createFromPath(avatarFile.getAbsolutePath())!=null)
			selfIconImage.setImageDrawable(Drawable.createFromPath(avatarFile.getAbsolutePath()));
		
		
		mPointContainer = (ViewGroup) findViewById(ResourceIds.viewGroup);
		int i = 0;
		// Adds one 10x10-pixel dot with 10-pixel side margins for each page; only dot 0 starts
		// white.
		while (i < Configure.countPages) {
			ImageView childPointIv = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10,
					10);
			params.setMargins(10, 0, 10, 0);
			childPointIv.setLayoutParams(params);
			dots.add(childPointIv);
			
			if (i == 0) {
				dots.get(i).setBackgroundResource(DrawableRes.guide_dot_white);
			} else {
				dots.get(i).setBackgroundResource(DrawableRes.guide_dot_black);
			}
			
			mPointContainer.addView(childPointIv);
			i = i + 1;
		}

	}
	
	/***
	 * 
	 * 打开头像dialog
	 */
	private void showAvatarDialog() {
		new AlertDialog.Builder(HomeActivity.this)
				.setTitle("设置头像")
				.setItems(items,
						new ImagePickerListener(this))
				.setNegativeButton("取消", new AvatarDialogCancelListener(this))
				.show();
	}
	
	/**
	 * Static entry point that lets code outside the class open the private dialog.
	 */
	public static void openAvatarDialog(HomeActivity activity) {
		activity.showAvatarDialog();
	}
	

	/**
	 * 将allItems按每页9个分到pageItems中，最后一页末尾补一个空位
	 */
	public void initData() {
		// Example: 22 items give ceil(22 / 9.0) = 3 pages.
		Configure.countPages = (int) Math.ceil(allItems.size() / 9.0f);
	
		int i = 0;
		this.pageItems = new ArrayList<ArrayList<String>>();
		while(i < Configure.countPages){
			this.pageItems.add(new ArrayList<String>());
			int t = i * 9;
			// The bound is min((i + 1) * 9, size), so the three pages hold items 0-8, 9-17 and
			// 18-21.
			while(t < ((i+1) * 9>allItems.size()?allItems.size():(i+1) * 9)){
				this.pageItems.get(i).add(allItems.get(t));
				t = t + 1;
			}
			i = i + 1;
		}
		
		// Needs at least one item, since countPages - 1 must index a page. emptySlotPending lets
		// only the first pass add, so with 22 items the last page goes from 4 to 5 entries, and a
		// full last page gets nothing.
		i = this.pageItems.get(Configure.countPages - 1).size();
		boolean emptySlotPending = true;
		while(i < 9){
			if(emptySlotPending){
				this.pageItems.get(Configure.countPages - 1).add(null);
				emptySlotPending = false;
			}
			i = i + 1;
		}
	}
	
	
	// 清理数据，重新准备数据并重建页面
	public void CleanItems() {
		// Collects every non-null, non-"none" entry in page order, so the remaining items close
		// up. initData then re-splits them, which can change Configure.countPages.
		allItems=new ArrayList<String>();
		for(int j=0;j<this.pageItems.size();j++){
			for(int i=0;i<this.pageItems.get(j).size();i++){
				if(this.pageItems.get(j).get(i)!=null&&!this.pageItems.get(j).get(i).equals("none")){
					allItems.add(this.pageItems.get(j).get(i).toString());
					System.out.println("-->"+this.pageItems.get(j).get(i).toString());
				}
			}
		}
		System.out.println(allItems.size());
		this.initData();
		this.scrollLayout.removeAllViews();
		// Emptied together with the views so that addGridView's index lookup lines up with the new
		// pages.
		this.gridViews = new ArrayList<DragGrid>();
		int i = 0;
		while(i < Configure.countPages){
			scrollLayout.addView(this.addGridView(i));
			i = i + 1;
		}
		this.isDragMode = false;
		// Ends drag mode and returns to the first page.
		this.scrollLayout.snapToScreen(0);
	}


	// 这个函数专门用来创建数据源的gridview,并初始化拖动事件
	public LinearLayout addGridView(int index) {
		// Each page gets a DateAdapter over that page's list, three columns with no spacing, and
		// click, page and swap listeners. Only AddItemClickListener receives the page index.
		viewLayout = new LinearLayout(this);
		gridView = new DragGrid(this);

		DateAdapter adapter = new DateAdapter(this, this.pageItems.get(index));
		gridView.setAdapter(adapter);

		// 设置每列的子项 3Column的每一列
		gridView.setNumColumns(3);
		gridView.setHorizontalSpacing(0);
		gridView.setVerticalSpacing(0);

		// 设置点击监听
		gridView.setOnItemClickListener(new AddItemClickListener(this, index));
		
		gridView.setSelector(DrawableRes.grid_light);
		// page Change 当页数改变的时候，处理一些消息
		gridView.setPageListener(new PageChangeListener(this));
		// Drag 当用户拖动事件的时候，FINISH
		gridView.setOnItemChangeListener(new ItemSwapListener(this));
		// 注册
		gridViews.add(gridView);
		// Wraps the grid in a fresh LinearLayout with mParams, so initViews must have run first.
		viewLayout.addView(gridViews.get(index), this.mParams);
		return viewLayout;
	}


	// 返回第一个值为none的位置，没有则返回-1
	public int getFirstNonePosition(ArrayList<String> page) {
		// Null entries are skipped. For ["3", null, "none"] the result is 2.
		int i = 0;
		while (i < page.size()) {
			if (page.get(i) != null) {
				if (page.get(i).toString().equals("none")) {
					return i;
				}
			}
			i = i + 1;
		}
		return -1;
	}

	/**
	 * 返回第一个空(null)的位置，没有则返回-1
	 */
	public int getFirstNullPosition(ArrayList<String> page) {
		// For ["3", null, "none"] the result is 1.
		int i = 0;
		while (i < page.size()) {
			if (page.get(i) == null) {
				return i;
			}
			i = i + 1;
		}
		return -1;
	}

	// 初始化配置参数
	public void init() {
		Configure.init(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are handled only when not cancelled; super runs in every case.
		if (resultCode!= RESULT_CANCELED) {
			switch (requestCode) {
			case 0:
				// Request 0 crops the Uri carried by the returned Intent.
				startPhotoZoom(data.getData());
				break;
			case 1:
				// 是否有存储卡
				if (!AppUtils.hasSdcard()) {
					Toast.makeText(HomeActivity.this,
							"未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
				} else {
					// Request 1 crops the file DCIM/photoImage_temp.jpg, and only when
					// AppUtils.hasSdcard reports storage.
					File photoFile = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

					File picture = new File(photoFile,
							"photoImage_temp.jpg");
					startPhotoZoom(Uri.fromFile(picture));
				}
				break;
			case 2:
				// 将裁剪后保存的图片加载显示在imageview上
				if (data != null) {
					// Request 2 is the crop started by startPhotoZoom.
					saveAvatarBitmap(data);
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);

	}
	
	/**
	 * 裁剪
	 */ 
	public void startPhotoZoom(Uri data) {
		// Asks a crop activity for a square 1:1 crop scaled to 340x340 pixels. return-data makes
		// the bitmap come back in the result extras under "data", which saveAvatarBitmap reads
		// when request 2 returns.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(data, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 340);
		intent.putExtra("outputY", 340);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 2);

	}
	
	private void saveAvatarBitmap(Intent data) {
		Bitmap photo = null;
		// A result with no extras changes nothing.
		Bundle extras = data.getExtras();
		if (extras != null) {
			photo = extras.getParcelable("data");
			Drawable drawable = new BitmapDrawable(getResources(), photo);
			selfIconImage.setImageDrawable(drawable);
			// 输出文件地址
			File photoFile = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

			// This is the same path initViews loads, so the avatar survives a restart; any
			// existing file is overwritten.
			File picture = new File(photoFile, "photoImage.jpg");
			try {

				BufferedOutputStream bos = new BufferedOutputStream(
						new FileOutputStream(picture));
				photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);// JPEG格式，100%质量
				bos.flush();
				System.gc();
				bos.flush();
				bos.close();

			} catch (FileNotFoundException e) {
				// Write errors are only printed, so the new image stays on screen even when the
				// file was not saved.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	// 初始化删除按钮的动画和滚动图片的动画，并开始滚动
	public void runAnimation() {
		// Only del_down gets DelAnimationListener; del_up has no listener here.
		delDownAnimation = AnimationUtils.loadAnimation(this, R.anim.del_down);
		delUpAnimation = AnimationUtils.loadAnimation(this, R.anim.del_up);
		DelAnimationListener animationListener = new DelAnimationListener(this);
		delDownAnimation.setAnimationListener(animationListener);

		// Slide-out moves the image from its place to one parent width left, and slide-in moves it
		// back. Each takes 25 seconds and holds its end position.
		this.slideOutAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		this.slideInAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		this.slideOutAnimation.setDuration(25000);
		this.slideInAnimation.setDuration(25000);
		this.slideOutAnimation.setFillAfter(true);
		this.slideInAnimation.setFillAfter(true);
		slideOutAnimation
				.setAnimationListener(new HomeFirstAnimationListener(this));
		slideInAnimation
				.setAnimationListener(new HomeSecondAnimationListener(this));
		

		this.runImage.startAnimation(slideOutAnimation);
	}


	/**
	 * Pairs with the registerListener call in setupPages.
	 */
	protected void onDestroy() {
		super.onDestroy();
		// 注销摇晃监听
		this.sensorManager.unregisterListener(sensorEventListener);
	}

}
