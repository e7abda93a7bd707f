/*
 * Tests VinParseHelper against canned server answers inside a BaseActivity, with inputs built by
 * vinInput. One test types a VIN, calls parseVinCode and waits for the callback. It then checks
 * that the request body carries the VIN in upper case and that the helper's brand, series and
 * model fields were filled from the answer. The other test attaches initVinCodeConfig to the input
 * and types whole VINs. It checks that each VIN is sent to the existence check and which alert
 * message follows each answer.
 */
package com.beldetor.activity.help.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.vin.entity.VinCodeInfo;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VinParseHelperTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aResolvedVinGivesTheCarBrandSeriesAndModel() throws Exception {
		erp.answer("ResolveVIN/ResolveVIN", "{\"brandID\":\"5\","
				+ "\"brandName\":\"宝马\",\"seriesID\":\"12\",\"carSession\":\"3系\",\"catalogID\":\"7\",\"modelID\":\"99\","
				+ "\"modelName\":\"320Li\",\"year\":\"2016\"}");
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
		EditInput vinItem = vinInput(activity);
		// The VIN is typed in lower case; the check on the request body shows that it is sent in
		// upper case.
		vinItem.getCtrlView().setText("lbvpw1106fsp12345");
		VinParseHelper helper = new VinParseHelper(activity);
		final List<VinCodeInfo> reported = new ArrayList<VinCodeInfo>();

		helper.parseVinCode(vinItem, new VinParseCallBack<VinCodeInfo>() {
			@Override
			public void report(ResponseInfo<VinCodeInfo> responseInfo) {
				reported.add(responseInfo.result);
			}
		});
		// The callback runs only after the HTTP answer arrives, so the test idles until at least
		// one result has been recorded.
		ErpCalls.idleUntil(() -> !reported.isEmpty());

		assertEquals("99", reported.get(0).getModelID());
		assertTrue(erp.server.requests().get(0).body.contains("LBVPW1106FSP12345"));
		assertEquals(5, helper.carBrand.getId());
		// The series group id "7" comes from catalogID in the answer, not from seriesID "12".
		assertEquals("7", helper.carSeries.getGroupId());
		assertEquals(2016, helper.carModel.getYear());
		assertEquals(0, helper.otherType);
	}

	/** A VIN typed in full is checked: a new one shows nothing, one the server reports shows the server's words. */
	@Test
	public void aVinTheServerReportsShowsItsWordsAndANewOneNothing() throws Exception {
		erp.answer("ResolveVIN/ResolveVIN", "{}");
		// The JSON string "" is the answer for a VIN that is not yet known; the later answer swaps
		// in a non-empty message.
		erp.answer("CarMange/CheckVinExists", "\"\"");
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
		EditInput vinItem = vinInput(activity);
		new VinParseHelper(activity).initVinCodeConfig(0, 1, vinItem, new VinParseCallBack<VinCodeInfo>() {
			@Override
			public void report(ResponseInfo<VinCodeInfo> responseInfo) {
			}
		});

		vinItem.getCtrlView().setText("LBVPW1106FSP12345");
		// The existence check is expected as soon as the full 17-character VIN is set in the
		// field.
		assertEquals("LBVPW1106FSP12345", erp.sent("CarMange/CheckVinExists").getString("vin"));
		ErpCalls.idleAWhile();
		// With the empty answer, the only alert left is the parse progress message, which is how
		// "a new one shows nothing" is observed.
		assertEquals("VIN码解析中...", ErpCalls.alertMessage());

		// Replacing the answer before the second VIN means only that second check reports an
		// existing record.
		erp.answer("CarMange/CheckVinExists", "\"该VIN码已存在于评估工单\"");
		vinItem.getCtrlView().setText("LBVPW1106FSP12346");
		// Waiting for a count of 2 makes sure the second check has been sent before the alert is
		// read.
		ErpCalls.idleUntil(() -> erp.count("CarMange/CheckVinExists") == 2);
		ErpCalls.idleAWhile();
		assertEquals("该VIN码已存在于评估工单", ErpCalls.alertMessage());
	}

	/**
	 * Builds a VIN input from the item_input layout and binds its control view to the activity, so
	 * that getCtrlView returns a working text field.
	 */
	private static EditInput vinInput(BaseActivity activity) {
		EditInput vinItem = new EditInput("VIN", true, 17);
		vinItem.setLayoutView(LayoutInflater.from(activity).inflate(R.layout.item_input, null));
		vinItem.initCtrlView(activity);
		return vinItem;
	}
}
