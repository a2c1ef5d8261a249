/*
 * Drives the car-insurance purchase screens under Robolectric against the stub server that
 * ServerTest provides, checking both what the screens show and what the server stores. Each test
 * starts from a freshly registered, logged-in user with 100.00 earnings. It moves from screen to
 * screen by opening the intent each screen started, via startOf and open. When a screen hands back
 * a result, the test passes the finished screen's result code and intent to the caller itself with
 * receiveResult. The tests cover a full purchase, switching insurer, address edit and delete,
 * refused inputs and the city picker's back navigation.
 */
package com.renmeza.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.ServerTest;
import com.renmeza.app.insure.SelectInsureActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.city.SelectCityActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AddressPaths;
import stubserver.User;

/** The car-insurance purchase: coverages, quote, address book, order, payment. */
public class CarInsurePurchaseTest extends ServerTest {

	/**
	 * Replaced before every test, so no test sees another's addresses or cash.
	 */
	private User user;

	/**
	 * Registers a user with a fixed phone and password and gives it 100.00 of non-user cash, which
	 * the quote later subtracts from the price. storeLogin then makes it the app's logged-in user.
	 */
	@Before
	public void logIn() {
		user = server.users().add("13800000000", "123456");
		user.nonUserCash = "100.00";
		storeLogin(user);
	}

	/**
	 * The stub server's address area, used both to seed addresses before a screen opens and to
	 * read back what a screen saved.
	 */
	private AddressPaths addresses() {
		return server.area(AddressPaths.class);
	}

	/** The screen's start as the quote screen gives it: a quote with no coverages. */
	private static Intent aQuote() {
		// Nests an empty coverages array under data.detail and sends the whole object as a JSON
		// string in the "data" extra. This lets InsureActivity open without going through the risk
		// and offer screens.
		JSONObject detail = new JSONObject();
		detail.put("coverages", new JSONArray());
		JSONObject data = new JSONObject();
		data.put("detail", detail);
		JSONObject quote = new JSONObject();
		quote.put("data", data);
		return new Intent().putExtra("data", quote.toJSONString());
	}

	/**
	 * Follows one purchase from choosing coverages to a failed payment, adding a new address
	 * through the city picker on the way.
	 */
	@Test
	public void wholePurchaseWithANewAddress() {
		// The "from" extra set to "goodslist" is what the catalogue path passes in.
		SelectRisksActivity risks = open(SelectRisksActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SelectRisksActivity.class).putExtra("from", "goodslist"));
		// The OK button becomes visible only once the coverages have loaded, so clicking it
		// earlier would act on an empty list.
		waitUntil(() -> risks.btn_ok.getVisibility() == View.VISIBLE);
		ListView coverages = (ListView) risks.findViewById(R.id.lv_risks);
		// 全车盗抢险 on, 第三者责任险 from 100000 to 200000 (index 0 is "不投保")
		row(coverages, 2).findViewById(R.id.st).performClick();
		((Spinner) row(coverages, 1).findViewById(R.id.sp)).setSelection(3);
		// The spinner change reaches the coverage bean through its listener, so the test waits for
		// the bean rather than reading the spinner.
		waitUntil(() -> "200000".equals(risks.commentBeans.get(1).getMoney()));
		risks.btn_ok.performClick();

		// premium 1800 + 200000 x 0.008 + 600 + 270 = 4270.00; + 车船税 300 = 4570.00;
		// 平台立减 5% of 4270 = 213.50; less the 100.00 earnings: 4256.50
		OfferDetailActivity offer = open(OfferDetailActivity.class, startOf(risks, OfferDetailActivity.class));
		assertEquals("￥4570.00", textOf(offer, R.id.tv_thisyear_price));
		assertEquals("￥100.00", textOf(offer, R.id.tv_stop_income));
		assertEquals("￥4256.50", textOf(offer, R.id.tv_net_pay));
		// Reads the number of rows in the quote's list from its adapter.
		assertEquals(5, ((ListView) offer.findViewById(R.id.lv_data)).getAdapter().getCount());
		offer.findViewById(R.id.btn_effect_insurance).performClick();

