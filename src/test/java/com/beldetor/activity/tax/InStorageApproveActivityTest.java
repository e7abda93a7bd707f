/*
 * Covers the stock-in approval form and its detail screen. The form is opened with a request id
 * and a car id. It sends the approval after a confirm dialog and finishes once the success alert
 * is dismissed. The detail() helper builds the detail screen and waits for its load call. One
 * detail test pushes three pages into the WebView history to check that back steps through them.
 * The other answers the load with null and checks that no dialog is left showing.
 */
package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.library.util.Utils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 入库审批: a stock-in request approved from its detail goes to the server with today's purchase date, and the screen closes;
 * the detail's back goes through its pages before it leaves, and a detail that does not load leaves no dialog up.
 */
@RunWith(RobolectricTestRunner.class)
public class InStorageApproveActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void anApprovalIsSentWithTheRequestAndItsCar() throws Exception {
		erp.logIn();
		erp.answer("FinancialManagement/InvenApproveOperate", "1");
		InStorageApproveActivity approve = Robolectric.buildActivity(InStorageApproveActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				InStorageApproveActivity.class).putExtra("id", 12).putExtra("carId", 34)).setup().get();
		((EditText) approve.findViewById(R.id.layoutLog).findViewById(R.id.etLog)).setText("手续齐全");
		// Confirming needs the dialog's positive button. Only then is the request sent.
		approve.findViewById(R.id.tvConfirm).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		JSONObject sent = erp.sent("FinancialManagement/InvenApproveOperate");
		assertEquals(12, sent.getInt("approveID"));
		assertEquals(34, sent.getInt("carID"));
		assertEquals(2, sent.getInt("opt"));
		// buyDate is the day the test runs, read through Utils.currentDate(), so the check holds
		// on any date.
		assertEquals(Utils.currentDate(), sent.getString("buyDate"));
		assertEquals("手续齐全", sent.getString("remark"));
		// The success alert follows the reply. Its positive button finishes the form once the
		// looper runs.
		ErpCalls.idleUntil(() -> "提交成功！".equals(ErpCalls.alertMessage()));
		assertEquals("提交成功！", ErpCalls.alertMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(approve.isFinishing());
	}

	private InStorageApproveDetailActivity detail() throws Exception {
		InStorageApproveDetailActivity detail = Robolectric.buildActivity(InStorageApproveDetailActivity.class, new Intent(
				RuntimeEnvironment.getApplication(), InStorageApproveDetailActivity.class).putExtra("id", 12).putExtra("carId", 34)).setup().get();
		// Waits until the detail request has been recorded. It then idles a while longer so the
		// reply is handled before the test goes on.
		ErpCalls.idleUntil(() -> erp.last("FinancialManagement/GetApproveDetailByID") != null);
		ErpCalls.idleAWhile();
		return detail;
	}

	@Test
	public void backGoesThroughTheDetailsPagesBeforeLeaving() throws Exception {
		erp.logIn();
		erp.answer("FinancialManagement/GetApproveDetailByID", "{\"approveState\":2,\"carID\":34}");
		InStorageApproveDetailActivity detail = detail();
		// The layout holds a wrapper WebView. getView() gives the platform WebView whose history
		// the shadow can fill.
		WebView pages = (WebView) ((com.tencent.smtt.sdk.WebView) detail.findViewById(R.id.wvDetail)).getView();
		// Pushing the three pages in order makes Photo.html the current page.
		for (String page : new String[]{"Detail.html", "Contract.html", "Photo.html"}) {
			shadowOf(pages).pushEntryToHistory("file:///android_asset/Html.bundle/Html/" + page);
		}

		// The title back button goes back one page, to Contract.html, instead of closing the
		// screen.
		detail.findViewById(R.id.ivTitleBack).performClick();
		assertEquals("file:///android_asset/Html.bundle/Html/Contract.html", pages.getUrl());
		// The hardware back key does the same and reaches the first page, leaving the screen open.
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("file:///android_asset/Html.bundle/Html/Detail.html", pages.getUrl());
		assertFalse(detail.isFinishing());
		// With no earlier page left, the title back button closes the screen.
		detail.findViewById(R.id.ivTitleBack).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void aDetailThatDoesNotLoadLeavesNoDialogUp() throws Exception {
		erp.logIn();
		// A literal null reply stands for a detail that fails to load.
		erp.answer("FinancialManagement/GetApproveDetailByID", "null");
		detail();
		// getLatestAlertDialog() must return a dialog, or this line would fail, so one was
		// created. It must no longer be showing.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
