/*
 * Drives the sale-receipt flow on Robolectric against replies set on the ErpCalls rule. The first
 * test opens the receipt detail with a "Sale" opt and taps its bottom action to reach
 * SaleManageActivity. It then picks a payment way in the dialog's picker, confirms, and checks the
 * SavePay body and the closing toast. The second test opens SaleManageActivity directly with a
 * "null" GetFinance reply and checks that confirm only shows a load-failure toast.
 */
package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.Start;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 销售收款, handled from the sale receipt's detail: the chosen way of paying goes to the server as a sale; without the receipt nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class SaleManageActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theReceiptIsSentAsASale() throws Exception {
		erp.logIn("0602_btn32");
		erp.answer("SalesOrderManager/GetFinanceInfoByCarId", "{\"isReturn\":\"3\"}");
		erp.answer("FinancialManagement/GetFinance", "{\"payNo\":\"SK2026007\",\"creator\":\"c3\"}");
		erp.answer("FinancialManagement/SavePay", "1");
		BuyPayDetailActivity detail = Robolectric.buildActivity(BuyPayDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				BuyPayDetailActivity.class).putExtra("id", 72).putExtra("opt", "Sale")).setup().get();
		TextView handle = (TextView) detail.findViewById(R.id.tvDetailBottom);
		// The bottom action is clicked only once it is visible; a click on a view still hidden
		// would not lead to the next screen.
		ErpCalls.idleUntil(() -> handle.getVisibility() == View.VISIBLE);
		handle.performClick();
		// The cast requires the screen started from the detail to be SaleManageActivity.
		SaleManageActivity sale = (SaleManageActivity) Start.next(detail, 1000);
		TextView number = (TextView) sale.findViewById(R.id.tvNumber);
		// tvNumber fills only after GetFinance is answered, so once it has text the request has
		// gone out and its opt can be checked.
		ErpCalls.idleUntil(() -> number.getText().length() > 0);
		assertEquals("Sale", erp.sent("FinancialManagement/GetFinance").getString("opt"));

		sale.findViewById(R.id.tvUser).performClick();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		((NumberPicker) choice.findViewById(R.id.numberPicker)).setValue(2);
		// Picker value 2 is expected to give the payType 刷卡 asserted below; reordering the
		// picker's entries changes which type is sent.
		choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the dialog's button handling put the choice into the form
		// before confirm is tapped.
		shadowOf(Looper.getMainLooper()).idle();
		sale.findViewById(R.id.tvConfirm).performClick();

		JSONObject sent = erp.sent("FinancialManagement/SavePay");
		assertEquals(72, sent.getInt("carId"));
		assertEquals("刷卡", sent.getString("payType"));
		// SK2026007 came from the GetFinance reply, so SavePay must reuse the loaded receipt's
		// number.
		assertEquals("SK2026007", sent.getString("payNo"));
		assertEquals("张三", sent.getString("payer"));
		assertEquals("Sale", sent.getString("opt"));
		// The toast and finish may follow the save asynchronously, hence the wait before checking
		// them.
		ErpCalls.idleUntil(sale::isFinishing);
		assertEquals("收款处理成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(sale.isFinishing());
	}

	@Test
	public void withoutTheLoadedReceiptConfirmSendsNothing() throws Exception {
		erp.logIn();
		// A "null" reply leaves the screen with no loaded receipt.
		erp.answer("FinancialManagement/GetFinance", "null");
		SaleManageActivity sale = Robolectric.buildActivity(SaleManageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				SaleManageActivity.class).putExtra("id", 72)).setup().get();
		ErpCalls.idleUntil(() -> erp.last("FinancialManagement/GetFinance") != null);
		// Extra idling lets the handling of the null reply settle before the form is used.
		ErpCalls.idleAWhile();

		sale.findViewById(R.id.tvUser).performClick();
		// The picker is accepted at its default value, so the only thing missing at confirm is the
		// receipt.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		sale.findViewById(R.id.tvConfirm).performClick();

		assertEquals("数据加载失败！", ShadowToast.getTextOfLatestToast());
		// Zero SavePay calls proves confirm stops before sending when no receipt was loaded.
		assertEquals(0, erp.count("FinancialManagement/SavePay"));
	}
}
