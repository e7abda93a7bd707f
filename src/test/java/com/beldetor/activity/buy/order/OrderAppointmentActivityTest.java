/*
 * Fills in the transfer booking form for car 31 and checks the request it sends. The form fetches
 * the car's vehicle offices on start. The test then picks the transfer type in the picker and the
 * office in an alert, types the other fields found by label through Forms.field, ticks the
 * checkbox and saves. Finally it waits for the form to finish with a success toast.
 */
package com.beldetor.activity.buy.order;

import static com.beldetor.Forms.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.beldetor.ErpCalls;
import com.beldetor.Forms;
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

/** 采购过户预约: a bought car's transfer is booked at one of its vehicle offices. */
@RunWith(RobolectricTestRunner.class)
public class OrderAppointmentActivityTest {

	private static final String BOOK = "Transfer/UpdateTransferCase";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theTransferIsBookedAtThePickedOfficeForTheNewOwner() throws Exception {
		erp.logIn();
		erp.answer("PublicCarData/GetTransferVehicle", "[{\"fldID\":12,\"fldName\":\"广州车管所\"}]");
		erp.answer(BOOK, "\"ok\"");
		// as the car's detail starts it
		OrderAppointmentActivity form = Robolectric.buildActivity(OrderAppointmentActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), OrderAppointmentActivity.class).putExtra("carId", 31)).setup().get();
		// The office request has already gone out by the time setup returns, so its body can be
		// checked before idling; idling then lets the answer fill the office choices.
		assertEquals(31, erp.sent("PublicCarData/GetTransferVehicle").getInt("carID"));
		ErpCalls.idleAWhile();

		field(form, "过户类型").performClick();
		// Confirming the picker without moving it keeps the first option, 我方办理, which is sent as
		// transferType "0".
		Forms.confirmPicker();
		assertEquals("我方办理", field(form, "过户类型").getText().toString());
		field(form, "过户车管所").performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The main looper is idled so the office chosen in the dialog reaches the field before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("广州车管所", field(form, "过户车管所").getText().toString());
		field(form, "新车主姓名").setText("王五");
		field(form, "办证联系人").setText("李四");
		field(form, "手机号").setText("13800000000");
		field(form, "预约时间").setText("2024-05-01");
		field(form, "车辆迁入地").setText("佛山");
		// Ticking the checkbox is what sends isOutsourcing as "1".
		form.findViewById(R.id.cbCheck).performClick();
		form.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(BOOK);
		assertEquals(31, body.getInt("fldCarID"));
		assertEquals("0", body.getString("transferType"));
		// The office goes out as its fldID 12, as a string, not as its name.
		assertEquals("12", body.getString("transferVehicle"));
		assertEquals("王五", body.getString("newOwner"));
		assertEquals("李四", body.getString("contactName"));
		assertEquals("13800000000", body.getString("tel"));
		assertEquals("2024-05-01", body.getString("appointment"));
		assertEquals("佛山", body.getString("newAddress"));
		assertEquals("1", body.getString("isOutsourcing"));
		// creator is the user's name 张三 from the login, not an id.
		assertEquals("张三", body.getString("creator"));
		// Finishing happens after the booking answer arrives, so the test waits for it before
		// checking the toast.
		ErpCalls.idleUntil(() -> form.isFinishing());
		assertTrue(form.isFinishing());
		assertEquals("过户预约成功！", ShadowToast.getTextOfLatestToast());
	}
}
