/*
 * Shows SingleChoicesDialog for a TextView field whose label and tag are the chosen entry. It
 * checks that dismissing with back changes neither.
 */
package com.beldetor.filter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The single-choice dialog of a form field: it opens on the field's chosen entry. */
@RunWith(RobolectricTestRunner.class)
public class SingleChoicesDialogTest {

	@Test
	public void closingWithTheBackKeyLeavesTheChosenLabel() {
		// The field carries both the shown label and the chosen value in its tag. Here that is 转介绍
		// and "2", the second entry of the arrays below.
		Activity form = Robolectric.buildActivity(Activity.class).setup().get();
		TextView field = new TextView(form);
		form.setContentView(field);
		field.setText("转介绍");
		field.setTag("2");
		SingleChoicesDialog dialog = new SingleChoicesDialog(form, field, "来源选择",
				new String[]{"网络", "转介绍"}, new Object[]{"1", "2"}, null);
		dialog.show();

		// Back must close the dialog without writing any entry into the field.
		dialog.onBackPressed();

		assertFalse(dialog.isShowing());
		assertEquals("转介绍", field.getText().toString());
		assertEquals("2", field.getTag());
	}
}