		// The precise quote is the premium without the tax: 4570.00 - 300 = 4270.00. The address
		// label shows its prompt until an address is chosen.
		InsureActivity insure = open(InsureActivity.class, startOf(offer, InsureActivity.class));
		waitUntil(() -> insure.slView.getVisibility() == View.VISIBLE);
		assertEquals("请选择保单接收地址", textOf(insure, R.id.tv_address));
		assertEquals("精准报价: ￥4270.00", textOf(insure, R.id.tv_precise));
		insure.findViewById(R.id.rl_addhead).performClick();
		// This intent is kept so the picker's answer can later be delivered against it.
		Intent pickIntent = startOf(insure, SelectAddressActivity.class);

		// A controller is kept here, unlike with open, so the picker can be paused and resumed
		// after the new address is saved.
		ActivityController<SelectAddressActivity> picker = Robolectric.buildActivity(SelectAddressActivity.class, pickIntent).setup();
		SelectAddressActivity pick = picker.get();
		pick.findViewById(R.id.btn_newaddress).performClick();
		AddMessageActivity add = open(AddMessageActivity.class, startOf(pick, AddMessageActivity.class));
		((EditText) add.findViewById(R.id.ed_newname)).setText("张三");
		((EditText) add.findViewById(R.id.ed_telephon)).setText("13800000001");
		((EditText) add.findViewById(R.id.ed_address)).setText("科技园1号");
		// Tapping the area field starts the city picker, whose result fills that field.
		add.findViewById(R.id.ed_diqu).performClick();
		Intent cityIntent = startOf(add, SelectCityActivity.class);

		// the city picker's three levels
		SelectCityActivity city = open(SelectCityActivity.class, cityIntent);
		ListView places = city.getListView();
		// At the top level, position 2 is 广东省, and the title builds up the path chosen so far.
		places.performItemClick(null, 2, 2);
		assertEquals("广东省", textOf(city, R.id.titleview));
		places.performItemClick(null, 1, 1);
		assertEquals("广东省深圳市", textOf(city, R.id.titleview));
		assertEquals("南山区", places.getItemAtPosition(1));
		places.performItemClick(null, 1, 1);
		// Choosing at the third level ends the picker, which leaves its result for the caller.
		assertTrue(city.isFinishing());
		shadowOf(add).receiveResult(cityIntent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
		assertEquals("广东省深圳市南山区", textOf(add, R.id.ed_diqu));

		// Submitting saves through the server and finishes the screen. Because the user started
		// with no addresses, the saved one is at index 0.
		add.findViewById(R.id.btn_tijiao).performClick();
		waitUntil(add::isFinishing);
		JSONObject saved = addresses().of(user).get(0);
		assertEquals("张三 13800000001 广东省 深圳市 南山区 科技园1号", String.join(" ", saved.getString("name"),
				saved.getString("telephone"), saved.getString("province"), saved.getString("city"),
				saved.getString("area"), saved.getString("address")));

		// back on the list, which reloads on resume; the row's button chooses the address
		picker.pause().resume();
		// Resuming makes the list fetch again, and it should now hold the single new address.
		waitUntil(() -> pick.addressBeans.size() == 1);
		row((ListView) pick.findViewById(R.id.lv_message), 0).findViewById(R.id.btn_select).performClick();
		assertTrue(pick.isFinishing());
		// The addressId travels back in the result. The label puts the street before the district.
		shadowOf(insure).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
		assertEquals(saved.getString("addressId"), insure.addressId);
		assertEquals("地址: 科技园1号南山区", textOf(insure, R.id.tv_address));

		insure.findViewById(R.id.btn_effect_insurance).performClick();
		OrderActivity order = open(OrderActivity.class, startOf(insure, OrderActivity.class));
		// The order asks for the net pay, and the 100.00 earnings are now used up both on the
		// server and in the local login bean.
		assertEquals("支付金额：￥4256.50", textOf(order, R.id.activity_fzbx_order_jine));
		assertEquals("0.00", user.nonUserCash);
		assertEquals("0.00", DaoUtils.getLoginBean().getNonUserCash());

		// Picks the payment row and then pays. Here the payment ends with a "支付失败" toast, and the
		// order screen stays open.
		order.findViewById(R.id.activity_fzbx_order_rl_zhifubao).performClick();
		order.findViewById(R.id.activity_fzbx_order_btn_pay).performClick();
		waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(false, order.isFinishing());
	}

