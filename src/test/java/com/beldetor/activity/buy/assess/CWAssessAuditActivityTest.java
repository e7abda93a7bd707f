/*
 * Follows one assessment order from the list, through its detail, to the review screen, and checks
 * the review request. Each hop takes the intent the previous activity started and builds the next
 * activity from it with started. The replies for the list, the detail and the review are all set
 * before the list is built, so each screen finds its reply whenever it sends.
 */
package com.beldetor.activity.buy.assess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.library.view.DetailBottomActionDialog;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 评估工单: from the list to an order waiting for review, and its review sent with the opinion. */
@RunWith(RobolectricTestRunner.class)
public class CWAssessAuditActivityTest {

	private static final String AUDIT = "Task/WorkOrderAuditUpdate";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	/**
	 * Asserts the intent targets the expected class before building it, so a click that opened
	 * another screen fails here.
	 */
	private static <T extends Activity> T started(Intent intent, Class<T> type) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void anOrderWaitingForReviewIsApprovedFromTheListWithTheOpinion() throws Exception {
		erp.logIn("0103_btn05");
		erp.answer("TaskV1/GetMobiletTaskList", "[{\"fldID\":41,\"fldModels\":\"大众朗逸\",\"fldAssessmentID\":\"u9\"}]");
		// taskId 41 matches the list row's fldID; assessNewID 77 is the id the review later sends.
		erp.answer("TaskV1/GetTaskDetailByTaskId", "{\"taskId\":41,\"assessNewID\":77,\"asseStatus\":6}");
		erp.answer(AUDIT, "1");
		// the workbench's block starts the list with no extras
		CWAssessListActivity list = Robolectric.buildActivity(CWAssessListActivity.class).setup().get();
		RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
		ErpCalls.idleUntil(() -> rows.getChildCount() > 0);
		assertEquals("大众朗逸", ((TextView) rows.getChildAt(0).findViewById(R.id.tvBrand)).getText().toString());
		rows.getChildAt(0).performClick();

		AssessDetailActivity detail = started(shadowOf(list).getNextStartedActivity(), AssessDetailActivity.class);
		View more = detail.findViewById(R.id.tvTitleRight);
		ErpCalls.idleUntil(() -> more.isShown());
		// The detail asks for the task the row carried, 41.
		assertEquals(41, erp.sent("TaskV1/GetTaskDetailByTaskId").getInt("taskId"));
		more.performClick();
		// Runs pending main-looper work so the dialog's grid has laid out its children before
		// getChildAt is used.
		shadowOf(Looper.getMainLooper()).idle();
		GridView actions = (GridView) DetailBottomActionDialog.bottomActionDialog.findViewById(R.id.gridViewBottom);
		assertEquals("审核", ((TextView) actions.getChildAt(0).findViewById(R.id.tvBottom)).getText().toString());
		actions.performItemClick(actions.getChildAt(0), 0, 0);

		CWAssessAuditActivity audit = started(shadowOf(detail).getNextStartedActivity(), CWAssessAuditActivity.class);
		((EditText) audit.findViewById(R.id.layoutLog).findViewById(R.id.etLog)).setText("车况属实");
		audit.findViewById(R.id.tvConfirm).performClick();

		JSONObject body = erp.sent(AUDIT);
		// 77 is the assessNewID from the detail reply, not the task id 41.
		assertEquals(77, body.getInt("fldId"));
		// The order arrives with asseStatus 6, and approving it must send fldAsseStatus 3.
		assertEquals(3, body.getInt("fldAsseStatus"));
		assertEquals("车况属实", body.getString("fldApprovalRemark"));
		assertEquals("u7", body.getString("fldApprovalUid"));
		assertEquals("审核完成", ErpCalls.alertAfterReply());
	}
}
