/*
 * Opens the fee detail for car 83 with a fee still under application. It presses the approve
 * action once it appears, confirms the dialog, and then checks the approval body, the success
 * toast and that the screen closes.
 */
package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 费用审核: a fee under application is approved from its detail with the detail's sale type, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FreeDetailActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void anAppliedFeeIsApprovedWithItsSaleType() throws Exception {
		// Logs in with the permission code under which the approve action is tested.
		erp.logIn("0604_btn05");
		// fldSaleTypeID from the detail reply is sent back as saleTypeId. The car id stays a
		// string on both the extra and the request.
		erp.answer("FinancialManagement/GetFreeCheckDetail", "{\"fldCarID\":\"83\",\"dataStatus\":\"申请中\",\"fldSaleTypeID\":\"2\"}");
		erp.answer("FinancialManagement/FreeCheck", "1");
		FreeDetailActivity detail = Robolectric.buildActivity(FreeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				FreeDetailActivity.class).putExtra("carId", "83")).setup().get();
		TextView approve = (TextView) detail.findViewById(R.id.tvSecondAction);
		// The test waits for the second action to become visible before reading its label, 核准.
		ErpCalls.idleUntil(() -> approve.getVisibility() == View.VISIBLE);
		assertEquals("核准", approve.getText().toString());
		approve.performClick();
		// Approval is only sent once the confirm dialog's positive button is pressed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		JSONObject sent = erp.sent("FinancialManagement/FreeCheck");
		assertEquals("83", sent.getString("carID"));
		assertEquals("2", sent.getString("saleTypeId"));
		assertEquals("u7", sent.getString("userId"));
		assertEquals("张三", sent.getString("userName"));
		// The toast and the finish follow the reply, so the wait comes before both checks.
		ErpCalls.idleUntil(detail::isFinishing);
		assertEquals("审核成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());
	}
}
