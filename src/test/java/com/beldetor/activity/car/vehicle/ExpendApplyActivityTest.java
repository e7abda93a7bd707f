/*
 * Drives the cost entry screen the way the car detail opens it in editing mode. The stubbed detail
 * reply fills the form, one fee is typed over, and the title's right button saves. The saved body
 * must hold the loaded values unchanged, the typed fee, and the logged-in user's id and name.
 * Loading therefore has to finish before the edit, or the save would go out with empty fields.
 */
package com.beldetor.activity.car.vehicle;

import static com.beldetor.Forms.field;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 费用录入: a car's costs, loaded, changed and saved under the user's name. */
@RunWith(RobolectricTestRunner.class)
public class ExpendApplyActivityTest {

	/**
	 * The same path stubs the reply and reads back what was sent, so both uses depend on this one
	 * string.
	 */
	private static final String SAVE = "CarMange/CarCostExpendEditPc";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theLoadedCostsAreSavedWithTheChangedOne() throws Exception {
		erp.logIn();
		erp.answer("FinancialManagement/GetFinanceExpenseDetail", "{\"carID\":31,\"costZBZC\":\"500\",\"costMemo\":\"换轮胎\"}");
		erp.answer(SAVE, "1");
		// as the car's detail starts it for 费用录入
		ExpendApplyActivity form = Robolectric.buildActivity(ExpendApplyActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ExpendApplyActivity.class).putExtra("id", 31)
						.putExtra("isEditing", true)).setup().get();
		// Waiting for the loaded fee to appear in its field ensures the detail reply has been
		// applied before any field is changed.
		ErpCalls.idleUntil(() -> "500".equals(field(form, "整备支出").getText().toString()));
		// The detail request sends the id as carId, while the save below sends it as fldCarID;
		// both come from the same id extra.
		assertEquals(31, erp.sent("FinancialManagement/GetFinanceExpenseDetail").getInt("carId"));

		field(form, "路桥费").setText("120");
		form.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(SAVE);
		assertEquals(31, body.getInt("fldCarID"));
		assertEquals("500", body.getString("fldCostZBZC"));
		assertEquals("120", body.getString("fldCostLQF"));
		assertEquals("换轮胎", body.getString("fldCostMemo"));
		assertEquals("u7", body.getString("fldCostInputUserID"));
		assertEquals("张三", body.getString("fldCostInputUserName"));
		assertEquals("费用录入成功", ErpCalls.alertAfterReply());
	}
}
