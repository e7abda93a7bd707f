/*
 * Opens the model chooser preset with a brand and a series whose id, 30, is not in the stubbed
 * series reply, which lists only 31. Even with an empty model list, the model panel shows. The
 * last row of the model adapter is the free-entry one. Tapping its name opens a dialog whose brand
 * field is editable and whose series field is empty, because no listed series matched the preset.
 */
package com.beldetor.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarSeries;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 选择车型 opened on a car's brand and series: when the series is no longer in the brand's list, the model panel opens
 * with no series checked, and its 其他车型 row offers a free entry.
 */
@RunWith(RobolectricTestRunner.class)
public class CarModelChoiceActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void anUnlistedPresetSeriesLeavesTheOtherModelRowAFreeEntry() throws Exception {
		erp.logIn();
		erp.answer("PublicCarData/GetListFirstCharValues", "[{\"groupName\":\"D\",\"values\":[{\"id\":3,\"name\":\"大众\"}]}]");
		erp.answer("PublicCarData/GetCarSeriesByBrandIDAndCatalogIDMobile", "[{\"groupName\":\"上汽大众\",\"brandId\":3,"
				+ "\"values\":[{\"id\":31,\"name\":\"帕萨特\"}]}]");
		erp.answer("PublicCarData/GetCarModelBySeriesIDAndYearMobile", "[]");
		CarModelChoiceActivity choice = Robolectric.buildActivity(CarModelChoiceActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CarModelChoiceActivity.class)
						.putExtra("carBrand", new CarBrand(3, "大众")).putExtra("carSeries", new CarSeries(30, "朗逸", ""))).setup().get();
		erp.request("PublicCarData/GetCarModelBySeriesIDAndYearMobile");
		ErpCalls.idleAWhile();
		// The panel is visible even though the model reply is an empty list.
		assertEquals(View.VISIBLE, choice.findViewById(R.id.layoutModels).getVisibility());

		ListView models = (ListView) choice.findViewById(R.id.listViewModel);
		// The last row is built directly through the adapter's getView, so the test does not
		// depend on the list having laid it out.
		View otherModel = models.getAdapter().getView(models.getAdapter().getCount() - 1, null, models);
		otherModel.findViewById(R.id.tvInfoName).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.findViewById(R.id.etOtherBrand).isEnabled());
		// The series field stays empty instead of holding the preset series name.
		assertEquals("", ((EditText) dialog.findViewById(R.id.etOtherSeries)).getText().toString());
	}
}
