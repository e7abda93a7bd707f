/*
 * Opens the shared stock list on a tall screen and waits out both list requests. It ticks the
 * first and third cars and shares them together. The test checks the user id in the list query,
 * the server's total count in the share text, and the bound row names. It also checks the ids
 * sent, joined by commas, and that the share dialog activity is started.
 */
package com.beldetor.activity.car.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.view.CommonShareDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shared stock: its cars load from the server, and the ticked ones are shared together. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareInventoryActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		erp.logIn();
	}

	@Test
	public void theCarsLoadAndTheTickedOnesAreSharedTogether() throws Exception {
		// Answered through erp.server with its full path, unlike the share endpoint set through
		// answer; totalCount 23 is more than the three rows returned.
		erp.server.answer("/saaswebapi/api/SalesOrderManager/GetSelectCarListsAPP", "{\"code\":0,\"totalCount\":23,\"data\":["
				+ "{\"fldCarID\":12,\"fldCarName\":\"大众 朗逸\"},{\"fldCarID\":14,\"fldCarName\":\"丰田 卡罗拉\"},"
				+ "{\"fldCarID\":15,\"fldCarName\":\"本田 雅阁\"}]}");
		erp.answer("CareShare/MarketingShareCare", "{\"shareUrl\":\"http://share.example/x\",\"title\":\"好车\",\"imageUrl\":\"a.jpg\"}");
		ShareInventoryActivity activity = Robolectric.buildActivity(ShareInventoryActivity.class).setup().get();
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
		// opening sends the list request twice (onCreate, then onResume): let both replies land before ticking
		ErpCalls.idleUntil(() -> erp.count("SalesOrderManager/GetSelectCarListsAPP") >= 2);
		ErpCalls.idleAWhile();
		// Then waits until the adapter holds all three rows.
		ErpCalls.idleUntil(() -> list.getAdapter().getItemCount() >= 3);

		// The list query carries the logged-in user's id.
		assertEquals("u7", erp.sent("SalesOrderManager/GetSelectCarListsAPP").getJSONObject("carSelectWhereQuery").getString("currentUserID"));
		// The share text shows the server's total, not the number of rows loaded.
		assertTrue(((TextView) activity.findViewById(R.id.tvShareContent)).getText().toString().contains("23"));
		// findViewHolderForAdapterPosition only finds rows that are laid out; the h2000dp
		// qualifier gives room for all three.
		assertEquals("本田 雅阁", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvBrand)).getText().toString());
		list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbCheck).performClick();
		// The looper runs between the two ticks, so the first tick is handled before the second.
		shadowOf(Looper.getMainLooper()).idle();
		list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cbCheck).performClick();
		activity.findViewById(R.id.tvShareMultiCarList).performClick();

		// Cars 12 and 15, at rows 0 and 2, go out in list order.
		assertEquals("12,15", erp.sent("CareShare/MarketingShareCare").getString("shareCarIdString"));
		// The share reply is handled asynchronously before CommonShareDialog is started as an
		// activity.
		ErpCalls.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(CommonShareDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
