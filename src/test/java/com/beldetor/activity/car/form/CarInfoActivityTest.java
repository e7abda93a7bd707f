/*
 * Tests the car information form under Robolectric against replies set on the ErpCalls rule,
 * logged in before each test. The first test loads a car by id and saves at once. It checks the
 * fields of the update request, then confirms the success alert and checks the result code. The
 * second test presses back on a loaded form and checks that the form stays open until the cancel
 * alert's positive button is pressed.
 */
package com.beldetor.activity.car.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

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

/**
 * The car information form of a stock car: it shows the car the server holds and saves it back; the back key leaves
 * it only once the cancel is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class CarInfoActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	/**
	 * JUnit runs this inside the rule, so the ErpCalls in use is the one of the current test.
	 */
	@Before
	public void logIn() {
		erp.logIn();
	}

	@Test
	public void aLoadedCarIsSavedBackWithItsFields() throws Exception {
		// A full car with ids and names paired, and ycysCount given as 2.
		erp.answer("CarMange/GetPCCarInfo", "{\"vin\":\"LSVAU2180N2183294\",\"carTypeId\":\"1\",\"carTypeName\":\"轿车\","
				+ "\"brandId\":3,\"brandName\":\"大众\",\"seriesId\":30,\"seriesName\":\"朗逸\",\"modelId\":300,\"modelName\":\"1.5L 自动\","
				+ "\"year\":2018,\"catalogId\":7,\"bsx\":1,\"displacement\":\"1.5T\",\"clxh\":\"SVW7157\",\"fdjh\":\"E12345\","
				+ "\"plate\":\"粤A12345\",\"plateFirstDate\":\"2018-06-01\",\"km\":35000,\"prodDate\":\"2018-03-01\",\"colorId\":2,"
				+ "\"colorName\":\"白色\",\"color_Change\":0,\"chairColorId\":1,\"chairColorIdName\":\"黑色\",\"scgj\":1,"
				+ "\"scgjName\":\"齐全\",\"ycysCount\":2,\"sysms\":\"1\",\"sysmsName\":\"有\",\"clbysc\":1,\"clbyscName\":\"有\",\"bodyStyle\":\"1\"}");
		// The save reply is a quoted JSON string.
		erp.answer("CarMange/UpdateMaCarInfoSecondTab", "\"5\"");
		CarInfoActivity activity = Robolectric.buildActivity(CarInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CarInfoActivity.class).putExtra("id", 5).putExtra("isEditing", true)).setup().get();
		// The id extra 5 goes out as fldCarID in the load.
		assertEquals(5, erp.sent("CarMange/GetPCCarInfo").getInt("fldCarID"));
		// The VIN is the first row of layoutBody; its etInput is filled only once the load reply
		// is handled.
		EditText vin = (EditText) ((ViewGroup) activity.findViewById(R.id.layoutBody)).getChildAt(0).findViewById(R.id.etInput);
		ErpCalls.idleUntil(() -> vin.getText().length() > 0);

		// Saving with nothing edited must still send every loaded value.
		activity.findViewById(R.id.tvTitleRight).performClick();
		JSONObject saved = erp.sent("CarMange/UpdateMaCarInfoSecondTab");
		assertEquals(5, saved.getInt("carId"));
		assertEquals("LSVAU2180N2183294", saved.getString("vin"));
		assertEquals("1.5T", saved.getString("displacement"));
		// The displacement 1.5T is sent whole, and its trailing T is sent again as
		// displacementType.
		assertEquals("T", saved.getString("displacementType"));
		assertEquals(35000, saved.getInt("km"));
		// ycys goes out as 1 while the reply's ycysCount was 2, so the count is not copied across.
		assertEquals(1, saved.getInt("ycys"));
		// No alert exists until the reply arrives, hence the null check before reading its
		// message.
		ErpCalls.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "修改成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Result code 117 is only set after the success alert is dismissed.
		assertEquals(117, shadowOf(activity).getResultCode());
	}

	@Test
	public void theBackKeyLeavesOnlyOnceTheCancelIsConfirmed() throws Exception {
		// A minimal reply: a filled VIN is all that is needed to know the load is done.
		erp.answer("CarMange/GetPCCarInfo", "{\"vin\":\"LSVAU2180N2183294\",\"displacement\":\"1.5T\"}");
		CarInfoActivity activity = Robolectric.buildActivity(CarInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CarInfoActivity.class).putExtra("id", 6).putExtra("isEditing", true)).setup().get();
		EditText vin = (EditText) ((ViewGroup) activity.findViewById(R.id.layoutBody)).getChildAt(0).findViewById(R.id.etInput);
		ErpCalls.idleUntil(() -> vin.getText().length() > 0);

		// Down and up are both dispatched, as a real key press sends them, and the looper then
		// runs their handling.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("\n是否取消编辑车辆信息\n", ErpCalls.alertMessage());
		// While the cancel alert is unanswered, the activity is not finishing.
		assertFalse(activity.isFinishing());

		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
