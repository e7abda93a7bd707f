/*
 * Tests the reorganization check of the multi check activity, chosen by the REORGANIZE type extra.
 * Each test loads the record by id, types a date, confirms and reads the DealWithReorganize
 * request. With items, their ids, costs and hours go out as lists joined by commas, and the status
 * is set to DETECT_CENTER_CHECKING. Without items, those lists are empty strings. Success is shown
 * in an alert, and pressing its button finishes the activity.
 */
package com.beldetor.activity.car.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.constant.EnumConst;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 整备审核: a reorganization passed from the car's actions goes to the detect centre with the cost and hours of its items,
 * and one without items with empty item lists.
 */
@RunWith(RobolectricTestRunner.class)
public class CarMutiCheckActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aPassedReorganizationIsSentWithItsItems() throws Exception {
		erp.logIn();
		// Costs 300 and 80.5 and hours 2 and 1.5, given as JSON numbers.
		erp.answer("Stock/GetCarReorganizeById", "{\"id\":44,\"sellManager\":\"李四\",\"descript\":\"漆面\",\"carReorganizeItemList\":["
				+ "{\"id\":1,\"termName\":\"喷漆\",\"cost\":300,\"workingHours\":2},{\"id\":2,\"termName\":\"抛光\",\"cost\":80.5,\"workingHours\":1.5}]}");
		erp.answer("Stock/DealWithReorganize", "1");
		// The id extra 44 goes out as id in both requests; cid 9 is passed but not checked.
		CarMutiCheckActivity check = Robolectric.buildActivity(CarMutiCheckActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CarMutiCheckActivity.class).putExtra("id", 44).putExtra("cid", 9).putExtra("type", EnumConst.CarCheckType.REORGANIZE.name())).setup().get();
		ListView items = (ListView) check.findViewById(R.id.listView);
		// The list's adapter stays null until the record is loaded.
		ErpCalls.idleUntil(() -> items.getAdapter() != null);
		assertEquals(44, erp.sent("Stock/GetCarReorganizeById").getInt("id"));
		// One row per reorganization item.
		assertEquals(2, items.getAdapter().getCount());
		// The applicant line comes from sellManager.
		assertEquals("申请人:\t李四", ((TextView) check.findViewById(R.id.tvApplyer)).getText().toString());

		((TextView) check.findViewById(R.id.tvDate)).setText("2026-03-10");
		((EditText) check.findViewById(R.id.layoutRemark).findViewById(R.id.etLog)).setText("已完工");
		// tvConfirm passes the check.
		check.findViewById(R.id.tvConfirm).performClick();

		JSONObject sent = erp.sent("Stock/DealWithReorganize");
		assertEquals(44, sent.getInt("id"));
		// sender is the logged-in user u7, not the applicant 李四.
		assertEquals("u7", sent.getString("sender"));
		// The typed tvDate goes out unchanged under rreorganizeStartTime.
		assertEquals("2026-03-10", sent.getString("rreorganizeStartTime"));
		assertEquals("已完工", sent.getString("logContent"));
		// The expected status is read from the enum's code.
		assertEquals(EnumConst.CarCheckStatus.DETECT_CENTER_CHECKING.getCode(), sent.getInt("reorganizeStatus"));
		assertEquals("1,2", sent.getString("itemId"));
		// Items go out in reply order; whole numbers gain a .0, so 300 becomes 300.0 and an hour
		// count of 2 becomes 2.0.
		assertEquals("300.0,80.5", sent.getString("itemCost"));
		assertEquals("2.0,1.5", sent.getString("itemWorkHouse"));
		ErpCalls.idleUntil(() -> "审核已通过!".equals(ErpCalls.alertMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(check.isFinishing());
	}

	@Test
	public void aReorganizationWithoutItemsIsPassedWithEmptyItemLists() throws Exception {
		erp.logIn();
		// An empty item list and no descript.
		erp.answer("Stock/GetCarReorganizeById", "{\"id\":46,\"sellManager\":\"李四\",\"carReorganizeItemList\":[]}");
		erp.answer("Stock/DealWithReorganize", "1");
		CarMutiCheckActivity check = Robolectric.buildActivity(CarMutiCheckActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CarMutiCheckActivity.class).putExtra("id", 46).putExtra("cid", 9).putExtra("type", EnumConst.CarCheckType.REORGANIZE.name())).setup().get();
		ListView items = (ListView) check.findViewById(R.id.listView);
		ErpCalls.idleUntil(() -> items.getAdapter() != null);

		((TextView) check.findViewById(R.id.tvDate)).setText("2026-03-11");
		check.findViewById(R.id.tvConfirm).performClick();

		JSONObject sent = erp.sent("Stock/DealWithReorganize");
		assertEquals(46, sent.getInt("id"));
		// With no items the keys are still present as empty strings; org.json's getString would
		// throw on a missing key.
		assertEquals("", sent.getString("itemId"));
		assertEquals("", sent.getString("itemCost"));
		assertEquals("审核已通过!", ErpCalls.alertAfterReply());
	}
}
