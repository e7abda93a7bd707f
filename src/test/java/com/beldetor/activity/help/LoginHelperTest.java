/*
 * Checks the app's reaction to a LOGIN local broadcast. With an account set in PermissionUtils,
 * the broadcast is sent and the main looper runs for 600 ms. The test then expects the account to
 * be cleared and LoginActivity to be started as a fresh task that carries a kickoffText extra.
 */
package com.beldetor.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.beldetor.activity.LoginActivity;
import com.beldetor.library.constant.BroadcastAction;
import com.beldetor.library.entity.Account;
import com.beldetor.util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

	@Test
	public void aSessionTheServerEndedSendsTheUserBackToLogIn() {
		Application app = RuntimeEnvironment.getApplication();
		// A non-null account stands for a logged-in user, so the later assertNull shows that the
		// broadcast cleared it.
		PermissionUtils.account = new Account();

		// what Networks sends when the server answers that the session expired
		LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(BroadcastAction.LOGIN));
		// idleFor advances the paused main looper's clock, so work posted with a delay of up to
		// 600 ms runs before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		assertNull(PermissionUtils.account);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(started.hasExtra("kickoffText"));
		// Because the check is an exact equality, it also fails if any flag beyond these two is
		// set on the intent.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
	}
}
