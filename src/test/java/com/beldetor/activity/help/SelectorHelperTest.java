/*
 * Exercises two pickers that SelectorHelper attaches to a plain TextView inside an empty activity.
 * The first test answers the region and store lists, opens the picker by clicking the field, waits
 * until the store wheel has a tag, picks the second store and confirms. The field then shows the
 * region and the store split by a tab and holds a CarRegionSub tag. The second test leaves the
 * user's region list unanswered and checks that confirming shows a toast and leaves the field
 * empty and untagged.
 */
package com.beldetor.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.CarRegionSub;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The region and store picker of a form field. */
@RunWith(RobolectricTestRunner.class)
public class SelectorHelperTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() {
		// Every test logs in first, so the helper's requests go out under a logged-in user.
		erp.logIn();
	}

	@Test
	public void thePickedRegionAndStoreFillTheFieldAndTheStoreBecomesItsValue() throws Exception {
		erp.answer("PublicData/GetAllRegionListMobile", "["
				+ "{\"regionId\":\"1\",\"regionName\":\"华东大区\"},{\"regionId\":\"2\",\"regionName\":\"华南大区\"}]");
		erp.answer("PublicData/GetSubsidiaryByRegion", "["
				+ "{\"subId\":\"11\",\"subName\":\"一店\"},{\"subId\":\"12\",\"subName\":\"二店\"}]");
		Activity form = Robolectric.buildActivity(Activity.class).setup().get();
		TextView field = new TextView(form);
		form.setContentView(field);
		SelectorHelper.regionChoiceDialog(form, field);

		field.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		NumberPicker stores = (NumberPicker) dialog.findViewById(R.id.numberPickerFollow);
		// The store wheel's tag is used as the sign that the stores for the shown region have
		// arrived; setting the wheel's value before that would leave nothing to choose.
		ErpCalls.idleUntil(() -> stores.getTag() != null);
		// Value 1 is the second store, id 12, so the expected tag is store 12 under the first
		// region, id 1.
		stores.setValue(1);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("华东大区\t二店", field.getText().toString());
		assertEquals("12", ((CarRegionSub) field.getTag()).getSubId());
		assertEquals("1", ((CarRegionSub) field.getTag()).getRegionId());
	}

	@Test
	public void confirmingTheRegionOnlyPickerWhenNoRegionsCameKeepsTheFieldAndSaysSo() throws Exception {
		// the user's region list has no answer
		Activity form = Robolectric.buildActivity(Activity.class).setup().get();
		TextView field = new TextView(form);
		form.setContentView(field);
		SelectorHelper.userRegionChoiceDialog(form, field, true);

		field.performClick();
		// Reads back the recorded request for the user's regions, which shows the click sent it
		// even though no answer was set.
		erp.request("PublicData/GetMobileRegionListByUser");
		ErpCalls.idleAWhile();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("没有获取到大区信息", ShadowToast.getTextOfLatestToast());
		// The empty text and the null tag show that confirming with no regions writes nothing into
		// the field.
		assertEquals("", field.getText().toString());
		assertNull(field.getTag());
	}
}
