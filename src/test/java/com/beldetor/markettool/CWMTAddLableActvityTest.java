/*
 * Exercises the label screen against the ErpCalls server. open() starts it with one photo URL, a
 * share URL and share text. The first test picks a tag fetched from /v1/MultiImg and saves; the
 * second shares with no tags loaded. The photo is registered as red 90x60 and the tag as green
 * 30x10, so pixel colours in the saved file show what was drawn where.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldetor.ErpCalls;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.utils.CWMTFileUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * 添加标签: the chosen tag (and logo) is drawn onto every photo of the car, which are saved or handed on
 * to the shared picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CWMTAddLableActvityTest {
	private final File answers = new File("target/answers/label");

	@Rule
	public final ErpCalls erp = new ErpCalls(answers);

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		erp.picture("img.example/p1.png", Color.RED, 90, 60);
		erp.picture("img.example/tag.png", Color.GREEN, 30, 10);
	}

	private CWMTAddLableActvity open() {
		ShareInfo car = new ShareInfo();
		car.setShareUrl("http://m.example/car/61");
		// visible() attaches the activity's window, so its views are measured and laid out as on
		// screen.
		return Robolectric.buildActivity(CWMTAddLableActvity.class, new Intent(RuntimeEnvironment.getApplication(), CWMTAddLableActvity.class)
				.putExtra("ShareInfo", car).putExtra("shareText", "宝马3系")
				.putStringArrayListExtra("sharePhotos", new ArrayList<String>(Arrays.asList("http://img.example/p1.png")))).setup().visible().get();
	}

	@Test
	public void aTagWithoutALogoIsDrawnOnThePhotoAndSaved() throws Exception {
		// One template is returned, yet the list is awaited at two items. The clicked position 1
		// is shown to be this tag by its green pixels in the saved photo.
		erp.server.answer("/v1/MultiImg", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"temImg\":\"http://img.example/tag.png\"}],\"hasNextPage\":false}}");
		CWMTAddLableActvity screen = open();
		RecyclerView tags = (RecyclerView) screen.findViewById(R.id.rvTag);
		ErpCalls.idleUntil(() -> tags.getAdapter().getItemCount() == 2);
		// The RecyclerView is measured and laid out by hand at 720x200 so that it creates child
		// views for getChildAt(1) to return.
		tags.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		tags.layout(0, 0, 720, 200);
		tags.getChildAt(1).performClick();

		screen.findViewById(R.id.tvSave).performClick();
		ErpCalls.idleUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The saved file keeps the photo's name, p1.png, inside the save folder.
		Bitmap saved = BitmapFactory.decodeFile(CWMTFileUtil.getSaveDir(screen) + "p1.png");
		// At (5, 5) the photo is still red, while (85, 55), near the bottom-right corner of the
		// 90x60 photo, is green, so the 30x10 tag covers that spot.
		assertEquals(Color.RED, saved.getPixel(5, 5));
		assertEquals(Color.GREEN, saved.getPixel(85, 55));
	}

	@Test
	public void withNoTagsLoadedThePhotosStillGoOnToSharing() throws Exception {
		CWMTAddLableActvity screen = open();
		// No /v1/MultiImg answer is registered here. Waiting for the request and then idling lets
		// the screen handle whatever comes back before Share is pressed.
		ErpCalls.idleUntil(() -> erp.lastAt("/v1/MultiImg") != null);
		ErpCalls.idleAWhile();

		screen.findViewById(R.id.tvShare).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(CWMTMultiplePictureActivity.class.getName(), next.getComponent().getClassName());
		// With no tag chosen, the tag list still holds one entry, the empty string, for the one
		// photo.
		assertEquals(Collections.singletonList(""), ((ShareInfo) next.getSerializableExtra("ShareInfo")).getTagImageUrls());
	}
}
