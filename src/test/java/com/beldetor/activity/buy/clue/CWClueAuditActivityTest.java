/*
 * Opens the clue audit screen for clue 31, waits for its latest log to load, and checks that
 * rejecting sends the typed opinion with the clue and log ids, then finishes with a toast. The log
 * reply and the audit reply are both set before the screen is built, since the log is fetched on
 * opening.
 */
package com.beldetor.activity.buy.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CWClueAuditActivityTest {
	private static final String AUDIT = "PotentialBuySeller/AuditPotentialSeller";
	@Rule
	public final ErpCalls erp = new ErpCalls();
	private CWClueAuditActivity activity;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		erp.answer("PotentialBuySeller/GetPotentialLogSellerByPID", "{\"id\":55}");
		erp.answer(AUDIT, "1");
		activity = Robolectric.buildActivity(CWClueAuditActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWClueAuditActivity.class).putExtra("pid", 31)).setup().get();
		// the log is in once the loading dialog closes
		ErpCalls.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * The opinion box sits inside the layoutLog row, so it is looked up through that layout.
	 */
	private EditText opinion() {
		return (EditText) ((LinearLayout) activity.findViewById(R.id.layoutLog)).findViewById(R.id.etLog);
	}

	@Test
	public void rejectingSendsTheOpinionForTheClueAndItsLatestLog() throws Exception {
		opinion().setText("电话打不通");
		activity.findViewById(R.id.tvRejected).performClick();

		JSONObject body = erp.sent(AUDIT);
		assertEquals(31, body.getInt("pid"));
		// logid 55 is the id from the log reply, which is why setUp waits for the load.
		assertEquals(55, body.getInt("logid"));
		// Rejecting sends auditStatus 0 and followStatus 2, both as strings.
		assertEquals("0", body.getString("auditStatus"));
		assertEquals("2", body.getString("followStatus"));
		assertEquals("电话打不通", body.getString("auditLog"));
		assertEquals("u7", body.getString("operator"));
		// The screen finishes only after the reply is handled, so the test waits for it.
		ErpCalls.idleUntil(() -> activity.isFinishing());
		assertTrue(activity.isFinishing());
		assertEquals("驳回成功！", ShadowToast.getTextOfLatestToast());
	}
}
