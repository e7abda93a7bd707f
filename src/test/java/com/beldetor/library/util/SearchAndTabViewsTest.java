/*
 * Runs two custom views on a Robolectric activity. SearchEditText reports the keyboard's search
 * action to its OnSearchClickListener. NotificationButtons placed in one LinearLayout behave as a
 * single-choice tab row and also carry a badge number.
 */
package com.beldetor.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAndTabViewsTest {

	@Test
	public void keyboardSearchKeyStartsTheSearch() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SearchEditText search = new SearchEditText(activity);
		final int[] searches = { 0 };
		search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
			@Override
			public void onSearchClick(View view) {
				searches[0]++;
			}
		});
		// onEditorAction is called directly with the search action instead of pressing a key, and
		// one call gives exactly one onSearchClick.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(1, searches[0]);
	}

	@Test
	public void checkingOneTabUnchecksItsSiblings() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout tabs = new LinearLayout(activity);
		NotificationButton buy = new NotificationButton(activity);
		NotificationButton sale = new NotificationButton(activity);
		tabs.addView(buy);
		tabs.addView(sale);

		buy.setChecked(true);
		// Checking sale clears buy only because they share a parent. The plain LinearLayout has no
		// listener that does this.
		sale.setChecked(true);
		assertFalse(buy.isChecked());
		assertTrue(sale.isChecked());
		// The badge number is kept on the button and read back unchanged.
		sale.setNotificationNumber(5);
		assertEquals(5, sale.getNotificationNumber());
	}
}
