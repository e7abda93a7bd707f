/*
 * Runs the splash GuanghuiActivity and checks where it leads once its delay passes. With no saved
 * user it opens the login screen. With a user saved through LoginService it opens the main screen
 * and sends a relogin carrying that user id. Once the splash is backed out of and destroyed,
 * nothing is started, even after the delay.
 */
package com.beldetor.group.guanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldetor.ErpCalls;
import com.beldetor.Start;
import com.beldetor.activity.LoginActivity;
import com.beldetor.activity.MainActivity;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/** The launcher's splash: where it goes once it runs out. */
@RunWith(RobolectricTestRunner.class)
public class GuanghuiActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls(new File("stubs/erp-server/answers"));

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
		// The relogin body must carry the saved user id.
		assertTrue(erp.request("User/ReLogin").body.contains("zhangsan"));
	}

	@Test
	public void aSplashLeftWithBackOpensNothingLater() throws Exception {
		ActivityController<GuanghuiActivity> splash = Robolectric.buildActivity(GuanghuiActivity.class).setup();
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// Idling 3000 ms gives any delayed start time to run; after back and destroy it must start
		// nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
