package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.sale.clue.SaleClueDetailActivity;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;

/** The notice centre: the user's messages, each opening the record it is about. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

	private ErpServer server;

	@Before
	public void setUp() throws Exception {
		server = ErpServer.startAsProxy(null);
		Account account = new Account();
		account.setUserId("zhangsan");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
	}

	@After
	public void tearDown() {
		server.stop();
		LoginService.currUser = null;
	}

	@Test
	public void tappingAMessageOpensItsRecordAndMarksItRead() throws Exception {
		server.answer("/saaswebapi/api/PushMessage/GetPushMessageListAPP", "{\"code\":0,\"message\":\"\",\"data\":{\"unReadCount\":1,"
				+ "\"pushMessageList\":[{\"pushMessageID\":501,\"messageType\":3,\"pid\":77,\"title\":\"新的零售线索\"}]}}");
		server.answer("/saaswebapi/api/PushMessage/ChangeMessageReadStatus", "{\"code\":0,\"message\":\"\",\"data\":1}");
		MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
		ListView list = (ListView) messages.findViewById(R.id.lvMessageList);
		for (int wait = 0; list.getAdapter().getCount() == 0 && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue(server.requests().get(0).body.contains("\"userID\":\"zhangsan\""));

		list.performItemClick(null, 0, 0);

		Intent next = shadowOf(messages).getNextStartedActivity();
		assertEquals(SaleClueDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(77, next.getIntExtra("id", 0));
		boolean read = false;
		for (int wait = 0; !read && wait < 100; wait++) {
			Thread.sleep(50);
			for (ErpServer.Request r : server.requests()) {
				read |= r.path.endsWith("/ChangeMessageReadStatus") && r.body.contains("\"messageID\":\"501\"");
			}
		}
		assertTrue(read);
	}
}
