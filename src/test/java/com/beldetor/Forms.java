package com.beldetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the form tests share: a form row's input found by the row's label, and the picker's 确定. */
public final class Forms {

	/**
	 * Holds only static helpers and is never built.
	 */
	private Forms() {
	}

	/** The input (the edit box or the tapped text, whichever shows) of the form row with this label. */
	public static TextView field(Activity form, String label) {
		List<View> names = new ArrayList<View>();
		Start.collect(form.getWindow().getDecorView(), names, TextView.class);
		for (View name : names) {
			// Matches by prefix, so a label that goes on past the given text still counts. The
			// first row in drawing order wins.
			if (name.getId() == R.id.tvName && ((TextView) name).getText().toString().startsWith(label)) {
				View row = name;
				// Walks up from the label to the nearest ancestor that holds an etInput. There
				// must be one above every tvName label, because the walk has no stop of its own.
				while (row.findViewById(R.id.etInput) == null) {
					row = (View) row.getParent();
				}
				EditText edit = (EditText) row.findViewById(R.id.etInput);
				// A hidden edit box means the row is picked by a tap, so its tvInput text is the
				// input.
				return edit.getVisibility() == View.VISIBLE ? edit : (TextView) row.findViewById(R.id.tvInput);
			}
		}
		throw new AssertionError("no row " + label);
	}

	/** Presses 确定 on the wheel picker that shows last, keeping the wheels where they stand. */
	public static void confirmPicker() {
		Dialog picker = ShadowDialog.getLatestDialog();
		List<View> texts = new ArrayList<View>();
		Start.collect(picker.getWindow().getDecorView(), texts, TextView.class);
		for (View text : texts) {
			if ("确定".equals(((TextView) text).getText().toString())) {
				text.performClick();
				// Runs what the click posted, such as the picker's result callback, before the
				// caller reads the form.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no picker");
	}
}
