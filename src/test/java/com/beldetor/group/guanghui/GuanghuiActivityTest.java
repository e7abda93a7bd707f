package com.beldetor.group.guanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetor.Start;
import com.beldetor.activity.LoginActivity;
import com.beldetor.activity.MainActivity;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import erpserver.ErpServer;

/** The launcher's splash: where it goes once it runs out. */
@RunWith(RobolectricTestRunner.class)
public class GuanghuiActivityTest {

	private ErpServer server;

	@Before
	public void startServer() throws Exception {
		server = ErpServer.startAsProxy(new File("stubs/erp-server/answers"));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void withNoSavedUserTheSplashOpensTheLoginScreen() throws Exception {
		assertEquals(LoginActivity.class, Start.next(Robolectric.buildActivity(GuanghuiActivity.class).setup().get(), 3000).getClass());
	}

	@Test
	public void withASavedUserTheSplashOpensTheMainScreenAndLogsInAgain() throws Exception {
		Account account = new Account();
		account.setUserId("zhangsan");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);

		assertEquals(MainActivity.class, Start.next(Robolectric.buildActivity(GuanghuiActivity.class).setup().get(), 3000).getClass());
		boolean relogin = false;
		for (int wait = 0; !relogin && wait < 50; wait++) {
			Thread.sleep(wait == 0 ? 0 : 100);
			for (ErpServer.Request r : server.requests()) {
				relogin |= r.path.endsWith("/api/User/ReLogin") && r.body.contains("zhangsan");
			}
		}
		assertTrue(relogin);
	}
}
