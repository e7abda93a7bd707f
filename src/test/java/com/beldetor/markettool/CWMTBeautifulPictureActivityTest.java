/*
 * Runs the beautiful-picture editor and its share screen against the ErpCalls server. The first
 * test loads template 31, waits for the car data to show and saves; the saved file must be as wide
 * as the layout box and red at the centre of the car view. The share screen then posts a /v1/Share
 * record, sends the file through a chooser as a FileProvider URI, and reports the outcome to
 * /v1/Share/8. The second test checks the query sent when the first theme is tapped.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldetor.ErpCalls;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;

/**
 * 美图: a car picture laid out on the first recommended template is saved as a picture, and the
 * picture is shared with a share record of the template (/v1/Share), whose target is sent back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CWMTBeautifulPictureActivityTest {
	/**
	 * The template is stored as escaped JSON because it sits as the string value temData inside
	 * another JSON answer. Each \\\" in the source is \" in the answer, which the outer JSON turns
	 * into a plain quote. Sizes are in template units: a 750x1334 background, a 690x518 car
	 * picture at (30, 260), then brand, price and firstPlateDate text boxes.
	 */
	private static final String TEMPLATE = "{\\\"imageList\\\":[{\\\"viewType\\\":\\\"background\\\",\\\"width\\\":\\\"750\\\",\\\"height\\\":\\\"1334\\\","
			+ "\\\"offsetToLeft\\\":\\\"0\\\",\\\"offsetToTop\\\":\\\"0\\\"},{\\\"viewType\\\":\\\"carIcon\\\",\\\"width\\\":\\\"690\\\",\\\"height\\\":\\\"518\\\","
			+ "\\\"offsetToLeft\\\":\\\"30\\\",\\\"offsetToTop\\\":\\\"260\\\"}],\\\"textList\\\":["
			+ "{\\\"viewType\\\":\\\"brand\\\",\\\"textColor\\\":\\\"#FFFFFF\\\",\\\"textSize\\\":\\\"44\\\",\\\"width\\\":\\\"690\\\",\\\"height\\\":\\\"60\\\",\\\"offsetToLeft\\\":\\\"30\\\",\\\"offsetToTop\\\":\\\"820\\\"},"
			+ "{\\\"viewType\\\":\\\"price\\\",\\\"textColor\\\":\\\"#FFD54F\\\",\\\"textSize\\\":\\\"40\\\",\\\"width\\\":\\\"690\\\",\\\"height\\\":\\\"60\\\",\\\"offsetToLeft\\\":\\\"30\\\",\\\"offsetToTop\\\":\\\"900\\\"},"
			+ "{\\\"viewType\\\":\\\"firstPlateDate\\\",\\\"textColor\\\":\\\"#FFFFFF\\\",\\\"textSize\\\":\\\"30\\\",\\\"width\\\":\\\"690\\\",\\\"height\\\":\\\"200\\\",\\\"offsetToLeft\\\":\\\"30\\\",\\\"offsetToTop\\\":\\\"980\\\"}]}";
	private final File answers = new File("target/answers/beauty");

	@Rule
	public final ErpCalls erp = new ErpCalls(answers);

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		// As on a device, the public picture folders lie in the external storage the app's FileProvider serves.
		ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
		// The background and car images are a tenth of the template's sizes (75x133 against
		// 750x1334, 69x52 against 690x518). They are registered blue and red, so the car can be
		// told apart from the background in the saved file.
		erp.picture("img.example/bg.png", Color.BLUE, 75, 133);
		erp.picture("img.example/car.png", Color.RED, 69, 52);
	}

	@Test
	public void theComposedPictureIsSavedAndShared() throws Exception {
		// With an empty list of used types, the template used is the first one /v1/Beauty returns,
		// beautyId 31.
		erp.server.answer("/v1/BeautyType/Used", "{\"code\":200,\"message\":\"\",\"result\":[]}");
		erp.server.answer("/v1/Beauty", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"beautyId\":31,\"typeId\":2,"
				+ "\"temImg\":\"http://img.example/bg.png\",\"temData\":\"" + TEMPLATE + "\"}],\"hasNextPage\":false}}");
		// shareId 8 names the record that the share target is reported to later, at /v1/Share/8.
		erp.server.answer("/v1/Share", "{\"code\":200,\"message\":\"\",\"result\":{\"shareId\":8,\"link\":\"http://m.example/s/8\"}}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CWMTBeautifulPictureActivity.class)
				.putExtra("beautifulPictureUrl", "http://img.example/car.png").putExtra("carShareUrl", "http://m.example/car/5")
				.putExtra("carShareDetails", "宝马3系 2019款").putExtra("carName", "宝马3系").putExtra("carPrice", "18.8万")
				.putExtra("carIntro", "2019年上牌");
		CWMTBeautifulPictureActivity editor = Robolectric.buildActivity(CWMTBeautifulPictureActivity.class, intent).setup().visible().get();
		TextView brand = (TextView) editor.findViewById(R.id.tvCarBrand);
		// The brand text appearing shows the extras have been applied; idleAWhile then lets the
		// remaining queued work run before saving.
		ErpCalls.idleUntil(() -> "宝马3系".equals(brand.getText().toString()));
		ErpCalls.idleAWhile();

		editor.findViewById(R.id.tvSave).performClick();
		// Saving starts the share screen and passes tabId 31, the template's beautyId, along with
		// the saved file's path.
		Intent toShare = shadowOf(editor).getNextStartedActivity();
		assertEquals(CWMTBeautifulPictureShareActivity.class.getName(), toShare.getComponent().getClassName());
		assertEquals(31, toShare.getIntExtra("tabId", 0));
		String path = toShare.getStringExtra("beautifulPicturePath");
		Bitmap saved = BitmapFactory.decodeFile(path);
		View box = editor.findViewById(R.id.llBox);
		View car = editor.findViewById(R.id.czvCarPhoto);
		// Subtracting the box's window position from the car view's gives the car's offset inside
		// the box, and adding half the car's size gives its centre. The saved bitmap is as wide as
		// the box, so that point lies in the bitmap's coordinates.
		int[] boxAt = new int[2];
		int[] carAt = new int[2];
		box.getLocationInWindow(boxAt);
		car.getLocationInWindow(carAt);
		assertEquals(box.getWidth(), saved.getWidth());
		assertEquals(Color.RED, saved.getPixel(carAt[0] - boxAt[0] + car.getWidth() / 2, carAt[1] - boxAt[1] + car.getHeight() / 2));

		// Setting up the share screen sends the /v1/Share record without any click.
		Activity share = Robolectric.buildActivity(CWMTBeautifulPictureShareActivity.class, toShare).setup().get();
		ErpCalls.idleUntil(() -> erp.lastAt("/v1/Share") != null);
		JSONObject record = new JSONObject(erp.lastAt("/v1/Share").body);
		// tableId carries the template id as a string, and shareType is 3.
		assertEquals("31", record.getString("tableId"));
		assertEquals(3, record.getInt("shareType"));
		ErpCalls.idleAWhile();
		share.findViewById(R.id.ivToShare).performClick();
		// The share button starts a chooser for a result. The send intent inside it must carry the
		// saved file as a content URI from the app's FileProvider authority.
		Intent chooser = shadowOf(share).getNextStartedActivityForResult().intent;
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		assertEquals(FileProvider.getUriForFile(share, "com.beldetor.group.guanghui.fileprovider", new File(path)), streams.get(0));
		// Returning RESULT_OK from the chooser makes the screen report to /v1/Share/8, and the
		// body must hold shareTarget "1".
		shadowOf(share).receiveResult(chooser, Activity.RESULT_OK, null);
		ErpCalls.idleUntil(() -> erp.lastAt("/v1/Share/8") != null);
		assertTrue(erp.lastAt("/v1/Share/8").body.contains("\"shareTarget\":\"1\""));
	}

	@Test
	public void theRecommendedThemeAsksForTemplatesOfNoType() throws Exception {
		// One used type is returned here, and the wait below expects two theme rows.
		erp.server.answer("/v1/BeautyType/Used", "{\"code\":200,\"message\":\"\",\"result\":[{\"typeId\":2,\"name\":\"节日\"}]}");
		erp.server.answer("/v1/Beauty", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"beautyId\":31,\"typeId\":2,"
				+ "\"temImg\":\"http://img.example/bg.png\",\"temData\":\"" + TEMPLATE + "\"}],\"hasNextPage\":false}}");
		// Only the car photo URL is passed; the car's text extras are left out in this test.
		CWMTBeautifulPictureActivity editor = Robolectric.buildActivity(CWMTBeautifulPictureActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWMTBeautifulPictureActivity.class)
						.putExtra("beautifulPictureUrl", "http://img.example/car.png")).setup().visible().get();
		RecyclerView themes = (RecyclerView) editor.findViewById(R.id.rvThemeList);
		// Waits for both rows and the first /v1/Beauty request, so the tap below gives the second
		// request that is counted next.
		ErpCalls.idleUntil(() -> themes.getChildCount() == 2 && erp.lastAt("/v1/Beauty") != null);
		ErpCalls.idleAWhile();

		// 推荐, the first theme, asks for the recommended templates, which carry no type.
		themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle).performClick();
		// Counting the /v1/Beauty requests, rather than reading only the latest, proves the tap
		// sent a new one.
		ErpCalls.idleUntil(() -> erp.server.requests().stream().filter(r -> r.path.equals("/v1/Beauty")).count() == 2);
		String query = erp.lastAt("/v1/Beauty").query;
		// The recommended query keeps DataState=normal and leaves the TypeId parameter out
		// entirely.
		assertTrue(query.contains("DataState=normal"));
		assertFalse(query.contains("TypeId"));
	}
}
