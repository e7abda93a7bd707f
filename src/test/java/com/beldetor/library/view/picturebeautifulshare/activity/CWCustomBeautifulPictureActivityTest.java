/*
 * Drives the custom picture screen under Robolectric with native graphics and pictures served by
 * the ErpCalls rule from target/answers/custom. The adapter list runs from an empty-path header
 * row, through the car pictures chosen from the picker, to an empty-path footer row that holds the
 * add button. After choosing three pictures, positions 0 to 4 are header, CAR, a, b and footer.
 * One test drags a below b with raw touch events and deletes it. The other checks that the list
 * still lays out after the header picture's file is deleted.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.library.view.picturebeautifulshare.adapter.CustomBeautifulPictureAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** 自定义 美图: the car's pictures under a picked header picture and above the car's footer, reordered by dragging. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CWCustomBeautifulPictureActivityTest {
	/**
	 * Passed as currentPicture and also returned by the picker, so it appears among the chosen
	 * pictures.
	 */
	private static final String CAR = "http://img.example/car.png";

	/**
	 * Answers are kept under their own folder for this screen.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls(new File("target/answers/custom"));

	private CWCustomBeautifulPictureActivity open() throws Exception {
		erp.logIn();
		// Three wide pictures, 600 by 40, one colour each.
		erp.picture("img.example/car.png", Color.RED, 600, 40);
		erp.picture("img.example/a.png", Color.GREEN, 600, 40);
		erp.picture("img.example/b.png", Color.BLUE, 600, 40);
		ShareInfo info = new ShareInfo();
		info.setCarName("宝马3系");
		// An empty logo list rather than none.
		info.setLogoImageUrls(new ArrayList<String>());
		return Robolectric.buildActivity(CWCustomBeautifulPictureActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CWCustomBeautifulPictureActivity.class).putExtra("sharePhotos", info).putExtra("currentPicture", CAR)).setup().get();
	}

	/** Taps 添加更多车辆图片 and answers the picker with the car's three pictures. */
	private static void chooseCarPictures(CWCustomBeautifulPictureActivity custom, RecyclerView rows) throws Exception {
		// The add button sits in the last adapter item, the footer.
		rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tvAd).performClick();
		// Answers the picker with three URLs. The list gains one row for each.
		shadowOf(custom).receiveResult(shadowOf(custom).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
				.putStringArrayListExtra("checkedimageUrls", new ArrayList<String>(Arrays.asList(CAR, "http://img.example/a.png", "http://img.example/b.png"))));
		ErpCalls.idleAWhile();
	}

	private static void touch(RecyclerView rows, int action, float y) {
		// One event at the list's horizontal centre.
		rows.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, rows.getWidth() / 2f, y, 0));
		// Each step advances the main looper 700 ms, longer than the 500 ms default long-press
		// timeout. The DOWN event therefore turns into a long press that starts the drag.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
	}

	@Test
	public void theDeleteIconOfADraggedPictureRemovesThatPicture() throws Exception {
		CWCustomBeautifulPictureActivity custom = open();
		RecyclerView rows = (RecyclerView) custom.findViewById(R.id.rv);
		chooseCarPictures(custom, rows);

		// A long press on picture a and a drag below picture b.
		View a = rows.findViewHolderForAdapterPosition(2).itemView;
		// The vertical centre of picture a, at position 2.
		float y = a.getTop() + a.getHeight() / 2f;
		// 1.5 times the height of row b, so the finger ends past b's centre and the two rows swap.
		float below = rows.findViewHolderForAdapterPosition(3).itemView.getHeight() * 1.5f;
		touch(rows, MotionEvent.ACTION_DOWN, y);
		for (int step = 1; step <= 3; step++) {
			touch(rows, MotionEvent.ACTION_MOVE, y + step * below / 3);
		}
		touch(rows, MotionEvent.ACTION_UP, y + below);
		ErpCalls.idleAWhile();
		CustomBeautifulPictureAdapter adapter = (CustomBeautifulPictureAdapter) rows.getAdapter();
		// After the drag, a has moved from position 2 to 3.
		assertEquals("http://img.example/a.png", adapter.getItem(3).getImagePath());

		// Deleting at position 3 removes a, the dragged picture, not b.
		rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivDetele).performClick();
		ErpCalls.idleAWhile();
		ArrayList<String> left = new ArrayList<String>();
		for (CustomBeautifulPicture picture : adapter.getmDatas()) {
			left.add(picture.getImagePath());
		}
		// The header and footer rows keep empty paths around the two remaining pictures.
		assertEquals(Arrays.asList("", CAR, "http://img.example/b.png", ""), left);
	}

	@Test
	public void aHeaderPictureWhoseFileIsGoneLeavesTheListShowing() throws Exception {
		CWCustomBeautifulPictureActivity custom = open();
		RecyclerView rows = (RecyclerView) custom.findViewById(R.id.rv);
		// Row 0 is the header. Its button opens a picker for a picture on the device.
		rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddSdcardImage).performClick();
		File photo = erp.picture("phone/photo.png", Color.YELLOW, 80, 40);
		// The picker returns the file's URI.
		shadowOf(custom).receiveResult(shadowOf(custom).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));
		CustomBeautifulPictureAdapter adapter = (CustomBeautifulPictureAdapter) rows.getAdapter();
		// The header path is filled only after the picture is processed in the background.
		ErpCalls.idleUntil(() -> !adapter.getItem(0).getImagePath().isEmpty());
		ErpCalls.idleAWhile();

		// The compressed header picture is cleared away, then the car's pictures are chosen.
		assertTrue(new File(adapter.getItem(0).getImagePath()).delete());
		chooseCarPictures(custom, rows);
		// Header, three car pictures and footer are all laid out, so the missing header file does
		// not stop the list from showing.
		assertEquals(5, rows.getChildCount());
	}
}
