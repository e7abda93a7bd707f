/*
 * Opens a stock car's detail with a stubbed detail reply and drives its bottom actions dialog. The
 * dialog's rows depend on the reply's status fields and on the rights codes the user logged in
 * with. actionsOf opens the page, waits for the actions button, and reopens the dialog until both
 * detail requests have been answered, so the rows reflect the final state. Other tests press the
 * back key against a seeded web history, and click the share dialog's targets with no share page
 * reply.
 */
package com.beldetor.activity.car.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.car.CarDetail;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.beldetor.view.CommonShareDialog;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * A stock car's detail: the actions its state and the user's rights allow, and what they send; the back key walks the
 * page's web history before it closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		// Each test starts with these two rights codes; tests that need other actions log in again
		// with their own codes.
		erp.logIn("0204_btn21", "0204_btn20");
	}

	/**
	 * Returns the actions grid for a car whose detail reply is the given JSON, after checking that
	 * the detail was requested for that car's id.
	 */
	private GridView actionsOf(int carId, String detail) throws Exception {
		erp.answer("CarMange/GetCarsDetail", detail);
		VehicleDetailActivity activity = Robolectric.buildActivity(VehicleDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity.class).putExtra("id", carId)).setup().get();
		View actions = activity.findViewById(R.id.ivAdd);
		// The actions button becomes visible only once the first detail reply is handled, so
		// waiting on it puts the id check after the first load.
		ErpCalls.idleUntil(() -> actions.getVisibility() == View.VISIBLE);
		assertEquals(carId, erp.sent("CarMange/GetCarsDetail").getInt("fldCarID"));
		// The page asks for its detail in onCreate and again in onResume, and each reply closes the
		// actions' dialog: it is opened again until both are asked and it shows its rows.
		DetailBottomActionDialog.bottomActionDialog = null;
		// Clicking only when the dialog is missing or hidden avoids stacking a second dialog over
		// one that is showing.
		ErpCalls.idleUntil(() -> {
			if (DetailBottomActionDialog.bottomActionDialog == null || !DetailBottomActionDialog.bottomActionDialog.isShowing()) {
				actions.performClick();
			}
			// A grid with children means the rows are laid out, not just that the adapter holds
			// them.
			return erp.count("CarMange/GetCarsDetail") == 2 && actionGrid().getChildCount() > 0;
		});
		return actionGrid();
	}

	private static GridView actionGrid() {
		// Reads the dialog through its static field, so it returns whichever actions dialog was
		// created last.
		return (GridView) DetailBottomActionDialog.bottomActionDialog.findViewById(R.id.gridViewBottom);
	}

	@Test
	public void aPublishedCarIsRecommendedFromItsActions() throws Exception {
		erp.answer("UsedCarPublish/IsRecommend", "1");
		GridView grid = actionsOf(31, "{\"fldCarID\":31,\"isRemoved\":\"0\",\"fldCarInfoStatus\":\"0,1,2,3,4,5,6\",\"commonStatus\":1,"
				+ "\"fldPublish2WEB\":1,\"fldAddSellPriceStatus\":\"1\",\"fldIsRecommend\":0}");

		// With these status fields and the setup's rights codes, two actions are offered and the
		// second is 推荐.
		assertEquals(2, grid.getAdapter().getCount());
		View recommend = grid.getChildAt(1);
		assertEquals("推荐", ((TextView) recommend.findViewById(R.id.tvBottom)).getText().toString());
		grid.performItemClick(recommend, 1, 0);
		// Recommending asks for confirmation first; only the positive button sends the request
		// checked below.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// The recommend call sends the id as carID, not as fldCarID like the detail call.
		assertEquals(31, erp.sent("UsedCarPublish/IsRecommend").getInt("carID"));
	}

	@Test
	public void theGroupAppCertifiesAStockCarAndOffersTheMakersCertification() throws Exception {
		// With these rights codes and a car that is neither certified nor maker-certified, the
		// rows are the maker's certification first and the group certification second.
		erp.logIn("0201_btn17", "0201_btn105");
		erp.answer("VehicleDetection/ConfirmLegalizeByCarId", "1");
		GridView grid = actionsOf(32, "{\"fldCarID\":32,\"isRemoved\":\"0\",\"fldCarInfoStatus\":\"0,1,2,3,4,5,6\",\"commonStatus\":1,"
				+ "\"fldPublish2WEB\":0,\"isLegalize\":0,\"fldManufacturerCertification\":0}");

		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("厂家认证", ((TextView) grid.getChildAt(0).findViewById(R.id.tvBottom)).getText().toString());
		View certify = grid.getChildAt(1);
		assertEquals("广汇认证", ((TextView) certify.findViewById(R.id.tvBottom)).getText().toString());
		grid.performItemClick(certify, 1, 0);
		// The confirmation text is compared exactly, punctuation included.
		assertEquals("亲，你确定去广汇认证吗?", ErpCalls.alertMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		assertEquals(32, erp.sent("VehicleDetection/ConfirmLegalizeByCarId").getInt("carID"));
		assertEquals("已广汇认证", ErpCalls.alertAfterReply());
	}

	@Test
	public void aCarWithoutInfoStatusStillOffersItsActions() throws Exception {
		erp.logIn("0201_btn08");
		// The reply has no fldCarInfoStatus at all; the page must still build its actions, here a
		// single edit row under this rights code.
		GridView grid = actionsOf(33, "{\"fldCarID\":33,\"isRemoved\":\"0\",\"commonStatus\":1,\"fldPublish2WEB\":0}");

		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("编辑", ((TextView) grid.getChildAt(0).findViewById(R.id.tvBottom)).getText().toString());
	}

	@Test
	public void theBackKeyWalksTheWebHistoryAndOtherKeysLeaveThePage() throws Exception {
		erp.answer("CarMange/GetCarsDetail", "{\"fldCarID\":34,\"isRemoved\":\"0\",\"fldCarInfoStatus\":\"0,1,2,3,4,5,6\",\"commonStatus\":1}");
		VehicleDetailActivity activity = Robolectric.buildActivity(VehicleDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity.class).putExtra("id", 34)).setup().get();
		erp.request("CarMange/GetCarsDetail");
		ErpCalls.idleAWhile();
		// A key other than back must leave the page open.
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertFalse(activity.isFinishing());

		WebView web = (WebView) activity.findViewById(R.id.wvDetail);
		// The page's current URL is its detail page. It is pushed first so that going back can
		// land on it.
		String detail = web.getUrl();
		ShadowWebView history = shadowOf((android.webkit.WebView) web.getView());
		history.pushEntryToHistory(detail);
		history.pushEntryToHistory("file:///android_asset/Html.bundle/a.html");
		history.pushEntryToHistory("file:///android_asset/Html.bundle/a.html#top");
		// History is now detail, a.html, a.html#top, b.html. The first back goes to a.html#top and
		// the second goes past a.html to the detail page, so in this history the entry differing
		// only by its fragment is passed over.
		history.pushEntryToHistory("file:///android_asset/Html.bundle/b.html");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// onKeyDown returns true for a back press that it consumes by stepping back in the web
		// history.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("file:///android_asset/Html.bundle/a.html#top", web.getUrl());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(detail, web.getUrl());
		assertFalse(activity.isFinishing());
		// With only the detail page left in the history, back closes the page.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aCarsShareTargetsShareNothingWithoutTheSharePage() throws Exception {
		// Cleared first, so a share left over from an earlier test cannot meet the null check
		// below.
		ShareAction.lastShare = null;
		CommonShareDialog share = Robolectric.buildActivity(CommonShareDialog.class, new Intent(RuntimeEnvironment.getApplication(), CommonShareDialog.class)
				.putExtra("CarId", 35).putExtra("CarDetail", new CarDetail()).putExtra("ShareType", "single")).setup().get();
		erp.request("CareShare/GetShareCareSingle");
		ErpCalls.idleAWhile();

		GridView targets = (GridView) share.findViewById(R.id.gridViewBottom);
		// No reply is stubbed for the share page request, so each of the first four targets must
		// share nothing and leave the dialog open.
		for (int i = 0; i < 4; i++) {
			targets.performItemClick(null, i, i);
		}
		assertNull(ShareAction.lastShare);
		assertFalse(share.isFinishing());
	}
}
