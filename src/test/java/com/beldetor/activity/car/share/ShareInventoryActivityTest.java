package com.beldetor.activity.car.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.LoggedInScreenTest;
import com.beldetor.view.CommonShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shared stock: its cars load from the server, and the ticked ones are shared together. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareInventoryActivityTest extends LoggedInScreenTest {

	@Test
	public void theCarsLoadAndTheTickedOnesAreSharedTogether() throws Exception {
		server.answer("/saaswebapi/api/SalesOrderManager/GetSelectCarListsAPP", "{\"code\":0,\"totalCount\":23,\"data\":["
				+ "{\"fldCarID\":12,\"fldCarName\":\"大众 朗逸\"},{\"fldCarID\":14,\"fldCarName\":\"丰田 卡罗拉\"},"
				+ "{\"fldCarID\":15,\"fldCarName\":\"本田 雅阁\"}]}");
		answer("api/CareShare/MarketingShareCare", "{\"shareUrl\":\"http://share.example/x\",\"title\":\"好车\",\"imageUrl\":\"a.jpg\"}");
		ShareInventoryActivity activity = Robolectric.buildActivity(ShareInventoryActivity.class).setup().get();
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
		idleUntil(() -> list.getAdapter().getItemCount() >= 3);

		assertEquals("u7", sent("api/SalesOrderManager/GetSelectCarListsAPP").getJSONObject("carSelectWhereQuery").getString("currentUserID"));
		assertTrue(((TextView) activity.findViewById(R.id.tvShareContent)).getText().toString().contains("23"));
		assertEquals("本田 雅阁", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvBrand)).getText().toString());
		list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbCheck).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cbCheck).performClick();
		activity.findViewById(R.id.tvShareMultiCarList).performClick();

		assertEquals("12,15", sent("api/CareShare/MarketingShareCare").getString("shareCarIdString"));
		idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(CommonShareDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
