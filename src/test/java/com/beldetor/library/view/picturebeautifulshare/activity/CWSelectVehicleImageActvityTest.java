/*
 * Runs the multi-picture share flow end to end under Robolectric. The share dialog for car 61
 * fetches its share page from CareShare/GetShareCareSingle, and the 多图 action opens
 * CWSelectVehicleImageActvity. That screen's second item is a generated image, which is decoded
 * with ZXing and must carry the returned shareUrl. ErpCalls provides the logged-in session and the
 * canned answer, and exposes the request that was sent.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.car.CarDetail;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.view.picturebeautifulshare.entity.SharePhotosInfo;
import com.beldetor.view.CommonShareDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** 多图 of a car's share: the pictures to share come with a QR code of the car's share page, checked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CWSelectVehicleImageActvityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theSharedPicturesCarryAQrCodeOfTheSharePage() throws Exception {
		erp.logIn();
		// The answer is registered before the dialog is built, because building the dialog leads
		// to this call being sent; its shareUrl is the text the QR code must carry.
		erp.answer("CareShare/GetShareCareSingle", "{\"shareId\":5,\"shareUrl\":\"http://m.example/car/61\",\"title\":\"宝马3系 好车\"}");
		CarDetail car = new CarDetail();
		car.setFldCarID(61);
		car.setFldCarName("宝马3系");
		car.setFldPic1("http://img.example/c1.jpg");
		CommonShareDialog share = Robolectric.buildActivity(CommonShareDialog.class, new Intent(RuntimeEnvironment.getApplication(),
				CommonShareDialog.class).putExtra("CarId", 61).putExtra("CarDetail", car).putExtra("ShareType", "single")).setup().get();
		EditText title = (EditText) share.findViewById(R.id.etShareText);
		// The title field filling in shows the answer has arrived; only then is the sent request
		// checked for carId 61 taken from the intent.
		ErpCalls.idleUntil(() -> title.getText().length() > 0);
		assertEquals(61, erp.sent("CareShare/GetShareCareSingle").getInt("carId"));
		GridView actions = (GridView) share.findViewById(R.id.gridViewBottom);
		// Finds the 多图 action by name rather than by a fixed position. If no action has that name,
		// nothing is clicked, getNextStartedActivity returns null, and the next line fails.
		for (int i = 0; i < actions.getAdapter().getCount(); i++) {
			if ("多图".equals(((DetailedAction) actions.getAdapter().getItem(i)).getName())) {
				actions.performItemClick(null, i, i);
			}
		}
		Intent next = shadowOf(share).getNextStartedActivity();
		assertEquals(CWSelectVehicleImageActvity.class.getName(), next.getComponent().getClassName());

		CWSelectVehicleImageActvity pictures = Robolectric.buildActivity(CWSelectVehicleImageActvity.class, next).setup().get();
		GridView grid = (GridView) pictures.findViewById(R.id.gridView);
		// Two items are expected: the car's one picture from fldPic1 and, at position 1, the QR
		// code image with image type 3.
		assertEquals(2, grid.getAdapter().getCount());
		SharePhotosInfo qr = (SharePhotosInfo) grid.getAdapter().getItem(1);
		assertEquals(3, qr.getImageType());
		Bitmap code = BitmapFactory.decodeFile(qr.getImagePath());
		int[] pixels = new int[code.getWidth() * code.getHeight()];
		code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
		// PURE_BARCODE tells ZXing the bitmap holds only the code, so the reader decodes it
		// directly without searching a larger image for it.
		assertEquals("http://m.example/car/61", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(
				code.getWidth(), code.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
		// The count in the title includes the QR image, so it reads 2.
		assertEquals("已选择2张图片", ((TextView) pictures.findViewById(R.id.tvTitle)).getText().toString());
	}
}
