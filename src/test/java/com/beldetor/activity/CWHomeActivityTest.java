package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.backlog.AllocationActivity;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import erpserver.ErpServer;

/** The home screen: the figures of a date range, with backlog tiles that open their lists. */
@RunWith(RobolectricTestRunner.class)
public class CWHomeActivityTest {

	private static final String CHART = "/saaswebapi/api/ReportFormIndex/AppIndexReportForm1";
	private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
	private ErpServer server;

	@Before
	public void setUp() throws Exception {
		server = ErpServer.startAsProxy(null);
		server.answer(CHART, "{\"code\":0,\"message\":\"\",\"data\":[{\"contentCode\":\"DBSX\",\"contentName\":\"待办事项\","
				+ "\"items\":[{\"itemCode\":\"DBSX1\",\"itemName\":\"待分配\",\"itemCount\":\"3\"}]}]}");
		Account account = new Account();
		account.setUserId("zhangsan");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
	}

	@After
	public void tearDown() {
		server.stop();
		LoginService.currUser = null;
	}

	private ErpServer.Request lastChartRequest(String expected) throws Exception {
		ErpServer.Request last = null;
		for (int wait = 0; wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (ErpServer.Request r : server.requests()) {
				last = r.path.equals(CHART) ? r : last;
			}
			if (last != null && last.body.contains(expected)) {
				break;
			}
			Thread.sleep(50);
		}
		return last;
	}

	private RecyclerView laidOut(CWHomeActivity home) throws Exception {
		RecyclerView grid = (RecyclerView) home.findViewById(R.id.recyclerView);
		for (int wait = 0; grid.getAdapter().getItemCount() < 4 && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 720, 4000);
		return grid;
	}

	@Test
	public void theHomeLoadsThisMonthsBacklogAndATileOpensItsList() throws Exception {
		CWHomeActivity home = Robolectric.buildActivity(CWHomeActivity.class).setup().get();
		Calendar first = Calendar.getInstance();
		first.set(Calendar.DAY_OF_MONTH, 1);
		String today = day.format(Calendar.getInstance().getTime());

		String from = "\"dateS\":\"" + day.format(first.getTime()) + "\"";
		ErpServer.Request request = lastChartRequest(from);
		assertTrue(request.body.contains(from));
		assertTrue(request.body.contains("\"dateE\":\"" + today + "\""));
		assertTrue(request.body.contains("\"userID\":\"zhangsan\""));

		// rows: banner, section title, the tile, footer
		RecyclerView grid = laidOut(home);
		assertEquals(4, grid.getAdapter().getItemCount());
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

		range.setText("2020-01-01至" + day.format(tomorrow.getTime()));

		assertEquals("选择日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
		assertEquals(today + "至" + today, range.getText().toString());
		ErpServer.Request request = lastChartRequest("\"dateS\":\"" + today + "\"");
		assertTrue(request.body.contains("\"dateS\":\"" + today + "\""));
		assertTrue(request.body.contains("\"dateE\":\"" + today + "\""));
	}
}
