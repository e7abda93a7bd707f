package com.beldetor.util.selector;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.beldetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The filter popup as the list screens build it: a date header hands typed range headers back their fields. */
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
		shadowOf(Looper.getMainLooper()).idle();
		return helper.window.getContentView();
	}

	@Test
	public void aRangeHeaderAfterTheDateHeaderTakesTypingAgain() {
		View filter = open(SelectHelper.SelectorType.FOLLOW_DATES, SelectHelper.SelectorType.LIBRARY_AGE);
		ListView headers = (ListView) filter.findViewById(R.id.lvSelectorHeader);
		headers.performItemClick(null, 1, 1);

		assertTrue(((EditText) filter.findViewById(R.id.etFrom)).isFocusableInTouchMode());
		assertTrue(((EditText) filter.findViewById(R.id.etTo)).isFocusableInTouchMode());
	}
}
