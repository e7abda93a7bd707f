/*
 * Tests of the home screen, run against the ERP server that the ErpCalls rule provides. setUp logs
 * in and fixes the chart reply to two sections: a 待办事项 section with one tile and a 销售 section with
 * one figure. Each test builds the activity, waits for the chart request it needs, and lays the
 * RecyclerView out by hand so that its view holders can be read and clicked. Tests read the date
 * range from the body of the last chart request, so they wait on its content, since a first
 * request may not yet carry the range under test.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.backlog.AllocationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import erpserver.ErpServer;

/** The home screen: the figures of a date range, each section in the order of the reply, with backlog tiles that open their lists. */
@RunWith(RobolectricTestRunner.class)
public class CWHomeActivityTest {

	/**
	 * The chart endpoint name is used both to fix the reply with erp.answer and to find the
	 * request with erp.last.
	 */
	private static final String CHART = "ReportFormIndex/AppIndexReportForm1";
	/**
	 * This is the year-month-day form in which the dateS and dateE fields of the request body are
	 * compared.
	 */
	private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() {
		erp.logIn();
		// The sections come back in reply order, so the rows of 待办事项 come before those of 销售 in
		// the grid.
		erp.answer(CHART, "[{\"contentCode\":\"DBSX\",\"contentName\":\"待办事项\","
				+ "\"items\":[{\"itemCode\":\"DBSX1\",\"itemName\":\"待分配\",\"itemCount\":\"3\"}]},"
				+ "{\"contentCode\":\"XSBB\",\"contentName\":\"销售\",\"items\":[{\"itemName\":\"销量\",\"itemCount\":\"12\"}]}]");
	}

	/**
	 * This waits until the last chart request contains the expected fragment and returns it. A
	 * date change sends a later request, so the first request seen need not be the one under test.
	 */
	private ErpServer.Request lastChartRequest(String expected) throws Exception {
		ErpCalls.idleUntil(() -> erp.last(CHART) != null && erp.last(CHART).body.contains(expected));
		return erp.last(CHART);
	}

	/**
	 * A RecyclerView builds no view holders until it is measured and laid out. This waits for at
	 * least four adapter items, then lays the grid out 720 by 4000 pixels so that
	 * findViewHolderForAdapterPosition finds the rows the tests read.
	 */
	private RecyclerView laidOut(CWHomeActivity home) throws Exception {
		RecyclerView grid = (RecyclerView) home.findViewById(R.id.recyclerView);
		ErpCalls.idleUntil(() -> grid.getAdapter().getItemCount() >= 4);
		grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 720, 4000);
		return grid;
	}

	@Test
	public void theHomeLoadsThisMonthsBacklogAndATileOpensItsList() throws Exception {
		CWHomeActivity home = Robolectric.buildActivity(CWHomeActivity.class).setup().get();
		// The default range runs from the first of this month to today; for example, on the 17th
		// of a month dateS is the 1st and dateE is the 17th.
		Calendar first = Calendar.getInstance();
		first.set(Calendar.DAY_OF_MONTH, 1);
		String today = day.format(Calendar.getInstance().getTime());

		String from = "\"dateS\":\"" + day.format(first.getTime()) + "\"";
		ErpServer.Request request = lastChartRequest(from);
		assertTrue(request.body.contains(from));
		assertTrue(request.body.contains("\"dateE\":\"" + today + "\""));
		// u7 is the user that erp.logIn() leaves saved, as every test in these files expects.
		assertTrue(request.body.contains("\"userID\":\"u7\""));

		// rows: banner, backlog title, the tile, the next section's title, its figure and a blank to fill the row, footer
		RecyclerView grid = laidOut(home);
		assertEquals(7, grid.getAdapter().getItemCount());
		assertEquals("销售", ((TextView) grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvTitleName)).getText().toString());
		assertEquals("12", ((TextView) grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvNumber)).getText().toString());
		// Position 2 is the 待分配 tile. The test expects its click to open AllocationActivity at
		// once, without idling the looper.
		grid.findViewHolderForAdapterPosition(2).itemView.performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(AllocationActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void anEndDateAfterTodayIsRefusedAndTodayIsLoadedInstead() throws Exception {
		CWHomeActivity home = Robolectric.buildActivity(CWHomeActivity.class).setup().get();
		TextView range = (TextView) laidOut(home).findViewById(R.id.tvFristDay);
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		String today = day.format(Calendar.getInstance().getTime());

		// Setting the range text directly is what triggers the screen's date check. The end date,
		// tomorrow, lies past today, so the test expects a toast and a range reset to today at
		// both ends.
		range.setText("2020-01-01至" + day.format(tomorrow.getTime()));

		assertEquals("选择日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
		assertEquals(today + "至" + today, range.getText().toString());
		// The refused range leads to a new chart request with today at both ends. Waiting on dateS
		// equal to today skips the earlier request that started at the first of the month.
		ErpServer.Request request = lastChartRequest("\"dateS\":\"" + today + "\"");
		assertTrue(request.body.contains("\"dateS\":\"" + today + "\""));
		assertTrue(request.body.contains("\"dateE\":\"" + today + "\""));
	}

	@Test
	public void theFooterUnderTheFiguresOpensTheHomeSettings() throws Exception {
		CWHomeActivity home = Robolectric.buildActivity(CWHomeActivity.class).setup().get();
		View footer = laidOut(home).findViewById(R.id.llIndex);

		// A non-zero height after the manual layout shows that the footer really appears below the
		// figures, so the click is tested on a visible row.
		assertTrue(footer.getHeight() > 0);
		footer.performClick();
		assertEquals(CWIndexSetActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
