/*
 * Covers the move receipt form in two modes, chosen by the type extra. In the in mode it loads the
 * move by id and shows the receiving store. With the receive box ticked, saving sends the
 * acceptance with the logged-in operator and finishes after the success alert. The out test sets
 * no reply for the detail load. Saving there shows a not-loaded toast, and no OutMoveCar request
 * is made.
 */
package com.beldetor.activity.car.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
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

/** 接收入库: a moved car, accepted at the receiving store, is entered into its stock; a move that did not load is not saved. */
@RunWith(RobolectricTestRunner.class)
public class CarMovingApplyActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void anAcceptedCarIsEnteredIntoStock() throws Exception {
		erp.logIn();
		// The receiving store shown comes from endSubName.
		erp.answer("Stock/GetMoveCarDetail", "{\"id\":65,\"startSubName\":\"广州店\",\"endSubName\":\"深圳店\",\"startSellManager\":\"李四\"}");
		erp.answer("Stock/EnterMoveCar", "1");
		CarMovingApplyActivity move = Robolectric.buildActivity(CarMovingApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CarMovingApplyActivity.class).putExtra("id", 65).putExtra("type", "in")).setup().get();
		TextView receiveStore = (TextView) move.findViewById(R.id.tvReceiveStore);
		ErpCalls.idleUntil(() -> receiveStore.getText().length() > 0);
		// The id extra 65 goes out as id in the detail request.
		assertEquals(65, erp.sent("Stock/GetMoveCarDetail").getInt("id"));
		assertEquals("接收门店:深圳店", receiveStore.getText().toString());
		// In the in mode, the action label asks whether to receive.
		assertEquals("是否接收", ((TextView) move.findViewById(R.id.tvActionName)).getText().toString());

		((CheckBox) move.findViewById(R.id.ivReceiveCheck)).setChecked(true);
		// Saves with the receive box ticked.
		move.findViewById(R.id.tvTitleRight).performClick();

		JSONObject sent = erp.sent("Stock/EnterMoveCar");
		assertEquals(65, sent.getInt("id"));
		// The ticked box goes out as isSuccess 1, with the logged-in user as operatorId.
		assertEquals(1, sent.getInt("isSuccess"));
		assertEquals("u7", sent.getString("operatorId"));
		// The form finishes only after the 接受入库成功！ alert's positive button is pressed and the main
		// looper has run.
		ErpCalls.idleUntil(() -> "接受入库成功！".equals(ErpCalls.alertMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(move.isFinishing());
	}

	@Test
	public void aMoveThatDidNotLoadIsNotSentOut() throws Exception {
		erp.logIn();
		CarMovingApplyActivity move = Robolectric.buildActivity(CarMovingApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CarMovingApplyActivity.class).putExtra("id", 66).putExtra("type", "out")).setup().get();
		// No reply is set for the detail load in this test, so the form never gets its data.
		erp.request("Stock/GetMoveCarDetail");
		ErpCalls.idleAWhile();

		((EditText) move.findViewById(R.id.etSender)).setText("王五");
		// A sender is typed, so the refusal can only come from the missing data.
		move.findViewById(R.id.tvTitleRight).performClick();

		assertEquals("数据未加载，请稍后...", ShadowToast.getTextOfLatestToast());
		// Zero OutMoveCar requests: the refusal happens before anything is sent.
		assertEquals(0, erp.count("Stock/OutMoveCar"));
	}
}
