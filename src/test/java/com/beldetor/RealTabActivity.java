package com.beldetor;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Robolectric's stock shadow of TabActivity hands out a detached TabHost of its own. This empty
 * shadow (named in robolectric.properties) takes its place, so TabActivity.getTabHost() returns the
 * TabHost of the activity's layout as on a device. Robolectric's TabHost shadow still records the
 * tabs rather than starting the tab screens; {@link Host} keeps Android's rule that selecting the
 * current tab again tells no listener.
 */
@Implements(TabActivity.class)
public class RealTabActivity extends ShadowActivityGroup {

	@Implements(TabHost.class)
	public static class Host extends ShadowTabHost {
		/**
		 * Routes every TabHost.setCurrentTab call through this check before Robolectric's
		 * recording shadow.
		 */
		@Implementation
		@Override
		protected void setCurrentTab(int index) {
			// Selecting the tab that already shows stops here, so tab listeners do not fire a
			// second time, for example when a tab is tapped while it is on top.
			if (index != getCurrentTab()) {
				super.setCurrentTab(index);
			}
		}
	}
}
