/*
 * Loads the user's display settings as one group with two children and turns the second child off.
 * It then saves and checks that the save request lists both children with their display state, and
 * that the reply 1 brings a 保存成功 alert.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 首页设置: the home's figures by group, each with a switch (a group title has none), saved for the user. */
@RunWith(RobolectricTestRunner.class)
public class CWIndexSetActivityTest {

	/**
	 * The save endpoint name is used both to fix its reply and to read back the JSON body that was
	 * sent.
	 */
	private static final String SAVE = "AppIndexDisplaySettings/DisplaySettingsByAddOrUpdate";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aSwitchedIndexIsSavedForTheUserAndAGroupTitleHasNoSwitch() throws Exception {
		erp.logIn();
		// One group with two children makes three rows: the group title at 0, then DBSX1 at 1 and
		// DBSX2 at 2.
		erp.answer("AppIndexDisplaySettings/GetSettingsByUserID", "[{\"kpiName\":\"待办事项\",\"childList\":["
				+ "{\"kpiCode\":\"DBSX1\",\"kpiName\":\"待分配\",\"parentCode\":\"DBSX\",\"isDisplay\":1},"
				+ "{\"kpiCode\":\"DBSX2\",\"kpiName\":\"待跟进\",\"parentCode\":\"DBSX\",\"isDisplay\":1}]}]");
		erp.answer(SAVE, "1");
		// the home's settings entry starts it with no extras
		CWIndexSetActivity set = Robolectric.buildActivity(CWIndexSetActivity.class).setup().get();
		RecyclerView list = (RecyclerView) set.findViewById(R.id.recyclerView);
		// The list is laid out only after all three rows exist, so that
		// findViewHolderForAdapterPosition finds each of them.
		ErpCalls.idleUntil(() -> list.getAdapter().getItemCount() == 3);
		list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 2000);

		// The group title row keeps its switch hidden, so only child rows can be toggled.
		assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.svCheck).getVisibility());
		View row = list.findViewHolderForAdapterPosition(2).itemView;
		assertEquals("待跟进", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
		// Both children start with isDisplay 1. One click on DBSX2's switch turns it off, so the
		// save must carry 1 for DBSX1 and 0 for DBSX2.
		row.findViewById(R.id.svCheck).performClick();
		// The right-hand text in the title bar is what sends the save.
		set.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(SAVE);
		assertEquals("u7", body.getString("userId"));
		JSONArray settings = body.getJSONArray("displaySettings");
		// The save lists every child, not only the one that changed, and the group itself is not
		// sent.
		assertEquals(2, settings.length());
		assertEquals("DBSX1", settings.getJSONObject(0).getString("kpiCode"));
		assertEquals(1, settings.getJSONObject(0).getInt("isDisplay"));
		assertEquals("DBSX2", settings.getJSONObject(1).getString("kpiCode"));
		assertEquals(0, settings.getJSONObject(1).getInt("isDisplay"));
		assertEquals("保存成功", ErpCalls.alertAfterReply());
	}
}
