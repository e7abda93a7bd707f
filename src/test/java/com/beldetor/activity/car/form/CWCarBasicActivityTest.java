/*
 * Drives the stock car basics form under Robolectric, with server replies set on the ErpCalls rule
 * before the activity is built. The first test loads a car and changes only the pick-up price. It
 * then checks that the update request carries the loaded ids with the new price, and that the
 * result is handed back once the success alert is confirmed. The second test puts a store and a
 * warehouse of each second upper entry into the local database, then confirms each two-level
 * picker unmoved and expects the first upper entry's own list. The province wheel is moved by
 * hand, and ValueConst.AllProvinceCityArea is reset in finally.
 */
package com.beldetor.activity.car.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.beldetor.ErpCalls;
import com.beldetor.Forms;
import com.beldetor.R;
import com.beldetor.Start;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.common.ProvinceCityArea;
import com.beldetor.entity.common.WareHouse;
import com.beldetor.library.db.Databases;
import com.lidroid.xutils.DbUtils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 基本信息 of a stock car: the loaded basics, with a changed pick-up price, are saved back with the car's store and warehouse. */
@RunWith(RobolectricTestRunner.class)
public class CWCarBasicActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theBasicsAreSavedBack() throws Exception {
		// Logged in before the activity is built, because the load request asserted below has
		// already gone out when setup returns.
		erp.logIn();
		// The loaded car names store s1 in region r1 and warehouse w4; the save must send these
		// ids back, not the display names.
		erp.answer("CarMange/GetPCCarBasic", "{\"carTypeFirst\":1,\"subRegionId\":\"r1\",\"subRegionName\":\"华南大区\",\"subId\":\"s1\","
				+ "\"subName\":\"广州店\",\"purchaseTypeNew\":\"P2\",\"purchaseTypeNewName\":\"个人收购\",\"wareRegionId\":\"r1\","
				+ "\"wareRegionName\":\"华南大区\",\"wareHouseId\":\"w4\",\"warehouseName\":\"一号库\",\"ownersType\":1,\"emissionStdId\":3,"
				+ "\"raiseCarPrices\":120000}");
		// The save reply is set up front, together with the load reply, before any click can send
		// the save.
		erp.answer("CarMange/UpdateMaCarInfoFirstTab", "27");
		// The id extra 27 goes out as fldCarID in the load and comes back as carId in the save.
		CWCarBasicActivity basic = Robolectric.buildActivity(CWCarBasicActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CWCarBasicActivity.class).putExtra("id", 27)).setup().get();
		assertEquals(27, erp.sent("CarMange/GetPCCarBasic").getInt("fldCarID"));
		// The reply is handled asynchronously, so fields are still empty right after setup; a
		// filled 存放地 marks the load as done.
		ErpCalls.idleUntil(() -> Forms.field(basic, "存放地").getText().length() > 0);

		// Only the price is edited, so every other sent field must still be the loaded one.
		Forms.field(basic, "新车提车价(元)").setText("118000");
		basic.findViewById(R.id.tvTitleRight).performClick();

		// The title bar's right button sends this save.
		JSONObject sent = erp.sent("CarMange/UpdateMaCarInfoFirstTab");
		assertEquals(27, sent.getInt("carId"));
		assertEquals(1, sent.getInt("carTypeFirst"));
		assertEquals("s1", sent.getString("subId"));
		assertEquals("w4", sent.getString("wareHouseId"));
		assertEquals("P2", sent.getString("purchaseTypeNew"));
		// Compared as a double with zero tolerance: the typed 118000 replaces the loaded 120000.
		assertEquals(118000, sent.getDouble("raiseCarPrices"), 0);
		// The result is only set after the 修改成功 alert's positive button is pressed and the main
		// looper has run.
		ErpCalls.idleUntil(() -> "修改成功".equals(ErpCalls.alertMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The edit is reported back with result code 116 and a hasEdited extra of true.
		assertEquals(116, shadowOf(basic).getResultCode());
		assertEquals(true, shadowOf(basic).getResultIntent().getBooleanExtra("hasEdited", false));
	}

	@Test
	public void eachPickersLowerListIsTheOneOfTheChosenUpperEntry() throws Exception {
		erp.logIn();
		// the stores of 华东大区 and the warehouses of 华东仓 are already stored, so their lists come before those of the first entries
		DbUtils db = Databases.create(RuntimeEnvironment.getApplication());
		db.save(new CarRegionSub("u7", "r2", "s9", "深圳店"));
		WareHouse stored = new WareHouse();
		stored.setWarehouseID("w9");
		stored.setWarehouseName("二号库");
		stored.setRegionID("wr2");
		db.save(stored);
		// Two regions come back, and the picker starts on the first, r1, whose store list only the
		// server supplies.
		erp.answer("PublicData/GetMobileRegionListByUser", "[{\"regionId\":\"r1\",\"regionName\":\"华南大区\"},{\"regionId\":\"r2\",\"regionName\":\"华东大区\"}]");
		erp.answer("PublicData/GetSubsidiaryByUserAndRegion", "[{\"subId\":\"s1\",\"subName\":\"广州店\"}]");
		erp.answer("PublicData/GetWarehouseRegionListByUserMobile", "[{\"regionId\":\"wr1\",\"regionName\":\"华南仓\"},{\"regionId\":\"wr2\",\"regionName\":\"华东仓\"}]");
		erp.answer("Warehouse/GetAllWarehouseByRegionId", "[{\"warehouseID\":\"w4\",\"warehouseName\":\"一号库\"}]");
		erp.answer("PublicData/GetProvinceAndCityAndAreaList", "[{\"id\":\"71\",\"name\":\"台湾省\"},"
				+ "{\"id\":\"44\",\"name\":\"广东省\",\"values\":[{\"id\":\"4401\",\"name\":\"广州市\"}]}]");
		// The try/finally resets the shared province list even when an assert fails.
		try {
			CWCarBasicActivity basic = Robolectric.buildActivity(CWCarBasicActivity.class, new Intent(RuntimeEnvironment.getApplication(),
					CWCarBasicActivity.class).putExtra("id", 27)).setup().get();
			// Both lower lists are fetched for the first upper entries; idleAWhile then lets any
			// later replies settle before picking.
			ErpCalls.idleUntil(() -> erp.count("Warehouse/GetAllWarehouseByRegionId") > 0 && erp.count("PublicData/GetSubsidiaryByUserAndRegion") > 0);
			ErpCalls.idleAWhile();

			// Confirming without moving either wheel takes the first region and its first store.
			Forms.field(basic, "大区专卖店").performClick();
			Forms.confirmPicker();
			assertEquals("华南大区\t广州店", Forms.field(basic, "大区专卖店").getText().toString());
			// The tag joins the ids with a comma, in the same order as the shown names, which are
			// joined by a tab.
			assertEquals("r1,s1", Forms.field(basic, "大区专卖店").getTag());
			Forms.field(basic, "存放地").performClick();
			Forms.confirmPicker();
			// Warehouse w4 of wr1 is expected, not w9, which is stored under wr2.
			assertEquals("华南仓\t一号库", Forms.field(basic, "存放地").getText().toString());
			assertEquals("wr1,w4", Forms.field(basic, "存放地").getTag());

			// 台湾省 has no cities; 广东省 still shows its own
			Forms.field(basic, "车牌所属地").performClick();
			List<View> wheels = new ArrayList<View>();
			// Every NumberPicker in the dialog is gathered; the first one is the province wheel.
			Start.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels, NumberPicker.class);
			NumberPicker province = (NumberPicker) wheels.get(0);
			// NumberPicker.setValue does not notify its listener, so the listener is called by
			// hand next, as a swipe would call it.
			province.setValue(1);
			((NumberPicker.OnValueChangeListener) ReflectionHelpers.getField(province, "mOnValueChangeListener")).onValueChange(province, 0, 1);
			Forms.confirmPicker();
			assertEquals("广东省\t广州市", Forms.field(basic, "车牌所属地").getText().toString());
			// 广东省 is index 1 of the reply, id 44, and its only city 4401 is taken.
			assertEquals("44,4401", Forms.field(basic, "车牌所属地").getTag());
		} finally {
			ValueConst.AllProvinceCityArea = new ArrayList<ProvinceCityArea>();
		}
	}
}
