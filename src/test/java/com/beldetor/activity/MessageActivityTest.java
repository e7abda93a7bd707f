/*
 * After erp.logIn(), the message list is answered with one unread message. The test waits for the
 * list to fill, taps the message, and checks the detail screen it opens and the read-status
 * request it sends.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.sale.clue.SaleClueDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notice centre: the user's messages, each opening the record it is about. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() {
		erp.logIn();
	}

	@Test
	public void tappingAMessageOpensItsRecordAndMarksItRead() throws Exception {
		// The test expects this message, of type 3 with pid 77, to open SaleClueDetailActivity
		// with the extra id 77.
		erp.answer("PushMessage/GetPushMessageListAPP", "{\"unReadCount\":1,"
				+ "\"pushMessageList\":[{\"pushMessageID\":501,\"messageType\":3,\"pid\":77,\"title\":\"新的零售线索\"}]}");
		// A reply of 1 is fixed for the read-status call, so the tap's request is answered.
		erp.answer("PushMessage/ChangeMessageReadStatus", "1");
		MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
		ListView list = (ListView) messages.findViewById(R.id.lvMessageList);
		ErpCalls.idleUntil(() -> list.getAdapter().getCount() > 0);
		// The list request is the first one the server records, and it names the logged-in user.
		assertTrue(erp.server.requests().get(0).body.contains("\"userID\":\"u7\""));

		// performItemClick with a null view, position 0 and id 0 calls the list's item listener
		// directly, without any layout.
		list.performItemClick(null, 0, 0);

		Intent next = shadowOf(messages).getNextStartedActivity();
		assertEquals(SaleClueDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(77, next.getIntExtra("id", 0));
		// The message id is expected as the string "501", although the reply gave it as a number.
		assertTrue(erp.request("PushMessage/ChangeMessageReadStatus").body.contains("\"messageID\":\"501\""));
	}
}
