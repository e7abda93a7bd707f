/*
 * Checks that the reports screen, started with no extras after erp.logIn(), loads a local HTML
 * page. Its query string must carry the hierarchy, region id and name, sub id, session and user id
 * of the saved login, which is why the test reads each parameter from the parsed URI.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reports tab: the report page of the user's hierarchy, region and shop. */
@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void thePageCarriesTheUsersHierarchyRegionShopAndSession() {
		erp.logIn();
		// the main frame's tab starts it with no extras
		ChartActivity chart = Robolectric.buildActivity(ChartActivity.class).setup().get();

		// getUrl gives the URL last loaded, so the page must already be loaded by the end of
		// setup().
		String url = ((WebView) chart.findViewById(R.id.webviewDetail)).getUrl();
		Uri page = Uri.parse(url);
		// The page is expected under the bundled assets path. The H5 upgrade tests in
		// SettingActivityTest change HtmlUtils.ASSETS_FILE and then restore it to this value.
		assertTrue(url, url.startsWith("file:///android_asset/Html.bundle/"));
		assertEquals("1", page.getQueryParameter("hierarchy"));
		assertEquals("r1", page.getQueryParameter("regionId"));
		assertEquals("华南大区", page.getQueryParameter("regionName"));
		assertEquals("s1", page.getQueryParameter("subId"));
		assertEquals("sess7", page.getQueryParameter("sessionid"));
		assertEquals("u7", page.getQueryParameter("userid"));
	}
}