	/**
	 * An insurer at position 2 is refused with a toast; the one at position 1 restarts coverage
	 * selection under its code.
	 */
	@Test
	public void anotherInsurerQuotesAgainAndAnUnavailableOneIsRefused() {
		SelectInsureActivity insurers = open(SelectInsureActivity.class, new Intent());
		waitUntil(() -> insurers.getListAdapter() != null);
		insurers.getListView().performItemClick(null, 2, 2);
		assertEquals("系统正在对接中，客观稍安勿躁...", ShadowToast.getTextOfLatestToast());
		insurers.getListView().performItemClick(null, 1, 1);
		Intent restart = startOf(insurers, SelectRisksActivity.class);
		assertEquals("PAIC", restart.getStringExtra("code"));

		SelectRisksActivity risks = open(SelectRisksActivity.class, restart);
		waitUntil(() -> risks.btn_ok.getVisibility() == View.VISIBLE);
		risks.btn_ok.performClick();
		// the catalogue's choice: 1800 + 100000 x 0.008 + 270 = 2870.00, + 300; 3% off 2870 = 86.10; less 100.00
		OfferDetailActivity offer = open(OfferDetailActivity.class, startOf(risks, OfferDetailActivity.class));
		// Traced: 2870.00 + 300 = 3170.00, less 86.10 is 3083.90, less the 100.00 earnings is
		// 2983.90.
		assertEquals("￥2983.90", textOf(offer, R.id.tv_net_pay));
	}

	/**
	 * Seeds two addresses, edits the first through its screen and deletes the second after
	 * confirming.
	 */
	@Test
	public void addressEditAndDelete() {
		JSONObject home = addresses().add(user, "张三", "13800000001", "北京市", "北京市", "海淀区", "中关村大街1号");
		JSONObject office = addresses().add(user, "李四", "13800000002", "上海市", "上海市", "徐汇区", "漕溪路2号");
		// The addressId extra marks home as the current choice when the list opens.
		SelectAddressActivity pick = open(SelectAddressActivity.class, new Intent().putExtra("addressId", home.getString("addressId")));
		waitUntil(() -> pick.addressBeans.size() == 2);
		ListView list = (ListView) pick.findViewById(R.id.lv_message);

		// A plain tap on a row opens that address for editing, with its area field prefilled.
		list.performItemClick(row(list, 0), 0, 0);
		AddMessageActivity edit = open(AddMessageActivity.class, startOf(pick, AddMessageActivity.class));
		assertEquals("北京市北京市海淀区", textOf(edit, R.id.ed_diqu));
		((EditText) edit.findViewById(R.id.ed_newname)).setText("张三丰");
		edit.findViewById(R.id.btn_tijiao).performClick();
		waitUntil(edit::isFinishing);
		// Only the name changed, and the province sent back with it is still the stored one.
		assertEquals("张三丰", addresses().find(user, home.getString("addressId")).getString("name"));
		assertEquals("北京市", addresses().find(user, home.getString("addressId")).getString("province"));

		// The long-click listener is called directly on row 1, the office address, which brings up
		// the delete dialog.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> pick.addressBeans.size() == 1);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertNull(addresses().find(user, office.getString("addressId")));
	}

