/*
 * Opens the multi-picture share screen with photo paths and a ShareInfo, presses its title-bar
 * right button to bring up a platform sheet, and taps a platform there to record a share. The
 * first test checks that the shared image is a file drawn from the whole page layout. The second
 * checks which text goes with the picture: the shareText extra by default, and the typed text once
 * the custom option is checked.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.RadioButton;

import com.beldetor.ErpCalls;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The chosen photos of a car are shared as one picture: 分享 draws the page into a file, and a platform of the sheet shares it. */
@RunWith(RobolectricTestRunner.class)
public class CWMTMultiplePictureActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void thePageIsSharedAsOnePicture() throws Exception {
		erp.logIn();
		ShareInfo car = new ShareInfo();
		car.setShareType("single_car");
		car.setShareUrl("http://m.dealer.example/car/61");
		car.setBrandName("奥迪");
		car.setSeriesName("A4L");
		CWMTMultiplePictureActivity activity = Robolectric.buildActivity(CWMTMultiplePictureActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWMTMultiplePictureActivity.class)
						.putStringArrayListExtra("sharePhotos", new ArrayList<String>(Arrays.asList("/upload/1.jpg", "/upload/2.jpg")))
						.putExtra("type", 701).putExtra("ShareInfo", car)).setup().get();
		// Cleared after setup, so the assertions below can only see a share made by the sheet tap.
		ShareAction.lastShare = null;

		activity.findViewById(R.id.tvTitleRight).performClick();
		// The sheet's buttons may appear only after queued work runs, so the test idles until the
		// latest dialog holds the WeChat button.
		ErpCalls.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvWeixin) != null);
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		sheet.findViewById(R.id.tvWeixin).performClick();

		assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.getPlatform());
		// The shared media is an image backed by a file, and decoding that file gives the bitmap
		// the page was drawn into.
		Bitmap shared = BitmapFactory.decodeFile(((File) ((UMImage) ShareAction.lastShare.getMedia()).getImage()).getPath());
		// Its height equals the ll container's and exceeds the grid's, so the picture covers the
		// whole page rather than the grid alone.
		assertEquals(activity.findViewById(R.id.ll).getHeight(), shared.getHeight());
		assertTrue(shared.getHeight() > activity.findViewById(R.id.gridView).getHeight());
	}

	@Test
	public void theStandardOrTypedTextGoesWithThePicture() throws Exception {
		erp.logIn();
		ShareInfo cars = new ShareInfo();
		cars.setShareType("list_car");
		cars.setShareUrl("http://m.dealer.example/list/5");
		CWMTMultiplePictureActivity activity = Robolectric.buildActivity(CWMTMultiplePictureActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWMTMultiplePictureActivity.class)
						.putStringArrayListExtra("sharePhotos", new ArrayList<String>(Arrays.asList("/upload/1.jpg")))
						.putExtra("ShareInfo", cars).putExtra("shareText", "本店好车")).setup().get();
		activity.findViewById(R.id.tvTitleRight).performClick();
		ErpCalls.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvQq) != null);
		Dialog sheet = ShadowDialog.getLatestDialog();
		sheet.findViewById(R.id.tvQq).performClick();
		// With no option changed, the shareText extra from the intent is the text sent with the
		// picture.
		assertEquals("本店好车", ShareAction.lastShare.getText());

		((RadioButton) sheet.findViewById(R.id.rbCustom)).setChecked(true);
		((EditText) sheet.findViewById(R.id.etContent)).setText("周末特价");
		// After the custom option is checked and text is typed, a QZone tap sends the typed text
		// instead of the extra.
		sheet.findViewById(R.id.tvQzone).performClick();
		assertEquals(SHARE_MEDIA.QZONE, ShareAction.lastShare.getPlatform());
		assertEquals("周末特价", ShareAction.lastShare.getText());
	}
}
