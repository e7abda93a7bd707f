/*
 * Opens a new assessment form for a user holding one button code, lets pending work run, and
 * checks that the form's ScrollView is still at the top.
 */
package com.beldetor.activity.buy.assess.newvb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ScrollView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new assessment form opens at its first row, with nothing scrolled under the title bar. */
@RunWith(RobolectricTestRunner.class)
public class CWAddAssessFormActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aNewFormOpensAtItsTop() throws Exception {
		erp.logIn("0103_btn01");
		CWAddAssessFormActivity activity = Robolectric.buildActivity(CWAddAssessFormActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWAddAssessFormActivity.class)).setup().get();
		// Idles first so work posted during setup can run before the scroll position is read.
		ErpCalls.idleAWhile();

		assertEquals(0, ((ScrollView) activity.findViewById(R.id.sv)).getScrollY());
	}
}
