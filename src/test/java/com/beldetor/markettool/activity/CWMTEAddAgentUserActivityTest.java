/*
 * Fills the add-broker form, confirms it, and follows the success dialog to the QR code screen,
 * checking both the request fields and the broker handed on.
 */
package com.beldetor.markettool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.beldetor.ErpCalls;
import com.beldetor.entity.marketingtool.AddBrokerUser;
import com.beldetor.markettool.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** 添加经纪人 from the broker list: the broker is added, and its exclusive QR code screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CWMTEAddAgentUserActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aNewBrokerIsAddedAndItsQrCodeShown() throws Exception {
		erp.logIn();
		// The add call answers with the new broker's id and exclusive page address, which the QR
		// screen must receive.
		erp.answer("BrokerHelpSell/AddBrokerUser", "{\"brokerUserId\":46,\"exclusiveUrl\":\"http://m.example/broker/46\"}");
		CWMTEAddAgentUserActivity add = Robolectric.buildActivity(CWMTEAddAgentUserActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWMTEAddAgentUserActivity.class)).setup().get();
		((EditText) add.findViewById(R.id.etPassword)).setText("王五");
		((EditText) add.findViewById(R.id.etNewPassword)).setText("13900000000");
		((EditText) add.findViewById(R.id.etConfirm)).setText("500");
		// The fields carry ids from a password form, but here they hold the broker's name, phone
		// and commission, in that order.
		add.findViewById(R.id.tvConfirm).performClick();

		JSONObject sent = erp.sent("BrokerHelpSell/AddBrokerUser");
		assertEquals("王五", sent.getString("brokerUserName"));
		assertEquals("13900000000", sent.getString("brokerPhone"));
		// The commission is typed as text but sent as the number 500.0.
		assertEquals(500.0, sent.getDouble("commission"), 0);
		ErpCalls.idleUntil(() -> "添加成功".equals(ErpCalls.alertMessage()));
		// Accepting the success dialog is what opens the QR screen, and the looper is idled so the
		// work posted by the click runs.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(add).getNextStartedActivity();
		assertEquals(CWMTEMyQrCodeShowActvity.class.getName(), next.getComponent().getClassName());
		// The broker is handed on as a serializable extra that holds the answered page address
		// together with the typed name.
		AddBrokerUser broker = (AddBrokerUser) next.getSerializableExtra("AddBrokerUser");
		assertEquals("http://m.example/broker/46", broker.getExclusiveUrl());
		assertEquals("王五", broker.getBrokerUserName());
		// The add screen finishes after starting the QR screen, so back does not return to the
		// filled form.
		assertTrue(add.isFinishing());
	}
}
