/*
 * Opens the dispatch screen for assessment task 55 with a stubbed list of two workers, then checks
 * the worker order, the picked worker and the refresh paths. openWithWorkers waits for the list to
 * fill, then idles the main looper so that posted UI work is done before any click. One test
 * dispatches to the picked worker and expects the screen to close after the success alert. The
 * other checks that a footer refresh after a short page sends nothing, while a header refresh
 * loads again.
 */
package com.beldetor.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.DistributedWorker;
import com.beldetor.library.view.PullToRefreshView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Dispatching an assessment task to a worker picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class CommonDistributedActivityTest {

	private static final String WORKERS = "Task/GetWorkOrderPayoutPeopleList";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() {
		erp.logIn();
		// The reply lists the busier worker first, so the order checked in the test comes from the
		// screen itself.
		erp.answer(WORKERS, "[{\"fldUserID\":\"w2\",\"fldName\":\"李四\",\"count\":5},"
				+ "{\"fldUserID\":\"w1\",\"fldName\":\"王五\",\"count\":1}]");
	}

	private CommonDistributedActivity openWithWorkers() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDistributedActivity.class)
				.putExtra("type", "ASSESS").putExtra("id", "55");
		CommonDistributedActivity screen = Robolectric.buildActivity(CommonDistributedActivity.class, intent).setup().get();
		ListView workers = (ListView) screen.findViewById(R.id.listView);
		ErpCalls.idleUntil(() -> workers.getAdapter().getCount() > 0);
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void thePickedWorkerGetsTheTask() throws Exception {
		erp.answer("Task/WorkOrderPayoutUpdate", "1");
		CommonDistributedActivity screen = openWithWorkers();
		ListView workers = (ListView) screen.findViewById(R.id.listView);
		// the least busy worker comes first
		assertEquals("w1", ((DistributedWorker) workers.getAdapter().getItem(0)).getFldUserID());

		// Position 1 is w2, whose id is later checked as the assessment id.
		workers.performItemClick(null, 1, 1);
		screen.findViewById(R.id.tvTitleRight).performClick();
		// The success alert must appear before its button is pressed; pressing it is what finishes
		// the screen.
		ErpCalls.idleUntil(() -> "派发成功".equals(ErpCalls.alertMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		String sent = erp.request("Task/WorkOrderPayoutUpdate").body;
		// The id extra is the string "55", but it is sent as the number 55, while the worker id is
		// sent as a string.
		assertTrue(sent.contains("\"fldId\":55"));
		assertTrue(sent.contains("\"fldAssessmentID\":\"w2\""));
		// operator is the logged-in user's id.
		assertTrue(sent.contains("\"operator\":\"u7\""));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void afterTheLastShortPageTheListCanStillBeRefreshed() throws Exception {
		CommonDistributedActivity screen = openWithWorkers();
		PullToRefreshView refresh = (PullToRefreshView) screen.findViewById(R.id.refreshView);

		screen.onFooterRefresh(refresh);
		// After the single short first page, the footer refresh sends no request, so the count
		// stays at 1.
		assertEquals(1, erp.count(WORKERS));

		screen.onHeaderRefresh(refresh);
		// A header refresh asks for the workers again even after the footer found no more pages.
		ErpCalls.idleUntil(() -> erp.count(WORKERS) > 1);
		assertEquals(2, erp.count(WORKERS));
	}
}
