/*
 * Tests the settings screen after erp.logIn() and a seeded database. setUp saves one CarBrand, one
 * CarRegion and a cached file, so logging out and clearing the cache can be told apart by what
 * survives. The H5 upgrade tests write a zip into the answer folder and offer it through
 * VerifyVersion. They then wait for the version text to change before checking the unzipped files
 * and the static HtmlUtils.ASSETS_FILE, which they restore in finally. Other tests cover the
 * change-password row and a refused certification update.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.CarBrand;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.jpush.PushConfigUtils;
import com.beldetor.util.html.HtmlUtils;
import com.lidroid.xutils.DbUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.jpush.android.api.JPushInterface;

/** The "我的" screen: its rows, logging out (which also clears the push alias and tags), clearing the cache, and upgrading the H5 package. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * The answer folder is under target so the H5 tests can write their zips into it. Each zip is
	 * placed at host and path under it, for example h5.example/pkg/Html.bundle.zip for the offered
	 * download URL.
	 */
	private final File answers = new File("target/answers/settings");
	@Rule
	public final ErpCalls erp = new ErpCalls(answers);
	private DbUtils db;
	private File cached;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		// Databases.create opens the app's database so the test can seed rows. Logging out must
		// empty the brands, while clearing the cache must keep the brand and empty the regions.
		db = Databases.create(RuntimeEnvironment.getApplication());
		db.save(new CarBrand(3, "宝马", "B"));
		db.save(new CarRegion("", "1", "华东大区"));
		// This file sits in the cache folder under PathConst.rootPath; both logging out and
		// clearing the cache must delete it.
		cached = new File(PathConst.rootPath, "cache/photo.jpg");
		cached.getParentFile().mkdirs();
		cached.createNewFile();
	}

	@Test
	public void loggingOutForgetsTheUserAndItsDataAndOpensTheLoginScreenOnANewTask() throws Exception {
		// the push alias and tags that the login gave
		new PushConfigUtils(RuntimeEnvironment.getApplication()).setTagAndAlias(PermissionUtils.account, PermissionUtils.totalPermission);
		// The idle lets the alias and tags settle. Seeing alias u7 confirms they were set before
		// logout, so their later clearing means something.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("u7", JPushInterface.getAlias());
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(R.id.tvExit).performClick();
		// The exit row asks for confirmation, and only its positive button logs out.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Logout work posted to the looper must run before the checks; the test allows 600 ms of
		// looper time for it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		assertNull(LoginService.getCurrentUser(setting));
		assertNull(PermissionUtils.account);
		assertTrue(db.findAll(CarBrand.class).isEmpty());
		assertFalse(cached.exists());
		Intent next = shadowOf(setting).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TASK starts the login screen on a fresh task, so the back key cannot
		// return to the logged-in screens.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
		assertTrue(setting.isFinishing());
		// An empty alias and no tags show that the user's push registration was cleared along with
		// the login.
		assertEquals("", JPushInterface.getAlias());
		assertTrue(JPushInterface.getTags().isEmpty());
	}

	@Test
	public void clearingTheCacheKeepsTheLoginAndTheBrandsButEmptiesTheRest() throws Exception {
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(R.id.rlClearCache).performClick();

		// Clearing the cache must leave the login from setUp in place.
		assertNotNull(LoginService.getCurrentUser(setting));
		assertEquals(1, db.findAll(CarBrand.class).size());
		assertTrue(db.findAll(CarRegion.class).isEmpty());
		assertFalse(cached.exists());
	}

	@Test
	public void theChangePasswordRowShowsItsCaptionAndOpensItsScreen() {
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		RelativeLayout row = (RelativeLayout) setting.findViewById(R.id.rlChangePwd);

		// A non-zero height shows that the row is laid out and visible; its first child holds the
		// caption.
		assertTrue(row.getHeight() > 0);
		assertEquals("修改密码", ((TextView) row.getChildAt(0)).getText().toString());
		row.performClick();
		assertEquals(ChangePasswordActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theH5PackageTheServerOffersIsDownloadedUnzippedAndShown() throws Exception {
		// The zip has an explicit folder entry and one page whose content carries version 9, so
		// the unzipped file proves the new package was used.
		File zip = new File(answers, "h5.example/pkg/Html.bundle.zip");
		zip.getParentFile().mkdirs();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("Html.bundle/"));
		out.putNextEntry(new ZipEntry("Html.bundle/index.html"));
		out.write("<html>9</html>".getBytes(StandardCharsets.UTF_8));
		out.close();
		erp.server.answer("/api/Mobile/VerifyVersion", "{\"code\":0,\"data\":{\"update\":true,\"newVersion\":\"9\","
				+ "\"downloadUrl\":\"http://h5.example/pkg/Html.bundle.zip\"}}");
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		TextView version = (TextView) setting.findViewById(R.id.tvHtmlVersionName);
		// Before the upgrade the row shows version 1, which is also the version the check must
		// send.
		assertEquals("1", version.getText().toString());
		try {
			setting.findViewById(R.id.rlHtmlVersion).performClick();
			// The version text turning to 9 marks the end of the download, unzip and update, so
			// the test waits for that change.
			ErpCalls.idleUntil(() -> "9".equals(version.getText().toString()));

			JSONObject asked = new JSONObject(erp.server.requests().get(0).body);
			assertEquals("1", asked.getString("version"));
			// The test expects type 3 in the version check.
			assertEquals(3, asked.getInt("type"));
			assertEquals("9", version.getText().toString());
			File page = new File(PathConst.htmlPath, "Html.bundle/index.html");
			assertEquals("<html>9</html>", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
			// After the upgrade, pages load from the unzipped folder under PathConst.htmlPath
			// instead of from the assets.
			assertEquals("file://" + PathConst.htmlPath + "Html.bundle/", HtmlUtils.ASSETS_FILE);
		} finally {
			// ASSETS_FILE is static, so it is reset even when an assertion fails. Otherwise later
			// tests in the same run, such as ChartActivityTest's path check, would see the
			// downloaded folder.
			HtmlUtils.ASSETS_FILE = "file:///android_asset/Html.bundle/";
		}
	}

	@Test
	public void aCertificationTheServerRefusesIsNotStored() throws Exception {
		// The update is answered with 0, and the test expects the screen to show 修改失败 and keep the
		// old value.
		erp.answer("User/UpdateUserInfo", "0");
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		TextView certified = (TextView) setting.findViewById(R.id.tvPGSInput);
		// The tag is set before the text because the text change sends the update, and the test
		// expects isCerti 1, taken from the tag.
		certified.setTag(1);
		certified.setText("有");
		ErpCalls.idleUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));

		assertEquals(1, erp.sent("User/UpdateUserInfo").getInt("isCerti"));
		assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
		// The account must keep isCerti 0 and no certification name, as it was before the attempt.
		assertEquals(0, PermissionUtils.account.getIsCerti());
		assertNull(PermissionUtils.account.getIsCertiName());
	}

	@Test
	public void anH5PackageWhoseFilesHaveNoFolderEntriesIsUnzippedToo() throws Exception {
		// This zip holds only a file entry, with no Html.bundle/ or js/ folder entries, so the
		// unzip must create the parent folders itself.
		File zip = new File(answers, "h5.example/flat/Html.bundle.zip");
		zip.getParentFile().mkdirs();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("Html.bundle/js/app.js"));
		out.write("var v = 9;".getBytes(StandardCharsets.UTF_8));
		out.close();
		erp.server.answer("/api/Mobile/VerifyVersion", "{\"code\":0,\"data\":{\"update\":true,\"newVersion\":\"9\","
				+ "\"downloadUrl\":\"http://h5.example/flat/Html.bundle.zip\"}}");
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		TextView version = (TextView) setting.findViewById(R.id.tvHtmlVersionName);
		try {
			setting.findViewById(R.id.rlHtmlVersion).performClick();
			// As in the other upgrade test, the version text turning to 9 marks the end of
			// download and unzip.
			ErpCalls.idleUntil(() -> "9".equals(version.getText().toString()));

			File script = new File(PathConst.htmlPath, "Html.bundle/js/app.js");
			assertEquals("var v = 9;", new String(Files.readAllBytes(script.toPath()), StandardCharsets.UTF_8));
			assertEquals("file://" + PathConst.htmlPath + "Html.bundle/", HtmlUtils.ASSETS_FILE);
		} finally {
			HtmlUtils.ASSETS_FILE = "file:///android_asset/Html.bundle/";
		}
	}
}
