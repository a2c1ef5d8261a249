/*
 * Covers the goods tab and the purchase of accident insurance: InsureListActivity, the detail
 * screen, the order, choosing or adding an insured person, and payment. The stub server's
 * GoodsPaths holds insured persons and CarInsurePaths holds placed orders. @Before adds a user and
 * stores it as logged in, so every test starts logged in; the last test removes the login partway
 * to reach the logged-out path. The long test opens each activity from the previous one's started
 * intent, using the inherited open, startOf and row helpers, and forwards results by hand. The
 * shorter tests open InsureOrderActivity or SelectPersonActivity directly with a Goods parsed from
 * GOODS. Payment is steered by PayTask.answerPaidForTest and by the user's nonUserCash.
 */
package com.renmeza.app.insure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.R;
import com.renmeza.app.ServerTest;
import com.renmeza.app.bean.Goods;
import com.renmeza.app.bean.InsurePersonBean;
import com.renmeza.app.ui.RegisterUserActivity;
import com.renmeza.app.ui.SelectRisksActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.wxapi.WXPayEntryActivity;
import com.renmeza.city.SelectCityActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CarInsurePaths;
import stubserver.GoodsPaths;
import stubserver.User;

/** The goods tab and accident insurance: list, detail, insured persons, order and payment. */
public class AccidentInsureTest extends ServerTest {

	/**
	 * Goods id 2 with a time item 2030-01-01 and a pay item 50.00. Opened directly, the order uses
	 * this time item as its start date and this pay item as its price.
	 */
	private static final String GOODS = "{\"id\":\"2\",\"goodsName\":\"人身意外险\",\"goodsDetails\":["
			+ "{\"type\":\"time\",\"itemComment\":\"2030-01-01\"},{\"type\":\"pay\",\"itemComment\":\"50.00\"}]}";

	private User user;

	@Before
	public void logIn() {
		// The user gets a name and an ID number before storeLogin stores it locally.
		user = server.users().add("13800000000", "123456");
		user.name = "张三";
		user.idNumber = "110101199001011234";
		storeLogin(user);
	}

