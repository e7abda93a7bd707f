/*
 * Builds the marketing tool entry without extras and taps each tile in turn, checking the screen
 * it starts; the beauty list tile must also pass 1 as the int ShareInfo extra. The broker-sales
 * test fills the web view history with five pages. It then checks that hardware back steps back
 * one entry at a time, while the header back skips the pages that share the current path.
 */
package com.beldetor.markettool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.markettool.CWMTBeautyListActvity;
import com.beldetor.markettool.CWMTPosterListActvity;
import com.beldetor.markettool.CWSharedLibraryVehicleActivity;
import com.beldetor.markettool.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The marketing tool's entry, started by the host with no extras: each tile opens its screen; 经纪人帮卖's header back goes
 * to the nearest earlier page with another path.
 */
@RunWith(RobolectricTestRunner.class)
public class CWMTMarketingToolActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void eachTileOpensItsScreen() {
		erp.logIn();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		CWMTMarketingToolActivity tool = Robolectric.buildActivity(CWMTMarketingToolActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWMTMarketingToolActivity.class)).setup().get();
		assertEquals("分享在库车", ((TextView) tool.findViewById(R.id.llPhotosShare).findViewById(R.id.tvName)).getText().toString());

		int[] tiles = { R.id.llCreativePosters, R.id.llPhotosShare, R.id.llSharePictures, R.id.llAgentSelling };
		Class<?>[] screens = { CWMTPosterListActvity.class, CWSharedLibraryVehicleActivity.class, CWMTBeautyListActvity.class,
				CWMTAgentSellingActvity.class };
		// Each tap's started intent is taken off the queue, so the next check sees only the next
		// tile's screen.
		for (int i = 0; i < tiles.length; i++) {
			tool.findViewById(tiles[i]).performClick();
			Intent next = shadowOf(tool).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			if (screens[i] == CWMTBeautyListActvity.class) {
				assertEquals(1, next.getIntExtra("ShareInfo", 0));
			}
		}
		// Starting the tile screens leaves the entry running.
		assertEquals(false, tool.isFinishing());
	}

	@Test
	public void theBrokerSalesHeaderBackGoesToTheNearestEarlierPageWithAnotherPath() {
		erp.logIn();
		CWMTAgentSellingActvity selling = Robolectric.buildActivity(CWMTAgentSellingActvity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWMTAgentSellingActvity.class)).setup().get();
		// The SDK web view wraps a platform WebView, and the test fills and reads that view's
		// history through its shadow.
		WebView pages = (WebView) ((com.tencent.smtt.sdk.WebView) selling.findViewById(R.id.wvDetail)).getView();
		String html = "file:///android_asset/Html.bundle/Html/Broker/";
		// The two Stat pages differ only in their fragment, so they share a path, while Detail and
		// Photo each have their own.
		for (String page : new String[] {"Index.html", "Stat.html#day", "Stat.html#month", "Detail.html", "Photo.html"}) {
			shadowOf(pages).pushEntryToHistory(html + page);
		}
		// Two hardware back presses, each a down and up pair, go back one entry each: Photo to
		// Detail, then to Stat.html#month.
		for (int i = 0; i < 2; i++) {
			selling.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			selling.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		assertEquals(html + "Stat.html#month", pages.getUrl());

		// From Stat.html#month the header back passes over Stat.html#day, which has the same path,
		// and lands on Index.html, the nearest page with another path.
		selling.findViewById(R.id.ivTitleBack).performClick();
		assertEquals(html + "Index.html", pages.getUrl());
		// Going back inside the page keeps the activity open.
		assertFalse(selling.isFinishing());
	}
}
