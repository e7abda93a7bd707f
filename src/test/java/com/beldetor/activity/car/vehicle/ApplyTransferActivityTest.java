/*
 * Runs the move application form end to end. It picks a store in the region picker and a receiver
 * through the recipient activity the form starts. It then types the planned times and submits.
 * Robolectric does not launch started activities, so the receiver screen is built from the
 * captured intent and its result is fed back with receiveResult. The request is checked for the
 * start and end stores, the logged-in sender, the picked receiver and the typed times.
 */
package com.beldetor.activity.car.vehicle;

import static com.beldetor.Forms.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.NumberPicker;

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

/** 移库申请: a car is moved to another store, to a receiver of that store. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTransferActivityTest {

	/**
	 * Held in a constant because the endpoint is both answered and read back.
	 */
	private static final String MOVE = "Stock/ApplicationMoveCar";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theCarIsMovedToThePickedStoreAndAReceiverOfThatStore() throws Exception {
		erp.logIn();
		erp.answer("PublicData/GetAllRegionListMobile", "[{\"regionId\":\"r1\",\"regionName\":\"华南大区\"}]");
		// Two stores in the one region; s1 is the car's current store, and the second entry, s2,
		// is the target.
		erp.answer("PublicData/GetSubsidiaryByRegion", "[{\"subId\":\"s1\",\"subName\":\"广州店\"},{\"subId\":\"s2\",\"subName\":\"深圳店\"}]");
		erp.answer("PublicData/GetUserListByButtonCode", "[{\"userId\":\"u9\",\"userName\":\"李四\"}]");
		erp.answer(MOVE, "\"ok\"");
		// as the car's detail starts it
		ApplyTransferActivity form = Robolectric.buildActivity(ApplyTransferActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ApplyTransferActivity.class).putExtra("id", 31)
						.putExtra("startSubId", "s1").putExtra("subId", "s1").putExtra("regionId", "r1")).setup().get();

		// Opening the store field shows a dialog whose numberPickerFollow wheel holds the stores.
		field(form, "专卖店").performClick();
		AlertDialog stores = ShadowAlertDialog.getLatestAlertDialog();
		NumberPicker store = (NumberPicker) stores.findViewById(R.id.numberPickerFollow);
		// The wheel's tag is still null right after the dialog opens, so picking waits for it.
		ErpCalls.idleUntil(() -> store.getTag() != null);
		// Index 1 is 深圳店, which is s2.
		store.setValue(1);
		stores.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("华南大区\t深圳店", field(form, "专卖店").getText().toString());

		// the receivers offered are those of the picked store
		field(form, "接收人").performClick();
		// The receiver chooser is started with the picked store's id, s2, not the car's s1.
		Intent pick = shadowOf(form).getNextStartedActivity();
		assertEquals("s2", pick.getStringExtra("subId"));
		UserRecipientActivity receivers = Robolectric.buildActivity(UserRecipientActivity.class, pick).setup().get();
		ListView list = (ListView) receivers.findViewById(R.id.listView);
		ErpCalls.idleUntil(() -> list.getAdapter().getCount() > 0);
		// Ticks the only receiver, u9 (李四).
		list.performItemClick(null, 0, 0);
		receivers.findViewById(R.id.tvTitleRight).performClick();
		// Hands the chooser's result back to the form, as the system would.
		shadowOf(form).receiveResult(pick, shadowOf(receivers).getResultCode(), shadowOf(receivers).getResultIntent());
		assertEquals("李四", field(form, "接收人").getText().toString());

		field(form, "计划发车时间").setText("2024-05-01 09:00");
		field(form, "计划到达时间").setText("2024-05-02 17:30");
		form.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(MOVE);
		assertEquals(31, body.getInt("cid"));
		assertEquals("s1", body.getString("startFldSubID"));
		assertEquals("s2", body.getString("endFldSubID"));
		// The sending manager is the logged-in user u7, while the receiving manager is the picked
		// u9.
		assertEquals("u7", body.getString("startSellManager"));
		assertEquals("u9", body.getString("endSellManager"));
		assertEquals("2024-05-01 09:00", body.getString("pStartTime"));
		assertEquals("2024-05-02 17:30", body.getString("pEndTime"));
		// The form finishes after the reply and shows the success toast.
		ErpCalls.idleUntil(() -> form.isFinishing());
		assertTrue(form.isFinishing());
		assertEquals("移库申请成功！", ShadowToast.getTextOfLatestToast());
	}
}
