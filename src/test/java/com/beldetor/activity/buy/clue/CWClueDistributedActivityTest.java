/*
 * Checks the clue dispatch screen against stubbed ERP answers: setUp logs in, stubs the follow-up
 * people list and the dispatch call, opens the screen for clue 31 and waits until both people are
 * drawn. The test then reads the list order, picks a row, presses the title-bar action and
 * inspects the JSON the dispatch request carried.
 */
package com.beldetor.activity.buy.clue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CWClueDistributedActivityTest {
	private static final String DISPATCH = "PotentialBuySeller/PotentialSellerPaiFa";
	@Rule
	public final ErpCalls erp = new ErpCalls();
	private CWClueDistributedActivity activity;
	private ListView people;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		// The server lists the busy person first, with 9 follow-ups. The test expects the free
		// one, with 1, at row 0, so the screen orders people by follow-up count, fewest first.
		erp.answer("PotentialBuySeller/GetFollowUpPeople", "[{\"userId\":\"busy\",\"userName\":\"忙人\",\"nowFollCount\":9},"
				+ "{\"userId\":\"free\",\"userName\":\"闲人\",\"nowFollCount\":1}]");
		erp.answer(DISPATCH, "\"ok\"");
		activity = Robolectric.buildActivity(CWClueDistributedActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWClueDistributedActivity.class).putExtra("pid", 31)).setup().get();
		people = (ListView) activity.findViewById(R.id.listView);
		// People are loaded asynchronously, so this wait is needed before reading rows 0 and 1;
		// without it the list may still be empty.
		ErpCalls.idleUntil(() -> people.getChildCount() == 2);
	}

	@Test
	public void theClueGoesToThePickedPersonListedFewestFollowUpsFirst() throws Exception {
		assertEquals("闲人", ((TextView) people.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
		JSONObject query = erp.sent("PotentialBuySeller/GetFollowUpPeople");
		assertEquals("s1", query.getString("subId"));

		// After sorting, row 1 is the busy person, which is why followUpPeopleID must be "busy".
		shadowOf(people).performItemClick(1);
		activity.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(DISPATCH);
		assertEquals(31, body.getInt("pid"));
		assertEquals("busy", body.getString("followUpPeopleID"));
		// None of r1, s1 or u7 is in any answer stubbed here, so they reach the request from the
		// logged-in session.
		assertEquals("r1", body.getString("fldReionId"));
		assertEquals("s1", body.getString("fldSubId"));
		assertEquals("u7", body.getString("operator"));
	}
}