	/**
	 * Without a chosen address, insuring stops at a toast and starts no screen.
	 */
	@Test
	public void insuringWithoutAnAddressIsRefused() {
		InsureActivity insure = open(InsureActivity.class, aQuote());
		waitUntil(() -> insure.slView.getVisibility() == View.VISIBLE);
		insure.findViewById(R.id.btn_effect_insurance).performClick();
		assertEquals("请先选择接收保单地址!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(insure).getNextStartedActivity());
	}

	/**
	 * Chooses an address, then delivers a second answer from the picker that carries no intent.
	 */
	@Test
	public void aPickerAnswerWithNoAddressClearsTheChosenOne() {
		addresses().add(user, "张三", "13800000001", "北京市", "北京市", "海淀区", "中关村大街1号");
		InsureActivity insure = open(InsureActivity.class, aQuote());
		waitUntil(() -> insure.slView.getVisibility() == View.VISIBLE);
		insure.findViewById(R.id.rl_addhead).performClick();
		Intent pickIntent = startOf(insure, SelectAddressActivity.class);
		SelectAddressActivity pick = open(SelectAddressActivity.class, pickIntent);
		waitUntil(() -> pick.addressBeans.size() == 1);
		row((ListView) pick.findViewById(R.id.lv_message), 0).findViewById(R.id.btn_select).performClick();
		shadowOf(insure).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
		assertEquals("地址: 中关村大街1号海淀区", textOf(insure, R.id.tv_address));

		// A result with code 6 and no intent puts the label back to its prompt, and insuring is
		// then refused again.
		shadowOf(insure).receiveResult(pickIntent, 6, null);
		assertEquals("请选择保单接收地址", textOf(insure, R.id.tv_address));
		insure.findViewById(R.id.btn_effect_insurance).performClick();
		assertEquals("请先选择接收保单地址!", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The street is left empty while name, phone and area are filled, so saving is refused and
	 * nothing reaches the server.
	 */
	@Test
	public void anEmptyAddressFieldIsRefused() {
		// Opened without an addressId, as for a new address.
		AddMessageActivity add = open(AddMessageActivity.class, new Intent().putExtra("title", "地址管理"));
		((EditText) add.findViewById(R.id.ed_newname)).setText("张三");
		((EditText) add.findViewById(R.id.ed_telephon)).setText("13800000001");
		((TextView) add.findViewById(R.id.ed_diqu)).setText("北京市北京市海淀区");
		add.findViewById(R.id.btn_tijiao).performClick();
		assertEquals("姓名或电话号码或地址或地区不能为空!", ShadowToast.getTextOfLatestToast());
		assertEquals(false, add.isFinishing());
		assertTrue(addresses().of(user).isEmpty());
	}

	/**
	 * Back climbs one level at a time, the close button jumps to the top, and back at the top
	 * closes the picker without a result.
	 */
	@Test
	public void thePickersBackStepsUpALevel() {
		SelectCityActivity city = open(SelectCityActivity.class, new Intent());
		ListView places = city.getListView();
		// Position 3 and then 0 give 浙江省杭州市.
		places.performItemClick(null, 3, 3);
		places.performItemClick(null, 0, 0);
		assertEquals("浙江省杭州市", textOf(city, R.id.titleview));
		// Back returns to the province level, and the list shows that province's cities again.
		city.onBackPressed();
		assertEquals("浙江省", textOf(city, R.id.titleview));
		assertEquals("宁波市", places.getItemAtPosition(1));
		city.findViewById(R.id.btn_close).performClick();
		assertEquals("请选择", textOf(city, R.id.titleview));
		// At the top level back finishes the screen, and no result intent was set.
		city.onBackPressed();
		assertTrue(city.isFinishing());
		assertNull(shadowOf(city).getResultIntent());
	}
}
