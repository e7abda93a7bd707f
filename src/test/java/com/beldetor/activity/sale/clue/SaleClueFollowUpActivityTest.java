/*
 * Drives the retail clue follow-up screen under Robolectric. It opens the form with a logged-in
 * session and taps the first body row's input, which starts the state picker. It then feeds two
 * state results back through that started intent and checks when the hand-on checkbox and the
 * consultant row appear.
 */
package com.beldetor.activity.sale.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A retail clue's follow-up: only 预约成功 offers to hand the clue on to a sales consultant. */
@RunWith(RobolectricTestRunner.class)
public class SaleClueFollowUpActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void onlyAnAppointmentOffersTheConsultant() throws Exception {
		erp.logIn();
		SaleClueFollowUpActivity activity = Robolectric.buildActivity(SaleClueFollowUpActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SaleClueFollowUpActivity.class)).setup().get();
		// Both views are looked up once and asserted on after each result, so the checks read the
		// same view objects that the results change.
		View handOn = activity.findViewById(R.id.cbCheck);
		View consultant = activity.findViewById(R.id.llUser);
		assertFalse(handOn.isShown());

		((LinearLayout) activity.findViewById(R.id.layoutBody)).getChildAt(0).findViewById(R.id.tvInput).performClick();
		Intent states = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(SaleCluesStateActivity.class.getName(), states.getComponent().getClassName());
		// Each result reuses the one started intent with request code 108. Type "2" leaves both
		// the checkbox and the consultant row hidden.
		shadowOf(activity).receiveResult(states, 108, new Intent().putExtra("type", "2"));
		assertFalse(handOn.isShown());
		assertFalse(consultant.isShown());

		// Type "7" shows both views. The two labels are then read to confirm the hand-on question
		// and the consultant wording.
		shadowOf(activity).receiveResult(states, 108, new Intent().putExtra("type", "7"));
		assertTrue(handOn.isShown());
		assertTrue(consultant.isShown());
		assertEquals("是否派发给销售顾问", ((TextView) activity.findViewById(R.id.tvIsDistributed)).getText().toString());
		assertEquals("销售顾问", ((TextView) activity.findViewById(R.id.tvDistributeName)).getText().toString());
	}
}
