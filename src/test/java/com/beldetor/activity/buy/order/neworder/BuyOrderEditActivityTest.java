/*
 * Two tests of the purchase order editor. The first opens it with an order id and a pay status,
 * waits until the loaded order fills the form, saves without changes and checks that the request
 * is an update carrying the loaded fields. The second opens a blank editor and checks that the
 * back key asks for confirmation and finishes only after the positive button.
 */
package com.beldetor.activity.buy.order.neworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Editing a purchase order: the form shows the loaded order and saves it back as an update. */
@RunWith(RobolectricTestRunner.class)
public class BuyOrderEditActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() throws Exception {
		erp.logIn();
	}

	@Test
	public void theLoadedOrderIsSavedBackAsAnUpdate() throws Exception {
		// The stub sets both contract pictures, fldPic9 and fldPic10, which the save is expected
		// to carry back unchanged.
		erp.answer("ProcurementInfo/GetCarInfo", "{\"fldRegionId\":\"2\",\"fldRegionName\":\"华南大区\",\"fldSubID\":\"22\","
				+ "\"fldSubName\":\"二店\",\"fldVin\":\"LSVAM4187C2184847\",\"fldCarName\":\"宝马 3系 320Li\",\"otherType\":0,"
				+ "\"brandId\":5,\"brandName\":\"宝马\",\"seriesId\":6,\"seriesName\":\"3系\",\"catalogId\":7,\"modelId\":8,"
				+ "\"modelName\":\"320Li\",\"year\":2019,\"replacOtherType\":0,\"carTypeFirst\":\"1\",\"isInternalCar\":1,"
				+ "\"purchaseTypeNew\":\"CG02\",\"purchaseTypeNewName\":\"普通收购\",\"fldBuyPrice\":85000,\"fldBuyDate\":\"2026-12-01\","
				+ "\"fldOwnerName\":\"李四\",\"fldOwnerMobile\":\"13800000000\",\"fldPic9\":\"c1.jpg\",\"fldPic10\":\"c2.jpg\"}");
		erp.answer("ProcurementInfo/PurchaseAddOrUpdate", "9");
		BuyOrderEditActivity edit = Robolectric.buildActivity(BuyOrderEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				BuyOrderEditActivity.class).putExtra("id", 9).putExtra("payStatus", "未付款")).setup().get();
		final LinearLayout body = (LinearLayout) edit.findViewById(R.id.layoutBody);
		// Row 14 holds the owner name, so waiting for it to fill marks the order as loaded; saving
		// sooner would send an empty form.
		ErpCalls.idleUntil(() -> ((TextView) body.getChildAt(14).findViewById(R.id.etInput)).getText().length() > 0);
		assertEquals("李四", ((TextView) body.getChildAt(14).findViewById(R.id.etInput)).getText().toString());
		// Row 23 sums up the pictures and shows 已上传 once they are set.
		assertEquals("已上传", ((TextView) body.getChildAt(23).findViewById(R.id.tvInput)).getText().toString());

		edit.findViewById(R.id.tvTitleRight).performClick();

		JSONObject sent = erp.sent("ProcurementInfo/PurchaseAddOrUpdate");
		// With an id in the intent, opt is update and fldCarID is 9.
		assertEquals("update", sent.getString("opt"));
		assertEquals(9, sent.getInt("fldCarID"));
		assertEquals("未付款", sent.getString("payStatus"));
		assertEquals("22", sent.getString("fldSubID"));
		assertEquals("LSVAM4187C2184847", sent.getString("fldVin"));
		// modelId and catalogId arrive as the numbers 8 and 7 but are sent as strings.
		assertEquals("8", sent.getString("modelId"));
		assertEquals("7", sent.getString("catalogId"));
		assertEquals("CG02", sent.getString("purchaseTypeNew"));
		assertEquals(85000.0, sent.getDouble("fldBuyPrice"), 0);
		assertEquals("13800000000", sent.getString("fldOwnerMobile"));
		assertEquals("c1.jpg", sent.getString("fldPic9"));
		assertEquals("c2.jpg", sent.getString("fldPic10"));
		// assessmentId is not in the stub; it is the logged-in user's id.
		assertEquals("u7", sent.getString("assessmentId"));
	}

	@Test
	public void theBackKeyClosesTheFormOnlyOnceTheUserConfirms() throws Exception {
		// Built without an intent, so no order is loaded; the back-key prompt shows even with
		// none.
		BuyOrderEditActivity edit = Robolectric.buildActivity(BuyOrderEditActivity.class).setup().get();
		edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertEquals("\n是否取消编辑采购订单\n", ErpCalls.alertMessage());
		// The first back press only shows the prompt, and the form stays open.
		assertFalse(edit.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the positive button's handler run before finishing is checked.
		ErpCalls.idleAWhile();
		assertTrue(edit.isFinishing());
	}
}
