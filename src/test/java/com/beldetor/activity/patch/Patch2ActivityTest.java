package com.beldetor.activity.patch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sync management: the shop's cars with their sync results, each one sent on to be synced. */
@RunWith(RobolectricTestRunner.class)
public class Patch2ActivityTest {
	private static final String LIST = "CarMange/GetSyncCarModelList";
	@Rule
	public final ErpCalls erp = new ErpCalls();
	private Patch2Activity sync;
	private RecyclerView cars;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		erp.answer(LIST, "[{\"carID\":77,\"carName\":\"宝马 3系\",\"plate\":\"粤B12345\",\"km\":\"5.2\",\"salesPrice\":\"180000\","
				+ "\"publishCarStateInfo\":{\"successStateInfo\":{\"count\":2},\"failStateInfo\":{\"count\":1}}}]");
		erp.answer("CarMange/GetSyncCarTabCountByQuery", "{\"successCarCount\":8}");
		sync = Robolectric.buildActivity(Patch2Activity.class).setup().get();
		cars = (RecyclerView) sync.findViewById(R.id.recyclerView);
		ErpCalls.idleUntil(() -> cars.getChildCount() > 0 && syncCount().getText().length() > 0);
	}

	/** The screen's own sync count, not a row's sync button of the same id. */
	private TextView syncCount() {
		ViewGroup screen = (ViewGroup) sync.findViewById(R.id.layoutSort).getParent();
		for (int i = 0; i < screen.getChildCount(); i++) {
			if (screen.getChildAt(i).getId() == R.id.tvSync) {
				return (TextView) screen.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void theCarsShowTheirSyncResultsAndSyncOpensTheCarsSyncForm() throws Exception {
		assertEquals("成功同步8次", syncCount().getText().toString());
		assertEquals("粤B12345 | -- | 5.2万公里", ((TextView) cars.getChildAt(0).findViewById(R.id.tvPlate)).getText().toString());
		assertEquals("成功（2）失败（1）", ((TextView) cars.getChildAt(0).findViewById(R.id.tvSuccessfulFailureCount)).getText().toString());
		assertEquals("s1", erp.sent(LIST).getString("subId"));

		cars.getChildAt(0).findViewById(R.id.tvSync).performClick();
		Intent form = shadowOf(sync).getNextStartedActivity();
		assertEquals(Patch3Activity.class.getName(), form.getComponent().getClassName());
		assertEquals(77, form.getIntExtra("carId", 0));
	}
}
