package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 首页设置: the figures by group, each with its switch; saving sends the figures as switched. */
@RunWith(RobolectricTestRunner.class)
public class CWIndexSetActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	private View switchOf(RecyclerView rows, int position) {
		return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.svCheck);
	}

	@Test
	public void aGroupTitleHasNoSwitchAndSavingSendsTheFiguresAsSwitched() throws Exception {
		erp.logIn();
		erp.answer("AppIndexDisplaySettings/GetSettingsByUserID", "[{\"kpiName\":\"销售\",\"childList\":["
				+ "{\"kpiCode\":\"X1\",\"kpiName\":\"零售台数\",\"parentCode\":\"XS\",\"isDisplay\":1}]}]");
		erp.answer("AppIndexDisplaySettings/DisplaySettingsByAddOrUpdate", "1");
		CWIndexSetActivity settings = Robolectric.buildActivity(CWIndexSetActivity.class).setup().get();
		RecyclerView rows = (RecyclerView) settings.findViewById(R.id.recyclerView);
		ErpCalls.idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);

		assertEquals(View.GONE, switchOf(rows, 0).getVisibility());
		assertTrue(switchOf(rows, 1).isShown());
		switchOf(rows, 1).performClick();
		settings.findViewById(R.id.tvTitleRight).performClick();

		JSONArray sent = erp.sent("AppIndexDisplaySettings/DisplaySettingsByAddOrUpdate").getJSONArray("displaySettings");
		assertEquals(1, sent.length());
		assertEquals("X1", sent.getJSONObject(0).getString("kpiCode"));
		assertEquals(0, sent.getJSONObject(0).getInt("isDisplay"));
	}
}
