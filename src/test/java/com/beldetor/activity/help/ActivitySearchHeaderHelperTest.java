/*
 * Drives the internal car source list's search box through speech input under Robolectric. The
 * test logs in, grants the microphone permission, waits for the list's first load and gives the
 * box a real size so that a touch can land near its right edge. A canned recognition result is set
 * before the tap. The test then waits for a second list request and checks both the box text and
 * the keyWord that request sent.
 */
package com.beldetor.activity.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.buy.order.CWBuyInternalCarSourceActivity;
import com.beldetor.library.util.SearchEditText;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Speech input in a list's search bar: the words heard at the microphone fill the box and are searched for. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySearchHeaderHelperTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theHeardWordsAreSearchedFor() throws Exception {
		erp.logIn();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		erp.answer("InternalCar/GetInternalCarListByPage", "[]");
		CWBuyInternalCarSourceActivity list = Robolectric.buildActivity(CWBuyInternalCarSourceActivity.class).setup().get();
		// A count of 1 marks the initial page load, so the later wait for 2 can only be met by the
		// search that follows the speech input.
		ErpCalls.idleUntil(() -> erp.count("InternalCar/GetInternalCarListByPage") == 1);
		SearchEditText search = (SearchEditText) list.findViewById(R.id.etSeach);
		// Without measure and layout the view has zero width, so a touch at x=595 could not fall
		// inside the right edge of the 600-pixel box.
		search.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
		search.layout(0, 0, 600, 80);

		// The heard words are set before the tap because the tap is what starts recognition and
		// the search that follows.
		SpeechRecognizer.setHeard("宝马");
		search.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 595, 40, 0));
		ErpCalls.idleUntil(() -> erp.count("InternalCar/GetInternalCarListByPage") == 2);

		assertEquals("宝马", search.getText().toString());
		assertEquals("宝马", erp.sent("InternalCar/GetInternalCarListByPage").getString("keyWord"));
	}
}
