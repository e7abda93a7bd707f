package com.beldetor.activity.sale.workorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 在库车辆 for a sale work order: the cars checked before come back checked, and the checked ones are sent back. */
@RunWith(RobolectricTestRunner.class)
public class SelectCarActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void carsCheckedBeforeStayCheckedWhenTheListComesBackInAnotherOrder() throws Exception {
		erp.logIn();
		erp.answer("SalesOrderManager/GetSelectCarListsAPP", "[{\"fldCarID\":302,\"fldCarName\":\"奥迪A4\"},"
				+ "{\"fldCarID\":305,\"fldCarName\":\"本田雅阁\"},{\"fldCarID\":301,\"fldCarName\":\"宝马3系\"}]");
		// 宝马3系 and 本田雅阁 were checked as the first and third rows of the list shown then
		SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				SelectCarActivity.class).putExtra("type", "Sale").putExtra("key", "0,2").putExtra("val", "301,305")).setup().get();
		ListView cars = (ListView) select.findViewById(R.id.lvCarList);
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() == 3);
		cars.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
		cars.layout(0, 0, 720, 3000);
		assertEquals(R.mipmap.icon_image_check, shadowOf(cars.getChildAt(2).findViewById(R.id.cbCheck).getBackground()).getCreatedFromResId());

		cars.getChildAt(1).findViewById(R.id.cbCheck).performClick(); // 本田雅阁 is unchecked again
		select.findViewById(R.id.tvTitleRight).performClick();

		assertEquals("301", shadowOf(select).getResultIntent().getStringExtra("val"));
	}
}
