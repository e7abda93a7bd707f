/*
 * Covers the purchase order detail: what its payment button opens, how its web view handles its
 * app links, and that a key other than back leaves it open. openOrder starts the detail for car 9.
 * afterPaying stubs the order, waits for the bottom button, clicks it and returns the next started
 * intent; when the stubbed order has no receiver, it goes through the incomplete-order alert
 * first.
 */
package com.beldetor.activity.buy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.buy.order.neworder.BuyOrderEditActivity;
import com.beldetor.activity.tool.WeibaoQueryActiivty;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A purchase order's detail: its payment button asks for the payee first when the order lacks one; the page's maintenance
 * link opens the maintenance query in place of loading.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() throws Exception {
		erp.logIn("0105_btn11");
	}

	private static OrderDetailActivity openOrder() {
		return Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("carId", 9)).setup().get();
	}

	private Intent afterPaying(String order) throws Exception {
		erp.answer("ProcurementInfo/GetCarInfo", order);
		final OrderDetailActivity detail = openOrder();
		ErpCalls.idleUntil(() -> detail.findViewById(R.id.tvDetailBottom).isShown());
		detail.findViewById(R.id.tvDetailBottom).performClick();
		// The branch keys on the stub text: an order naming a receiver goes straight to payment,
		// while one without a receiver first shows the alert, whose positive button leads on.
		if (order.contains("receiver")) {
			return shadowOf(detail).getNextStartedActivity();
		}
		assertEquals("采购订单信息不完整，请先编辑采购订单", ErpCalls.alertMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ErpCalls.idleAWhile();
		// Idling lets the positive button's handler start the editor before the intent is read.
		return shadowOf(detail).getNextStartedActivity();
	}

	@Test
	public void payingOpensThePaymentFormOrTheOrderEditorWhenThePayeeIsMissing() throws Exception {
		Intent pay = afterPaying("{\"fldStockStatus\":0,\"fldSalesType\":0,\"turnoverID\":\"4\","
				+ "\"receiver\":\"王五\",\"receAccounts\":\"6222\",\"receBank\":\"工行\"}");
		assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(9, pay.getIntExtra("carId", 0));
		assertEquals("Pay", pay.getStringExtra("opt"));
		// turnoverID arrives as the string "4" and is passed on as an int extra.
		assertEquals(4, pay.getIntExtra("turnoverID", 0));

		Intent edit = afterPaying("{\"fldStockStatus\":0,\"fldSalesType\":0,\"payStatus\":\"未付款\"}");
		assertEquals(BuyOrderEditActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(9, edit.getIntExtra("id", 0));
		// The editor gets the car id under the extra name id, with the order's payStatus passed
		// through unchanged.
		assertEquals("未付款", edit.getStringExtra("payStatus"));
	}

	@Test
	public void thePicturesLinkIsIgnoredUntilTheOrderHasLoaded() throws Exception {
		OrderDetailActivity detail = openOrder();
		WebView web = (WebView) detail.findViewById(R.id.wvDetail);

		// Called before the order has loaded, the link is swallowed, returning true, and no
		// activity starts.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "beldetor://go?page=buyorder"));
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void aKeyOtherThanBackLeavesTheDetailOpen() throws Exception {
		OrderDetailActivity detail = openOrder();
		// Both the down and the up event of a volume key are sent, so any handling on either one
		// runs.
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));

		assertFalse(detail.isFinishing());
	}

	@Test
	public void theMaintenanceLinkOpensTheQueryInsteadOfLoading() throws Exception {
		OrderDetailActivity detail = openOrder();
		WebView web = (WebView) detail.findViewById(R.id.wvDetail);

		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "beldetor://go?page=carwinswbcx#vin=LSVAB12"));
		Intent query = shadowOf(detail).getNextStartedActivity();
		assertEquals(WeibaoQueryActiivty.class.getName(), query.getComponent().getClassName());
		// The expected url is computed with WorkHtmlModel from the vin taken after vin= in the
		// link's fragment.
		assertEquals(new WorkHtmlModel(detail).getWeiBao2("LSVAB12"), query.getStringExtra("url"));
	}
}
