package com.beldetor.activity.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import erpserver.ErpServer;

/** The region and store picker of a form field. */
@RunWith(RobolectricTestRunner.class)
public class SelectorHelperTest {

	private ErpServer server;

	@Before
	public void setUp() throws Exception {
		server = ErpServer.startAsProxy(null);
		Account account = new Account();
		account.setUserId("zhangsan");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
	}

	@After
	public void tearDown() {
		server.stop();
		LoginService.currUser = null;
	}

	@Test
	public void thePickedRegionAndStoreFillTheFieldAndTheStoreBecomesItsValue() throws Exception {
		server.answer("/saaswebapi/api/PublicData/GetAllRegionListMobile", "{\"code\":0,\"message\":\"\",\"data\":["
				+ "{\"regionId\":\"1\",\"regionName\":\"华东大区\"},{\"regionId\":\"2\",\"regionName\":\"华南大区\"}]}");
		server.answer("/saaswebapi/api/PublicData/GetSubsidiaryByRegion", "{\"code\":0,\"message\":\"\",\"data\":["
				+ "{\"subId\":\"11\",\"subName\":\"一店\"},{\"subId\":\"12\",\"subName\":\"二店\"}]}");
		Activity form = Robolectric.buildActivity(Activity.class).setup().get();
		TextView field = new TextView(form);
		form.setContentView(field);
		SelectorHelper.regionChoiceDialog(form, field);

		field.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		NumberPicker stores = (NumberPicker) dialog.findViewById(R.id.numberPickerFollow);
		for (int wait = 0; stores.getTag() == null && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		stores.setValue(1);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("华东大区\t二店", field.getText().toString());
		assertEquals("12", ((CarRegionSub) field.getTag()).getSubId());
		assertEquals("1", ((CarRegionSub) field.getTag()).getRegionId());
	}
}
