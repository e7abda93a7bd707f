/*
 * Opens the document photos screen with a six-slot photo array in the intent and checks both paths
 * of its confirm button. With the second contract missing, the screen shows a toast and stays
 * open. With both contracts present, it shows a success alert and, once that alert is cancelled,
 * returns the array unchanged.
 */
package com.beldetor.activity.buy.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** An order's document photos: shown in their named slots, handed back in slot order once both contracts are there. */
@RunWith(RobolectricTestRunner.class)
public class BuyOrderPhotosActivityTest {

	/**
	 * Each call builds a fresh activity, so the second half of the test starts from a new screen
	 * rather than the first one.
	 */
	private BuyOrderPhotosActivity open(String... photos) {
		return Robolectric.buildActivity(BuyOrderPhotosActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				BuyOrderPhotosActivity.class).putExtra("ziliaoPhotos", photos)).setup().get();
	}

	@Test
	public void thePhotosGoBackInSlotOrderOnlyWithBothContracts() throws Exception {
		// Two of the six slots are filled, so the counter reads 已上传2张; slot 1, the second
		// contract, is empty.
		BuyOrderPhotosActivity photos = open("c1.jpg", null, "reg.jpg", null, null, null);
		GridView slots = (GridView) photos.findViewById(R.id.gridView);
		assertEquals("收车合同2*", ((TextView) slots.getChildAt(1).findViewById(R.id.tvImageName)).getText().toString());
		assertEquals("已上传2张", ((TextView) photos.findViewById(R.id.tvImageCount)).getText().toString());
		photos.findViewById(R.id.tvTitleRight).performClick();
		assertEquals("亲，请上传收车合同2图片", ShadowToast.getTextOfLatestToast());
		// The missing contract keeps the screen open, so no result has been set yet.
		assertFalse(photos.isFinishing());

		photos = open("c1.jpg", "c2.jpg", null, "lic.jpg", null, null);
		photos.findViewById(R.id.tvTitleRight).performClick();
		assertEquals("成功", ErpCalls.alertMessage());
		// Cancelling the alert is what ends the screen with a result; idling lets that run before
		// the result is read.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		ErpCalls.idleAWhile();
		// The screen sets result code 125 and hands the array back in slot order, with the empty
		// slots kept as nulls.
		assertEquals(125, shadowOf(photos).getResultCode());
		assertArrayEquals(new String[]{"c1.jpg", "c2.jpg", null, "lic.jpg", null, null},
				shadowOf(photos).getResultIntent().getStringArrayExtra("ziliaoPhotos"));
	}
}
