package com.beldetor.util.common.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page opened in the common web screen: the back key steps back one page, and a pull reloads the page. */
@RunWith(RobolectricTestRunner.class)
public class CommonX5WebActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	private static final String HTML = "file:///android_asset/Html.bundle/Html/";

	private CommonX5WebActivity open() {
		erp.logIn();
		return Robolectric.buildActivity(CommonX5WebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CommonX5WebActivity.class).putExtra("url", HTML + "Index.html")).setup().get();
	}

	private static WebView pages(CommonX5WebActivity page) {
		return (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webviewDetail)).getView();
	}

	@Test
	public void theBackKeyStepsBackOnePageAndStays() {
		CommonX5WebActivity page = open();
		WebView pages = pages(page);
		shadowOf(pages).pushEntryToHistory(HTML + "Index.html");
		shadowOf(pages).pushEntryToHistory(HTML + "Search.html");

		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(HTML + "Index.html", pages.getUrl());
		assertFalse(page.isFinishing());
	}

	@Test
	public void aPullReloadsThePageAndStopsTheSpinner() {
		CommonX5WebActivity page = open();
		SwipeRefreshLayout swiper = (SwipeRefreshLayout) page.findViewById(R.id.swiper);
		swiper.setRefreshing(true);

		page.onRefresh();
		assertEquals(1, shadowOf(pages(page)).getReloadInvocations());
		assertFalse(swiper.isRefreshing());
	}
}
