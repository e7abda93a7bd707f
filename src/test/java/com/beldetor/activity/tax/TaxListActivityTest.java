/*
 * Opens the payment list screen with type pay under Robolectric. Both its list endpoints reply
 * with a literal null. The test switches to the second tab and checks that each BuyFragment tab
 * replaces its loading hint with the empty-data text. The count of 2 confirms both lists were
 * checked.
 */
package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.fragment.tax.BuyFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment and receipt lists: each tab loads its list when it opens. */
@RunWith(RobolectricTestRunner.class)
public class TaxListActivityTest {

	/**
	 * Serves the null replies and records the requests.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls();

	/**
	 * The list requests need a logged-in user.
	 */
	@Before
	public void logIn() {
		erp.logIn();
	}

	@Test
	public void aReplyWithNoListEndsTheLoadingHintOfBothLists() throws Exception {
		erp.answer("FinancialManagement/FinanceReceivablesListByPage", "null");
		erp.answer("FinancialManagement/FinanceSaleListByPage", "null");
		// The type extra pay selects the payment lists, receivables first.
		TaxListActivity activity = Robolectric.buildActivity(TaxListActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), TaxListActivity.class).putExtra("type", "pay")).setup().get();
		erp.request("FinancialManagement/FinanceReceivablesListByPage");
		// The second tab's list loads only once the tab is opened.
		activity.findViewById(R.id.rbDistributed).performClick();
		erp.request("FinancialManagement/FinanceSaleListByPage");
		ErpCalls.idleAWhile();
		int lists = 0;
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (f instanceof BuyFragment) {
				lists++;
				// The hint is the second child of the fragment's root view.
				assertEquals("暂无数据，点击刷新", ((TextView) ((ViewGroup) f.getView()).getChildAt(1)).getText().toString());
			}
		}
		// Guards against the loop passing because it found no fragments.
		assertEquals(2, lists);
	}
}
