package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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

/** 入库审批: a stock-in request approved from its detail goes to the server with today's purchase date, and the screen closes. */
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
		approve.findViewById(R.id.tvConfirm).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		JSONObject sent = erp.sent("FinancialManagement/InvenApproveOperate");
		assertEquals(12, sent.getInt("approveID"));
		assertEquals(34, sent.getInt("carID"));
		assertEquals(2, sent.getInt("opt"));
		assertEquals(Utils.currentDate(), sent.getString("buyDate"));
		assertEquals("手续齐全", sent.getString("remark"));
		ErpCalls.idleUntil(() -> "提交成功！".equals(ErpCalls.alertMessage()));
		assertEquals("提交成功！", ErpCalls.alertMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(approve.isFinishing());
	}
}
