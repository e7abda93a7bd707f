/*
 * Builds the filter popup through SelectHelper on a bare activity and runs three edge paths:
 * switching from the date header to a range header, tapping a province after its table is dropped,
 * and confirming a range whose lower bound is a lone decimal point. The open helper adds the
 * requested selector types, calls init, and drains the main looper. It then returns the popup's
 * content view, which each test searches by id.
 */
package com.beldetor.util.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.entity.common.Province;
import com.beldetor.library.db.Databases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filter popup as the list screens build it: after the date header, a typed range header gets its fields back for typing, without the date header's watcher; a province tap lives through a failed province query; a lone decimal point in a range field does not crash done. */
@RunWith(RobolectricTestRunner.class)
public class SelectorPopupWindowTest {

	private View open(SelectHelper.SelectorType... types) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View anchor = new View(activity);
		activity.setContentView(anchor);
		SelectHelper helper = new SelectHelper(activity, anchor, null);
		for (SelectHelper.SelectorType type : types) {
			helper.add(type);
		}
		helper.init();
		// Idling the main looper runs any work that init posted, so the lists are filled before
		// the tests click them.
		shadowOf(Looper.getMainLooper()).idle();
		return helper.window.getContentView();
	}

	@Test
	public void aRangeHeaderAfterTheDateHeaderTakesTypingAgain() {
		View filter = open(SelectHelper.SelectorType.FOLLOW_DATES, SelectHelper.SelectorType.LIBRARY_AGE);
		ListView headers = (ListView) filter.findViewById(R.id.lvSelectorHeader);
		// Header 0 is the date selector and header 1 is the library-age range, in the order they
		// were added. Visiting the date header first is the condition under test.
		headers.performItemClick(null, 0, 0);
		headers.performItemClick(null, 1, 1);

		EditText from = (EditText) filter.findViewById(R.id.etFrom);
		assertTrue(from.isFocusableInTouchMode());
		assertTrue(((EditText) filter.findViewById(R.id.etTo)).isFocusableInTouchMode());
		Selector age = (Selector) headers.getAdapter().getItem(1);
		// If typing changed this value, a watcher from the date header would still be attached to
		// the shared field.
		String shown = age.getValue();
		from.setText("30");
		assertEquals(shown, age.getValue());
	}

	@Test
	public void tappingAProvinceWhenTheProvinceQueryFailsLeavesTheNoLimitRow() throws Exception {
		// The saved province gives the popup a row to load when it opens. The table is dropped
		// right after that, so the tap's later query fails.
		Databases.create(RuntimeEnvironment.getApplication()).save(new Province("11", "北京", "11"));
		View filter = open(SelectHelper.SelectorType.PROVINCES);
		Databases.create(RuntimeEnvironment.getApplication()).execNonQuery("DROP TABLE province");

		ListView rows = (ListView) filter.findViewById(R.id.lvSelectorContent);
		rows.performItemClick(null, 0, 0);
		// A count of 1 means the failed query left the list with only its no-limit row.
		assertEquals(1, rows.getAdapter().getCount());
	}

	@Test
	public void doneWithALoneDecimalPointInARangeFieldKeepsTheTextAsTyped() {
		View filter = open(SelectHelper.SelectorType.LIBRARY_AGE);
		ListView headers = (ListView) filter.findViewById(R.id.lvSelectorHeader);
		headers.performItemClick(null, 0, 0);

		EditText from = (EditText) filter.findViewById(R.id.etFrom);
		from.setText(".");
		((EditText) filter.findViewById(R.id.etTo)).setText("10");
		// The expected value joins the raw "." and "10" with a dash and the 天 unit, so no number
		// parsing reshapes the text.
		from.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals(".-10天", ((Selector) headers.getAdapter().getItem(0)).getValue());
	}
}
