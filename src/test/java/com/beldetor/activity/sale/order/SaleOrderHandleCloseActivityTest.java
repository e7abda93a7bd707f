/*
 * Fills the case-closing form, opened with car id 31 as the car's detail would open it, then
 * submits it. The test checks every key of the request body, then waits for the screen to finish
 * and show its success toast. Inputs are found by their labels through Forms.field, and the remark
 * through the log layout.
 */
package com.beldetor.activity.sale.order;

import static com.beldetor.Forms.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 结案处理: a sold car's case is closed with its dates and remark. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderHandleCloseActivityTest {

	private static final String CLOSE = "CaseClosed/HandSelleCase";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theCaseIsClosedWithItsDatesAndRemark() throws Exception {
		erp.logIn();
		erp.answer(CLOSE, "1");
		// as the car's detail starts it
		SaleOrderHandleCloseActivity form = Robolectric.buildActivity(SaleOrderHandleCloseActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SaleOrderHandleCloseActivity.class).putExtra("id", 31)).setup().get();

		// Only two of the form's dates are filled in, and each goes out as typed under its own
		// key.
		field(form, "结案日期").setText("2024-06-01");
		field(form, "提档时间").setText("2024-06-03");
		((EditText) form.findViewById(R.id.layoutLog).findViewById(R.id.etLog)).setText("手续齐全");
		// The checkbox is ticked before submitting. The body is then expected to carry casevalue
		// "1".
		form.findViewById(R.id.cbCheck).performClick();
		form.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(CLOSE);
		assertEquals(31, body.getInt("fldCarID"));
		assertEquals("2024-06-01", body.getString("closingDate"));
		assertEquals("2024-06-03", body.getString("mentionTime"));
		// The third date was never filled, so its key must be absent from the body rather than
		// sent empty.
		assertFalse(body.has("tradingInvoiceDate"));
		assertEquals("3", body.getString("fldSubmitStatus"));
		assertEquals("手续齐全", body.getString("remark"));
		assertEquals("1", body.getString("casevalue"));
		assertEquals("u7", body.getString("creator"));
		// The reply is handled asynchronously. The test waits for the form to finish before
		// checking the toast.
		ErpCalls.idleUntil(() -> form.isFinishing());
		assertTrue(form.isFinishing());
		assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
	}
}
