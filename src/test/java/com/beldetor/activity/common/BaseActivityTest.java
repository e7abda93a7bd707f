/*
 * Checks how the car model row validates the brand, series and model held on the activity. With
 * otherType 1, a full choice is accepted, shown tab-separated, and put back into the row's chooser
 * intent. With otherType 0, the same choice fails and the row's marker asks for a complete model.
 * The two-argument call with false accepts a choice that is all null, but rejects a partial one
 * whose year is 0.
 */
package com.beldetor.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void aCatalogueModelNeedsItsIdsWhileATypedOneNeedsNamesAndYear() {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
		ActivityInput item = new ActivityInput(activity, "车型", true, new Intent(activity, CarModelChoiceActivity.class), 100);
		item.setLayoutView(LayoutInflater.from(activity).inflate(R.layout.item_input, null));
		item.initCtrlView(activity);
		TextView tvNecessary = (TextView) item.getLayoutView().findViewById(R.id.tvNecessary);

		activity.carBrand = new CarBrand(0, "宝马");
		activity.carSeries = new CarSeries(0, "3系", "");
		activity.carModel = new CarModel(0, "320Li", 2016);
		activity.otherType = 1;
		activity.updateCarModelChecking(item);
		assertTrue(activity.carInfoIsCorrect);
		// Trace: brand, series, year and model name are joined by tabs, with the year placed
		// before the model name.
		assertEquals("宝马\t3系\t2016\t320Li", item.getCtrlView().getText().toString());
		// the chooser opens again on the current choice
		assertEquals(activity.carModel, item.getIntent().getSerializableExtra("carModel"));

		activity.otherType = 0;
		activity.updateCarModelChecking(item);
		assertFalse(activity.carInfoIsCorrect);
		assertEquals("*\t\t请选择完整车型", tvNecessary.getText().toString());

		// an optional car may be left out, but not given in part with a bad year
		activity.carBrand = null;
		activity.carSeries = null;
		activity.carModel = null;
		activity.updateCarModelChecking(item, false);
		assertTrue(activity.carInfoIsCorrect);
		activity.carModel = new CarModel(0, "320Li", 0);
		activity.otherType = 1;
		activity.updateCarModelChecking(item, false);
		assertFalse(activity.carInfoIsCorrect);
	}
}
