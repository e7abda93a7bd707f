/*
 * Fills in the reconditioning request the way a car's detail starts it, with the car, sub and
 * region ids as extras, then checks the body it posts. Two of its rows open chooser activities.
 * The choose helper runs each chooser in the test thread and hands its result back, so the form
 * takes the same result path it takes on a device. The receiver list is fetched with the subId
 * extra. The project chooser's type picker carries its cost, hours and worker into the project
 * that is saved in the list.
 */
package com.beldetor.activity.car.vehicle;

import static com.beldetor.Forms.field;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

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

/** 整备申请: a car is sent to be reconditioned, with a receiver, a plan and its projects. */
@RunWith(RobolectricTestRunner.class)
public class ReorganizeApplyActivityTest {

	private static final String APPLY = "Stock/ApplicationReorganizeNew";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	/** Taps a row that opens a chooser, runs the chooser to its 确定 and hands its result back. */
	private void choose(ReorganizeApplyActivity form, String row, ChooserSteps steps) throws Exception {
		field(form, row).performClick();
		Intent pick = shadowOf(form).getNextStartedActivity();
		// The chooser's class is read from the intent the form started, so the helper works for
		// whatever chooser a row opens without naming it.
		Activity chooser = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
		steps.run(chooser);
		// The chooser's title right button is its 确定, and pressing it sets the result code and
		// intent read on the next line.
		chooser.findViewById(R.id.tvTitleRight).performClick();
		// receiveResult delivers the chooser's result to the form as onActivityResult would. It is
		// matched against the intent the form started, so the form's own request code applies.
		shadowOf(form).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
	}

	/**
	 * Lets the steps inside a chooser throw checked exceptions, which a standard functional
	 * interface would not allow.
	 */
	private interface ChooserSteps {
		void run(Activity chooser) throws Exception;
	}

	@Test
	public void theCarIsSentWithItsReceiverPlanAndProject() throws Exception {
		erp.logIn();
		erp.answer("PublicData/GetUserListByButtonCode", "[{\"userId\":\"u9\",\"userName\":\"李四\"}]");
		erp.answer("Stock/GetAllCarReorganizeType", "[{\"id\":3,\"carReorganizeTypeName\":\"钣金喷漆\",\"cost\":800,\"workingHours\":6,\"pic\":\"王五\"}]");
		erp.answer(APPLY, "1");
		// as the car's detail starts it
		ReorganizeApplyActivity form = Robolectric.buildActivity(ReorganizeApplyActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ReorganizeApplyActivity.class).putExtra("id", 31)
						.putExtra("subId", "s1").putExtra("regionId", "r1")).setup().get();

		choose(form, "接收人", chooser -> {
			ListView list = (ListView) chooser.findViewById(R.id.listView);
			// The user list arrives from an asynchronous call, so the first row is clicked only
			// once the adapter has rows.
			ErpCalls.idleUntil(() -> list.getAdapter().getCount() > 0);
			list.performItemClick(null, 0, 0);
		});
		assertEquals("李四", field(form, "接收人").getText().toString());
		assertEquals("s1", erp.sent("PublicData/GetUserListByButtonCode").getString("subId"));
		field(form, "计划开始时间").setText("2024-05-01");
		field(form, "计划结束时间").setText("2024-05-03");

		// the project's type brings its cost, hours and worker with it
		choose(form, "整备项目", chooser -> {
			// The name row gets its click listener only after the project types have loaded;
			// clicking earlier would open no picker.
			ErpCalls.idleUntil(() -> field(chooser, "整备项目名称").hasOnClickListeners());
			field(chooser, "整备项目名称").performClick();
			Forms.confirmPicker();
			// The chooser shows the type's cost with a decimal point. getInt below reads 800
			// whether the body holds 800 or 800.0.
			assertEquals("800.0", field(chooser, "整备费用").getText().toString());
			((EditText) chooser.findViewById(R.id.layoutRemark).findViewById(R.id.etLog)).setText("左前门补漆");
		});
		form.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(APPLY);
		assertEquals(31, body.getInt("fldCarID"));
		// sellManager carries the logged-in user's id, not anything chosen on the form.
		assertEquals("u7", body.getString("sellManager"));
		// The receiver is sent by name, not by id, and the two plan times use keys that differ in
		// the case of their p.
		assertEquals("李四", body.getString("reorganizemanager"));
		assertEquals("2024-05-01", body.getString("pReorganizeStartTime"));
		assertEquals("2024-05-03", body.getString("preorganizeEndTime"));
		JSONObject project = body.getJSONArray("carReorganizeItemList").getJSONObject(0);
		assertEquals("钣金喷漆", project.getString("termType"));
		assertEquals("左前门补漆", project.getString("termName"));
		assertEquals(800, project.getInt("cost"));
		assertEquals(6, project.getInt("workingHours"));
		assertEquals("王五", project.getString("worker"));
		assertEquals("录入成功!", ErpCalls.alertAfterReply());
	}
}
