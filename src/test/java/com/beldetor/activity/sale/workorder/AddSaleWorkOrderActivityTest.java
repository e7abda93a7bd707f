/*
 * Covers the sale work order edit screen. Opened with pid 9, it loads the order and then the cars
 * named in the order's carIdList. The title button sends the edited order back and finishes the
 * screen. A second case builds the screen with no extras and checks that the back key asks for
 * confirmation before leaving.
 */
package com.beldetor.activity.sale.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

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

/** Editing a sale work order: the order and its picked cars load, and saving sends them back; back asks first. */
@RunWith(RobolectricTestRunner.class)
public class AddSaleWorkOrderActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		erp.logIn();
	}

	@Test
	public void aLoadedOrderIsSavedBackWithItsCars() throws Exception {
		erp.answer("SalesOrderManager/GetModelByPid", "{\"pid\":9,\"incomingT\":\"1\",\"webFrom\":\"到店\",\"userName\":\"王五\","
				+ "\"phone\":\"13900139000\",\"carModel\":\"SUV\",\"fldBrandID\":3,\"brandName\":\"大众\",\"fldSeriesID\":30,"
				+ "\"seriesName\":\"朗逸\",\"fldCatalogID\":7,\"fldModelID\":300,\"modelName\":\"1.5L 自动\",\"fld_ND\":2018,\"contentType\":0,"
				+ "\"fldReionId\":\"r2\",\"fldReionName\":\"华东\",\"fldSubId\":\"s2\",\"fldSubName\":\"上海店\",\"carIdList\":\"12,15\",\"retainPrice\":\"8.5\"}");
		// The car list call is sent with the order's carIdList "12,15" as fldCarID. Its two rows
		// fill the list.
		erp.answer("SalesOrderManager/GetSelectCarLists", "[{\"fldCarID\":12,\"fldCarName\":\"大众 朗逸\",\"fldReservedPrice\":8},"
				+ "{\"fldCarID\":15,\"fldCarName\":\"本田 雅阁\",\"fldReservedPrice\":12}]");
		erp.answer("SalesOrderManager/PotentialBuyUpdateCarID", "1");
		AddSaleWorkOrderActivity activity = Robolectric.buildActivity(AddSaleWorkOrderActivity.class, new Intent(
				RuntimeEnvironment.getApplication(), AddSaleWorkOrderActivity.class).putExtra("pid", 9)).setup().get();
		// Both load calls go out while the screen is set up, so their bodies can be checked right
		// after setup().
		assertEquals(9, erp.sent("SalesOrderManager/GetModelByPid").getInt("pid"));
		assertEquals("12,15", erp.sent("SalesOrderManager/GetSelectCarLists").getString("fldCarID"));
		ListView cars = (ListView) activity.findViewById(R.id.lvCarList);
		// Waiting for two adapter rows makes sure both replies are handled before saving.
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() == 2);

		activity.findViewById(R.id.tvTitleRight).performClick();
		JSONObject saved = erp.sent("SalesOrderManager/PotentialBuyUpdateCarID");
		assertEquals("9", saved.getString("pid"));
		assertEquals("王五", saved.getString("userName"));
		assertEquals("13900139000", saved.getString("phone"));
		// Values from the loaded order go back under other keys. incomingT becomes fldLYLB and
		// fldModelID becomes modelID. fldReionId is sent as fldRegionId, while the shop id keeps
		// fldSubId.
		assertEquals("1", saved.getString("fldLYLB"));
		assertEquals(300, saved.getInt("modelID"));
		assertEquals("r2", saved.getString("fldRegionId"));
		assertEquals("s2", saved.getString("fldSubId"));
		assertEquals("12,15", saved.getString("carIdList"));
		// carID and retainPrice come from the first listed car: 12, with reserved price 8. The
		// order's own retainPrice "8.5" is not used.
		assertEquals("12", saved.getString("carID"));
		assertEquals("8", saved.getString("retainPrice"));
		assertEquals("u7", saved.getString("operatorID"));
		// The screen finishes only after the save reply, so the test waits for it.
		ErpCalls.idleUntil(activity::isFinishing);
		assertEquals(true, activity.isFinishing());
	}

	@Test
	public void theBackKeyLeavesANewOrderOnlyWhenTheCancelIsConfirmed() throws Exception {
		// Built without a pid, the screen is a new order, and no load call is answered.
		AddSaleWorkOrderActivity activity = Robolectric.buildActivity(AddSaleWorkOrderActivity.class).setup().get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();

		// The dialog message is framed by newlines. The screen must stay open until the positive
		// button is pressed.
		assertEquals("\n是否取消新增销售工单\n", ErpCalls.alertMessage());
		assertTrue(!activity.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
