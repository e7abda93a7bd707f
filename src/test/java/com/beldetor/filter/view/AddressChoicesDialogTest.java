/*
 * Exercises the address dialog that SelectorHelper.addressChoiceDialog attaches to a field, with
 * canned province, city and district lists. Each pick opens a row's picker, chooses an index and
 * confirms. The chosen province drives the city request, and the last assertion checks this.
 * Confirming the dialog writes tab-separated names into the field's text and comma-separated ids
 * plus the street into its tag, then closes the dialog.
 */
package com.beldetor.filter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.help.SelectorHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The address field's dialog: province, then its cities, then their districts, and a street address. */
@RunWith(RobolectricTestRunner.class)
public class AddressChoicesDialogTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() {
		erp.logIn();
		erp.answer("PublicData/GetProvince", "[{\"id\":11,\"name\":\"北京市\"},{\"id\":33,\"name\":\"浙江省\"}]");
		erp.answer("PublicData/GetCityByPID", "[{\"id\":3301,\"name\":\"杭州市\"}]");
		erp.answer("PublicData/GetDistrictByCID", "[{\"id\":330106,\"name\":\"西湖区\"}]");
	}

	/** Waits until the row's list has come, then picks the entry at index in its picker. */
	private void pick(Dialog address, int row, int index) throws Exception {
		TextView field = (TextView) address.findViewById(row).findViewById(R.id.tvInput);
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		// Each row's list arrives asynchronously, so the field is clicked repeatedly until a new
		// alert shows; comparing with the alert seen before avoids reusing the previous row's
		// picker.
		ErpCalls.idleUntil(() -> {
			field.performClick();
			return ShadowAlertDialog.getLatestAlertDialog() != before;
		});
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		((NumberPicker) picker.findViewById(R.id.numberPicker)).setValue(index);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theChosenPlacesAndStreetFillTheFieldWithTheirNamesAndIds() throws Exception {
		Activity form = Robolectric.buildActivity(Activity.class).setup().get();
		TextView field = new TextView(form);
		form.setContentView(field);
		SelectorHelper.addressChoiceDialog(form, "地址", field, null);
		field.performClick();
		Dialog address = ShadowDialog.getLatestDialog();

		// Index 1 of the province reply is 浙江省 with id 33, which the city request and the tag must
		// both carry.
		pick(address, R.id.layoutProvince, 1);
		// The city and district replies have one entry each, so index 0 picks them.
		pick(address, R.id.layoutCity, 0);
		pick(address, R.id.layoutArea, 0);
		((EditText) address.findViewById(R.id.etDetail)).setText("文三路1号");
		address.findViewById(R.id.tvTitleRight).performClick();

		// The text joins the names with tabs for display, while the tag below keeps the ids and
		// then the street, joined by commas.
		assertEquals("浙江省\t杭州市\t西湖区\t文三路1号", field.getText().toString());
		assertEquals("33,3301,330106,文三路1号", field.getTag());
		assertFalse(address.isShowing());
		// The city query must be built from the picked province's id 33, not from its index 1.
		assertTrue(erp.request("PublicData/GetCityByPID").body.contains("\"provinceId\":33"));
	}
}