	private static String textOf(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** A finger's tap on the middle of the view, as the window gets it. */
	private static void tap(Activity activity, View view) {
		// getLocationInWindow fills the view's left and top offsets within the window.
		int[] at = new int[2];
		view.getLocationInWindow(at);
		long time = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(time, time, action, at[0] + view.getWidth() / 2f,
					at[1] + view.getHeight() / 2f, 0);
			activity.getWindow().getDecorView().dispatchTouchEvent(event);
			event.recycle();
		}
		// A View runs its click from ACTION_UP as a posted message, so the main looper is idled to
		// run it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The page a WebViewActivity started with this intent loads, fetched as the web view would: HTML with status 200. */
	private static String page(Intent intent) throws Exception {
		// Builds the activity, then fetches its redirectUrl directly over HTTP, because the web
		// view is not rendered under Robolectric.
		WebViewActivity web = open(WebViewActivity.class, intent);
		HttpURLConnection connection = (HttpURLConnection) new URL(web.redirectUrl).openConnection();
		assertEquals(200, connection.getResponseCode());
		assertTrue(connection.getContentType().startsWith("text/html"));
		try (InputStream in = connection.getInputStream()) {
			// The body is decoded as UTF-8, so the Chinese text in the page can be searched.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private GoodsPaths goods() {
		return server.area(GoodsPaths.class);
	}

	private JSONObject placedOrder() {
		// Takes the first stored order; each test here places at most one.
		return new ArrayList<JSONObject>(server.area(CarInsurePaths.class).orders.values()).get(0);
	}

	private InsureOrderActivity openOrder() {
		InsureOrderActivity order = open(InsureOrderActivity.class,
				new Intent().putExtra("data", JSON.parseObject(GOODS, Goods.class)));
		// The net-pay text is empty until the order screen has finished its first load.
		waitUntil(() -> textOf(order, R.id.tv_net_pay).length() > 0);
		return order;
	}

	@Test
	public void listDetailAndOrderWithANewInsuredPerson() throws Exception {
		InsureListActivity shop = open(InsureListActivity.class, new Intent());
		ListView list = (ListView) shop.findViewById(R.id.activity_fzbx_insure_list_lv);
		// The server supplies three goods; the wait covers the asynchronous load.
		waitUntil(() -> list.getAdapter().getCount() == 3);
		// Row 1 is the accident insurance. Row 0 is the car insurance that the last test taps.
		View accident = row(list, 1);
		assertEquals("人身意外险 出行意外、意外医疗一年保障 50.00", String.join(" ", textOf(accident, R.id.item_insure_list_tv_title),
				textOf(accident, R.id.item_insure_list_tv_content), textOf(accident, R.id.item_insure_list_tv_price)));
		ImageView image = (ImageView) accident.findViewById(R.id.iv);
		waitUntil(() -> image.getDrawable() != null);
		list.performItemClick(accident, 1, 1);

		InsureDetailActivity detail = open(InsureDetailActivity.class, startOf(shop, InsureDetailActivity.class));
		// llAll becomes visible only after the detail data has arrived.
		waitUntil(() -> detail.llAll.getVisibility() == View.VISIBLE);
		assertEquals("平安人寿", textOf(detail, R.id.insure_company));
		assertEquals("住院津贴 50元/天", textOf(detail, R.id.activity_fzbx_insure_detail_tv_baozhang3));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		ListView details = (ListView) detail.findViewById(R.id.lvList);
		// getChildCount counts rows that have been laid out, so the wait also covers layout of the
		// three detail rows.
		waitUntil(() -> details.getChildCount() == 3);
		// The second detail row holds the start date, which defaults to today.
		TextView startDate = (TextView) details.getChildAt(1).findViewById(R.id.item_comment_date);
		assertEquals(today, startDate.getText().toString());
		((View) details.getParent().getParent()).scrollTo(0, details.getTop());
		// A real touch, not performClick, so the row's own touch handling decides whether the
		// picker opens.
		tap(detail, startDate);
		DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar later = Calendar.getInstance();
		// One month ahead; Calendar clamps the day, so 31 January becomes the last day of
		// February. Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects.
		later.add(Calendar.MONTH, 1);
		datePicker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
		datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's listener is run, and then its posted work, before the row's text
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		String start = new SimpleDateFormat("yyyy-MM-dd").format(later.getTime());
		assertEquals(start, startDate.getText().toString());
		// the row bound again keeps the date; its view bound to a plain row opens no picker
		View startRow = details.getChildAt(1);
		details.getAdapter().getView(1, startRow, details);
		assertEquals(start, startDate.getText().toString());
		details.getAdapter().getView(0, startRow, details);
		startDate.performClick();
		// assertSame shows that no new dialog was created by the click.
		assertSame(datePicker, ShadowDialog.getLatestDialog());
		// Binds the view back to the start-date row, so it again shows the date chosen earlier.
		details.getAdapter().getView(1, startRow, details);
		waitUntil(() -> detail.ivBanner.getDrawable() != null);
		detail.tvTiaokuan.performClick();
		Intent clause = startOf(detail, WebViewActivity.class);
		// The clause URL is built from the goods id 2.
		assertEquals("https://www.app.example:14243/ting/goodsClause.do?goodsId=2", clause.getStringExtra("url"));
		assertTrue(page(clause).contains("人身意外险的保险条款"));
		detail.findViewById(R.id.btnToubao).performClick();

		InsureOrderActivity order = open(InsureOrderActivity.class, startOf(detail, InsureOrderActivity.class));
		// The price comes from the goods' pay item, 50.00.
		waitUntil(() -> "￥50.00".equals(textOf(order, R.id.tv_net_pay)));
		assertEquals("人身意外险", textOf(order, R.id.tv_price_title));
		// This placeholder stays until a person is chosen.
		assertEquals("请选择被保险人", textOf(order, R.id.tv_address));
		order.findViewById(R.id.rl_addhead).performClick();
		Intent pickIntent = startOf(order, SelectPersonActivity.class);

		// The controller is kept so the list can be paused and resumed after the person is added.
		ActivityController<SelectPersonActivity> picker = Robolectric.buildActivity(SelectPersonActivity.class, pickIntent).setup();
		SelectPersonActivity pick = picker.get();
		pick.findViewById(R.id.btn_newaddress).performClick();
		AddPersonActivity add = open(AddPersonActivity.class, startOf(pick, AddPersonActivity.class));
		((EditText) add.findViewById(R.id.ed_newname)).setText("李四");
		((EditText) add.findViewById(R.id.ed_telephon)).setText("13800000001");
		((EditText) add.findViewById(R.id.et_id_card)).setText("440305199001011234");
		((EditText) add.findViewById(R.id.ed_address)).setText("科技园1号");
		add.findViewById(R.id.ed_diqu).performClick();
		Intent cityIntent = startOf(add, SelectCityActivity.class);
		// The city picker's answer is delivered with code 200 and the three extras that the form
		// joins into the region.
		shadowOf(add).receiveResult(cityIntent, 200,
				new Intent().putExtra("province", "广东省").putExtra("city", "深圳市").putExtra("area", "南山区"));
		add.findViewById(R.id.btn_tijiao).performClick();
		waitUntil(add::isFinishing);
		// The server's saved person holds the typed fields and the three region parts as separate
		// values.
		JSONObject saved = goods().of(user).get(0);
		assertEquals("李四 440305199001011234 广东省深圳市南山区科技园1号", saved.getString("name") + " " + saved.getString("idCardNo")
				+ " " + saved.getString("province") + saved.getString("city") + saved.getString("area") + saved.getString("address"));

		// back on the list, which reloads on resume; the row's button chooses the person
		picker.pause().resume();
		// The list reloads when it resumes; the wait covers the asynchronous fetch.
		waitUntil(() -> pick.personBeans.size() == 1);
		// The row's select button returns the person. Clicking the row itself opens the edit
		// screen instead, as insuredPersonEditAndDelete shows.
		row((ListView) pick.findViewById(R.id.lv_message), 0).findViewById(R.id.btn_select).performClick();
		assertTrue(pick.isFinishing());
		// The picker's result is forwarded to the order screen, which then shows the chosen
		// person.
		shadowOf(order).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
		assertEquals("姓名：李四", textOf(order, R.id.tv_name));
		assertEquals("身份证：440305199001011234", textOf(order, R.id.tv_id_card));

		// nothing from the earnings: Alipay, made to answer paid by this test
		order.findViewById(R.id.activity_fzbx_order_rl_zhifubao).performClick();
		// Set before the pay button is clicked, so the Alipay call reports a completed payment.
		PayTask.answerPaidForTest(true);
		order.findViewById(R.id.btn_effect_insurance).performClick();
		// After Alipay succeeds the order screen also starts WXPayEntryActivity; startOf consumes
		// that intent and checks its class.
		startOf(order, WXPayEntryActivity.class);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(order.isFinishing());
		// The order carries the price, the start date picked a month ahead, and the id of the
		// person added above.
		assertEquals("50.00 " + start + " " + saved.getString("id"), placedOrder().getString("orderAmount") + " "
				+ placedOrder().getString("startDate") + " " + placedOrder().getJSONObject("insured").getString("id"));
	}

	@Test
	public void theListMadeAgainHoldsOneListWithItsBackButton() {
		ActivityController<InsureListActivity> controller = Robolectric.buildActivity(InsureListActivity.class).setup();
		// recreate destroys the activity and builds a new one in its place.
		controller.recreate();
		InsureListActivity shop = controller.get();
		// After recreation the fragment container holds a single child, so the list fragment is
		// not added twice.
		assertEquals(1, ((ViewGroup) shop.findViewById(R.id.act_fragment)).getChildCount());
		assertEquals(View.VISIBLE, shop.findViewById(R.id.btn_back).getVisibility());
	}

	@Test
	public void anOrderPaidByWechatOpensWechatWhichAnswersCancelled() throws Exception {
		// add returns the stored person as JSON, including the id the server assigned.
		JSONObject person = goods().add(user, "李四", "13800000001", "北京市", "北京市", "海淀区", "中关村大街1号", "110101199001011234");
		InsureOrderActivity order = openOrder();
		// WeChat is the payment option checked by default.
		assertTrue(order.rbwechat.isChecked());
		order.findViewById(R.id.activity_fzbx_insure_detail_tv_tiaokuan).performClick();
		assertTrue(page(startOf(order, WebViewActivity.class)).contains("投保声明"));
		order.findViewById(R.id.rl_addhead).performClick();
		// Skips the picker by handing back an InsurePersonBean under addressBean, the extra the
		// order screen reads.
		shadowOf(order).receiveResult(startOf(order, SelectPersonActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("addressBean", person.toJavaObject(InsurePersonBean.class)));

		order.findViewById(R.id.btn_effect_insurance).performClick();
		WXPayEntryActivity pay = open(WXPayEntryActivity.class, startOf(order, WXPayEntryActivity.class));
		// The WeChat entry screen reports the payment as cancelled, yet the server still recorded
		// the order with its full price.
		assertEquals("支付已取消", textOf(pay, R.id.activity_order_complete_zhifu_jieguo));
		assertEquals("50.00", placedOrder().getString("orderAmount"));
	}

	@Test
	public void anOrderTheEarningsCoverIsPaidFromThem() {
		// 80.00 in earnings covers the 50.00 price: net pay is 0.00 and 80 − 50 = 30.00 remains.
		user.nonUserCash = "80.00";
		JSONObject person = goods().add(user, "李四", "13800000001", "北京市", "北京市", "海淀区", "中关村大街1号", "110101199001011234");
		InsureOrderActivity order = openOrder();
		assertEquals("￥0.00", textOf(order, R.id.tv_net_pay));
		assertEquals("￥80.00", textOf(order, R.id.tv_accumulated_earnings));
		// When nothing is left to pay, the payment choice is hidden.
		assertEquals(View.GONE, order.llZhifu.getVisibility());
		order.findViewById(R.id.rl_addhead).performClick();
		shadowOf(order).receiveResult(startOf(order, SelectPersonActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("addressBean", person.toJavaObject(InsurePersonBean.class)));

		order.findViewById(R.id.btn_effect_insurance).performClick();
		waitUntil(order::isFinishing);
		assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("30.00", user.nonUserCash);
		assertEquals("30.00", DaoUtils.getLoginBean().getNonUserCash());
		// The start date is the goods' own time item, because the detail screen where a date could
		// be chosen was skipped.
		assertEquals("0.00 2030-01-01", placedOrder().getString("orderAmount") + " " + placedOrder().getString("startDate"));
	}

	@Test
	public void insuredPersonEditAndDelete() {
		JSONObject first = goods().add(user, "李四", "13800000001", "北京市", "北京市", "海淀区", "中关村大街1号", "110101199001011234");
		JSONObject second = goods().add(user, "王五", "13800000002", "上海市", "上海市", "徐汇区", "漕溪路2号", "310104199001011234");
		// The addressId extra names the first person as the one currently selected.
		SelectPersonActivity pick = open(SelectPersonActivity.class, new Intent().putExtra("addressId", first.getString("id")));
		waitUntil(() -> pick.personBeans.size() == 2);
		ListView list = (ListView) pick.findViewById(R.id.lv_message);

		list.performItemClick(row(list, 0), 0, 0);
		AddPersonActivity edit = open(AddPersonActivity.class, startOf(pick, AddPersonActivity.class));
		// The edit form joins the stored province, city and area into one region text.
		assertEquals("北京市北京市海淀区", textOf(edit, R.id.ed_diqu));
		assertEquals("110101199001011234", textOf(edit, R.id.et_id_card));
		((EditText) edit.findViewById(R.id.ed_newname)).setText("李四光");
		edit.findViewById(R.id.btn_tijiao).performClick();
		waitUntil(edit::isFinishing);
		// Only the name changed; the other fields were sent back unchanged.
		assertEquals("李四光 北京市", goods().find(user, first.getString("id")).getString("name") + " "
				+ goods().find(user, first.getString("id")).getString("province"));

		// The long-click listener is called directly with row 1; confirming the dialog deletes the
		// second person.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> pick.personBeans.size() == 1);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// find returns null once the server no longer holds that id.
		assertNull(goods().find(user, second.getString("id")));
	}

	@Test
	public void orderingWithoutAnInsuredPersonIsRefused() {
		InsureOrderActivity order = openOrder();
		order.findViewById(R.id.btn_effect_insurance).performClick();
		assertEquals("请先选择接被保险人!", ShadowToast.getTextOfLatestToast());
		// The refusal happens before any request, so no order reaches the server.
		assertTrue(server.area(CarInsurePaths.class).orders.isEmpty());
	}

	@Test
	public void anIncompletePersonFormIsRefused() {
		// The ID-card field is left empty while the others are filled, which makes the form
		// incomplete.
		AddPersonActivity add = open(AddPersonActivity.class, new Intent().putExtra("title", "地址管理"));
		((EditText) add.findViewById(R.id.ed_newname)).setText("李四");
		((EditText) add.findViewById(R.id.ed_telephon)).setText("13800000001");
		((TextView) add.findViewById(R.id.ed_diqu)).setText("北京市北京市海淀区");
		((EditText) add.findViewById(R.id.ed_address)).setText("中关村大街1号");
		add.findViewById(R.id.btn_tijiao).performClick();
		assertEquals("信息不完整!", ShadowToast.getTextOfLatestToast());
		assertEquals(false, add.isFinishing());
		assertTrue(goods().of(user).isEmpty());
	}

	@Test
	public void carInsuranceNeedsAnApprovedPolicyAndEveryTapALogin() {
		InsureListActivity shop = open(InsureListActivity.class, new Intent());
		ListView list = (ListView) shop.findViewById(R.id.activity_fzbx_insure_list_lv);
		waitUntil(() -> list.getAdapter().getCount() == 3);
		// Row 0 is the car insurance, which is refused until the login marks a policy as approved.
		list.performItemClick(row(list, 0), 0, 0);
		assertEquals("请确定在【我的保单】中有审核通过的保单信息！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(shop).getNextStartedActivity());

		LoginBean bean = DaoUtils.getLoginBean();
		// Sets isFinishInput to 1 on the stored login, which lets the same tap open
		// SelectRisksActivity.
		bean.setIsFinishInput("1");
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(bean);
		list.performItemClick(row(list, 0), 0, 0);
		assertEquals("goodslist", startOf(shop, SelectRisksActivity.class).getStringExtra("from"));

		// Deleting every stored login logs out, so the next tap leads to registration.
		MyApplication.daoSession.getLoginBeanDao().deleteAll();
		list.performItemClick(row(list, 1), 1, 1);
		startOf(shop, RegisterUserActivity.class);
		shop.findViewById(R.id.btn_back).performClick();
		assertTrue(shop.isFinishing());
	}
}
