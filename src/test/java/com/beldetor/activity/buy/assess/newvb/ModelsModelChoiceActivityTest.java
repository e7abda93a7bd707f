/*
 * Opens the model choice screen with a brand, series and year passed as extras while the server
 * answers the model list with an error code, then confirms. The screen must stay open and set no
 * result, so nothing is handed back from a list that never loaded.
 */
package com.beldetor.activity.buy.assess.newvb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.CarYearModels;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the model of a brand, series and year from the list the server gives. */
@RunWith(RobolectricTestRunner.class)
public class ModelsModelChoiceActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void confirmingAfterTheListWasRefusedKeepsTheScreenOpen() throws Exception {
		erp.logIn();
		// Answered on the full server path with a body holding code -5 and a message instead of a
		// list.
		erp.server.answer("/saaswebapi/api/PublicData/GetCarModelsModelListAPP", "{\"code\":-5,\"message\":\"服务繁忙\"}");
		// The year object carries 6, the same id as the series passed below.
		CarYearModels year = new CarYearModels(3, 2019, "", null, 6, "");
		ModelsModelChoiceActivity models = Robolectric.buildActivity(ModelsModelChoiceActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ModelsModelChoiceActivity.class)
						.putExtra("selectedCarBrand", new CarBrand(5, "宝马"))
						.putExtra("selectedCarSeries", new CarSeries(6, "3系"))
						.putExtra("selectedCarYearModel", year)).setup().get();
		// Looks up the list request the screen sent on opening, before idling and confirming.
		erp.request("PublicData/GetCarModelsModelListAPP");
		ErpCalls.idleAWhile();

		models.findViewById(R.id.tvTitleRight).performClick();

		assertFalse(models.isFinishing());
		// There must be no result intent at all, not just an empty one.
		assertNull(shadowOf(models).getResultIntent());
	}
}
