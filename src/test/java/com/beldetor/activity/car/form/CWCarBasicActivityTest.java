package com.beldetor.activity.car.form;

import static org.junit.Assert.assertEquals;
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

/** 基本信息 of a stock car: the loaded basics, with a changed pick-up price, are saved back with the car's store and warehouse. */
@RunWith(RobolectricTestRunner.class)
public class CWCarBasicActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theBasicsAreSavedBack() throws Exception {
		erp.logIn();
		erp.answer("CarMange/GetPCCarBasic", "{\"carTypeFirst\":1,\"subRegionId\":\"r1\",\"subRegionName\":\"华南大区\",\"subId\":\"s1\","
				+ "\"subName\":\"广州店\",\"purchaseTypeNew\":\"P2\",\"purchaseTypeNewName\":\"个人收购\",\"wareRegionId\":\"r1\","
				+ "\"wareRegionName\":\"华南大区\",\"wareHouseId\":\"w4\",\"warehouseName\":\"一号库\",\"ownersType\":1,\"emissionStdId\":3,"
				+ "\"raiseCarPrices\":120000}");
		erp.answer("CarMange/UpdateMaCarInfoFirstTab", "27");
		CWCarBasicActivity basic = Robolectric.buildActivity(CWCarBasicActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CWCarBasicActivity.class).putExtra("id", 27)).setup().get();
		assertEquals(27, erp.sent("CarMange/GetPCCarBasic").getInt("fldCarID"));
		ErpCalls.idleUntil(() -> Forms.field(basic, "存放地").getText().length() > 0);

		Forms.field(basic, "新车提车价(元)").setText("118000");
		basic.findViewById(R.id.tvTitleRight).performClick();

		JSONObject sent = erp.sent("CarMange/UpdateMaCarInfoFirstTab");
		assertEquals(27, sent.getInt("carId"));
		assertEquals(1, sent.getInt("carTypeFirst"));
		assertEquals("s1", sent.getString("subId"));
		assertEquals("w4", sent.getString("wareHouseId"));
		assertEquals("P2", sent.getString("purchaseTypeNew"));
		assertEquals(118000, sent.getDouble("raiseCarPrices"), 0);
		ErpCalls.idleUntil(() -> "修改成功".equals(ErpCalls.alertMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(116, shadowOf(basic).getResultCode());
		assertEquals(true, shadowOf(basic).getResultIntent().getBooleanExtra("hasEdited", false));
	}
}
