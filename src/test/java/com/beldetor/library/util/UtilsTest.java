/*
 * Pins down the behaviour of the Utils helpers that forms, lists and dialogs call: validation,
 * tolerant conversion, price and date formatting, answer parsing, md5, the alert variants and the
 * version check. The ErpCalls rule supplies the fake server that checkVersion posts to. The dialog
 * tests read Robolectric's latest dialog and toast, and idle the main looper before checking
 * callbacks.
 */
package com.beldetor.library.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.beldetor.ErpCalls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void validationRulesThatFormsRelyOn() {
		// the server's "null" text is not a value for the address and date fields
		assertFalse(Utils.stringIsFormat("null"));
		assertTrue(Utils.stringIsFormat("R01"));
		// One empty value makes the whole set invalid.
		assertFalse(Utils.paramsAllIsValid("R01", "", "S05"));
		assertTrue(Utils.paramsAllIsValid("R01", "大区", "S05", "门店"));
		// a deal price may have decimals but no letters
		assertTrue(Utils.isNumeric("12.5"));
		assertFalse(Utils.isNumeric("12a"));
		// An empty array counts as invalid.
		assertFalse(Utils.arrayIsValid(new String[0]));
		assertTrue(Utils.objectIsValid(3));
	}

	@Test
	public void conversionsFallBackInsteadOfThrowing() {
		// Text that is not a number gives 0. A fraction is dropped rather than rounded, so "12.7"
		// gives 12.
		assertEquals(0, Utils.toNumeric("abc"));
		assertEquals(12, Utils.toNumeric("12.7"));
		// no value stays no value for the callers that test for null
		assertNull(Utils.toInteger(null));
		// Blank text, even a single space, counts as no value.
		assertNull(Utils.toInteger(" "));
		assertEquals(Integer.valueOf(3), Utils.toInteger("3"));
		assertNull(Utils.toFloat(""));
		assertEquals(2.5f, Utils.toFloat("2.5"), 0f);
		assertEquals(1587109515L, Utils.toLong("1587109515"));
		assertEquals("车牌未录入", Utils.toString(null, "车牌未录入"));
		// The year is read from the leading digits of a model-year label.
		assertEquals(2018, Utils.formatCarYear("2018款"));
		// getResultCode returns the numeric data value, 123 here, and 0 when data is absent.
		assertEquals(123, StringUtils.getResultCode("{\"code\":0,\"data\":123}"));
		assertEquals(0, StringUtils.getResultCode("{\"code\":0}"));
	}

	@Test
	public void pricesAndMileageAreShownInTenThousands() {
		// Amounts are divided by 10000 and shown with two decimals: 123456 / 10000 = 12.3456,
		// shown as "12.35". A null amount reads as "0.00".
		assertEquals("12.35", Utils.floatPrice(123456f));
		assertEquals("0.00", Utils.floatPrice((Float) null));
		assertEquals("12.35", Utils.floatPrice("123456"));
		// floatPrice2 keeps one decimal: 123000 / 10000 = 12.3.
		assertEquals("12.3", Utils.floatPrice2(123000f));
		// formatAmount also divides by 10000: 12345 gives 1.2345, shown as "1.23". Empty input
		// stays empty.
		assertEquals("1.23", Utils.formatAmount("12345"));
		assertEquals("", Utils.formatAmount(""));
		// For null, floatIsNull gives "" while isNullFloat gives "0".
		assertEquals("", Utils.floatIsNull(null));
		assertEquals("0", Utils.isNullFloat(null));
	}

	@Test
	public void datesAreReadInTheFormsTheServerSends() {
		// callers compare the empty result with == ""
		assertSame("", Utils.formatDateString(null));
		// Date-time text is cut to its date part, and text that is not a date comes back
		// unchanged.
		assertEquals("2020-01-02", Utils.formatDateString("2020-01-02 10:00:00"));
		assertEquals("LSVAB4180E2123456", Utils.formatDateString("LSVAB4180E2123456"));
		// ISO text with a "T" is reduced to year and month.
		assertEquals("2018-05", Utils.formatSeriousDateString2("2018-05-01T00:00:00", false));
		assertEquals("2018/05/01", Utils.dateSplit("2018-05-01 00:00:00"));
		// getDateStr adds days across a month end: 30 January plus 3 days is 2 February.
		assertEquals("2024-02-02", Utils.getDateStr("2024-01-30", 3));
		assertTrue(Utils.getTime("2024-01-02 10:30") > Utils.getTime("2024-01-02 10:00"));
		// Text that cannot be parsed gives 0 instead of throwing.
		assertEquals(0, Utils.getTime("not a date"));
		assertEquals("2018年05月", Utils.dateToString("yyyy年MM月", "2018-05-01"));
		// a one-sided range still gives a start and an end
		assertArrayEquals(new String[] { "", "2024-01-02" }, Utils.breakUpAaray(",2024-01-02".split(",")));
		// String.split drops the trailing empty piece, so this input has one element. breakUpAaray
		// pads the missing end with "".
		assertArrayEquals(new String[] { "2024-01-01", "" }, Utils.breakUpAaray("2024-01-01,".split(",")));
	}

	@Test
	public void resultDataAndSignature() {
		assertEquals("88", Utils.parseDataFromResult("{\"code\":0,\"data\":\"88\"}"));
		// Missing data and text that is not JSON both give null.
		assertNull(Utils.parseDataFromResult("{\"code\":0}"));
		assertNull(Utils.parseDataFromResult("<html>"));
		// md5 returns upper-case hex, and the Sign header comparisons lower-case it.
		assertEquals("900150983CD24FB0D6963F7D28E17F72", Utils.md5("abc"));
	}

	@Test
	public void alertsShowAndReportTheChoice() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final StringBuilder calls = new StringBuilder();

		Utils.alert(activity, "保存成功", new Utils.AlertCallback() {
			@Override
			public void afterAlert() {
				calls.append("after;");
			}
		});
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("保存成功", shadowOf(alert).getMessage().toString());
		// Clicks are checked only once, in the combined calls string after the main looper has
		// idled below.
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Utils.fullAlert(activity, "确认退出？", new Utils.AlertFullCallback() {
			@Override
			public void okAlert() {
				calls.append("ok;");
			}

			@Override
			public void cancelAlert() {
				calls.append("cancel;");
			}
		});
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		Utils.forceAlert(activity, "补丁更新成功", new Utils.AlertCallback() {
			@Override
			public void afterAlert() {
				calls.append("forced;");
			}
		});
		// forceAlert's dialog cannot be cancelled. No button is pressed, so "forced;" never
		// appears in calls.
		assertFalse(shadowOf(ShadowAlertDialog.getLatestDialog()).isCancelable());
		// Running all work posted to the main thread makes sure every callback from the clicks has
		// happened before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("after;cancel;", calls.toString());

		Utils.toast(activity, "已保存");
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
		// createNotCanceledDialog returns its dialog without showing it.
		assertFalse(Utils.createNotCanceledDialog(activity, "加载中...").isShowing());
	}

	@Test
	public void checkVersionOffersTheNewVersionOrSaysItIsCurrent() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// An answer with update true makes checkVersion show an offer that names the new version.
		// Its positive button then opens the store page for this package.
		erp.server.answer("/api/Mobile/VerifyVersion", "{\"code\":0,\"data\":{\"update\":true,\"newVersion\":\"5.1\"}}");
		Utils.checkVersion(activity, false);
		ErpCalls.idleUntil(() -> ShadowAlertDialog.getLatestDialog() != null);
		AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("5.1"));
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
		// The request sends the installed version name as version.
		assertEquals(DeviceUtils.getCurrVersionName(activity),
				new org.json.JSONObject(erp.server.requests().get(0).body).getString("version"));

		// With update false and true as the second argument, checkVersion says through a toast
		// that the version is current.
		erp.server.answer("/api/Mobile/VerifyVersion", "{\"code\":0,\"data\":{\"update\":false}}");
		Utils.checkVersion(activity, true);
		ErpCalls.idleUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
	}
}
