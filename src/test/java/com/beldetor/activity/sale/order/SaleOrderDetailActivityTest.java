/*
 * Checks the sale order detail screen. In the first case the detail call is answered with an
 * unpaid, cancellable order, and the title's more button opens a bottom action grid holding one
 * action. Picking that action and confirming sends the delete call, and dismissing the success
 * alert closes the screen. The second case dispatches a volume-up key press and checks that the
 * screen stays open.
 */
package com.beldetor.activity.sale.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.library.view.DetailBottomActionDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A sale order's detail: an unpaid order is cancelled from its actions and the screen closes; a volume key leaves it open. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderDetailActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		// Each test logs in with this permission code before the screen is built.
		erp.logIn("0405_btn03");
	}

	@Test
	public void anUnpaidOrderIsCancelledFromItsActions() throws Exception {
		// With this detail reply, the grid below must hold exactly one action, labelled 取消订单. The
		// delete call is answered separately.
		erp.answer("SalesOrderManager/GetSalesOrderDetailByID", "{\"baseApproveStatus\":1,\"stockStatus\":\"0\",\"saleStatus\":\"未收款\","
				+ "\"isLocked\":0,\"isPossibleCancel\":1}");
		erp.answer("SalesOrderManager/DeleteSalesInfo", "3");
		SaleOrderDetailActivity activity = Robolectric.buildActivity(SaleOrderDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailActivity.class).putExtra("carId", 51)).setup().get();
		View more = activity.findViewById(R.id.tvTitleRight);
		// The test waits for the more button to become visible, a sign that the detail reply has
		// been handled. Only then does it check that the carId extra 51 went out as carID.
		ErpCalls.idleUntil(() -> more.getVisibility() == View.VISIBLE);
		assertEquals(51, erp.sent("SalesOrderManager/GetSalesOrderDetailByID").getInt("carID"));

		more.performClick();
		// The dialog is reached through DetailBottomActionDialog's static field, so it must be the
		// one that this click just opened.
		GridView actions = (GridView) DetailBottomActionDialog.bottomActionDialog.findViewById(R.id.gridViewBottom);
		// Idling the main looper lets the grid lay out its rows before getChildAt(0) is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, actions.getAdapter().getCount());
		assertEquals("取消订单", ((TextView) actions.getChildAt(0).findViewById(R.id.tvBottom)).getText().toString());
		actions.performItemClick(actions.getChildAt(0), 0, 0);
		// Confirming sends the delete request, with carId as the string "51" rather than the int
		// extra.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		assertEquals("51", erp.sent("SalesOrderManager/DeleteSalesInfo").getString("carId"));
		// The success alert only appears after the reply, so the test waits for its message. Its
		// positive button then closes the screen once the looper runs.
		ErpCalls.idleUntil(() -> "取消订单成功".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aVolumeKeyLeavesTheDetailOpen() throws Exception {
		erp.answer("SalesOrderManager/GetSalesOrderDetailByID", "{\"baseApproveStatus\":1,\"stockStatus\":\"0\",\"saleStatus\":\"未收款\"}");
		SaleOrderDetailActivity activity = Robolectric.buildActivity(SaleOrderDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailActivity.class).putExtra("carId", 51)).setup().get();
		// A full down and up pair is dispatched, as a real key press would be. Neither event may
		// finish the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(activity.isFinishing());
	}
}
