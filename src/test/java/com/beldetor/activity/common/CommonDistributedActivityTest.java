package com.beldetor.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.entity.DistributedWorker;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.view.PullToRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;

/** Dispatching an assessment task to a worker picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class CommonDistributedActivityTest {

	private static final String WORKERS = "/saaswebapi/api/Task/GetWorkOrderPayoutPeopleList";
	private ErpServer server;

	@Before
	public void setUp() throws Exception {
		server = ErpServer.startAsProxy(null);
		Account account = new Account();
		account.setUserId("zhangsan");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
		server.answer(WORKERS, "{\"code\":0,\"message\":\"\",\"data\":[{\"fldUserID\":\"w2\",\"fldName\":\"李四\",\"count\":5},"
				+ "{\"fldUserID\":\"w1\",\"fldName\":\"王五\",\"count\":1}]}");
	}

	@After
	public void tearDown() {
		server.stop();
		LoginService.currUser = null;
	}

	private CommonDistributedActivity openWithWorkers() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDistributedActivity.class)
				.putExtra("type", "ASSESS").putExtra("id", "55");
		CommonDistributedActivity screen = Robolectric.buildActivity(CommonDistributedActivity.class, intent).setup().get();
		ListView workers = (ListView) screen.findViewById(R.id.listView);
		for (int wait = 0; workers.getAdapter().getCount() == 0 && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private int requestsTo(String path) {
		return sentTo(path).size();
	}

	private List<String> sentTo(String path) {
		List<String> bodies = new ArrayList<>();
		for (ErpServer.Request r : server.requests()) {
			if (r.path.equals(path)) {
				bodies.add(r.body);
			}
		}
		return bodies;
	}

	@Test
	public void thePickedWorkerGetsTheTask() throws Exception {
		server.answer("/saaswebapi/api/Task/WorkOrderPayoutUpdate", "{\"code\":0,\"message\":\"\",\"data\":1}");
		CommonDistributedActivity screen = openWithWorkers();
		ListView workers = (ListView) screen.findViewById(R.id.listView);
		// the least busy worker comes first
		assertEquals("w1", ((DistributedWorker) workers.getAdapter().getItem(0)).getFldUserID());

		workers.performItemClick(null, 1, 1);
		screen.findViewById(R.id.tvTitleRight).performClick();
		for (int wait = 0; !"派发成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()) && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		String sent = sentTo("/saaswebapi/api/Task/WorkOrderPayoutUpdate").get(0);
		assertTrue(sent.contains("\"fldId\":55"));
		assertTrue(sent.contains("\"fldAssessmentID\":\"w2\""));
		assertTrue(sent.contains("\"operator\":\"zhangsan\""));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void afterTheLastShortPageTheListCanStillBeRefreshed() throws Exception {
		CommonDistributedActivity screen = openWithWorkers();
		PullToRefreshView refresh = (PullToRefreshView) screen.findViewById(R.id.refreshView);

		screen.onFooterRefresh(refresh);
		assertEquals(1, requestsTo(WORKERS));

		screen.onHeaderRefresh(refresh);
		for (int wait = 0; requestsTo(WORKERS) == 1 && wait < 60; wait++) {
			Thread.sleep(50);
		}
		assertEquals(2, requestsTo(WORKERS));
	}
}
