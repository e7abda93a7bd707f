package com.beldetor.backstage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class InitServiceTest {

	@Test
	public void theServiceStartedAfterLoginLoadsTheCarBrands() throws Exception {
		ErpServer server = ErpServer.startAsProxy(null);
		try {
			InitService service = Robolectric.buildService(InitService.class).create().startCommand(0, 1).get();
			boolean asked = false;
			for (int i = 0; i < 100 && !asked; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				for (ErpServer.Request r : server.requests()) {
					asked |= r.path.endsWith("/api/PublicCarData/GetListFirstCharValues");
				}
			}
			assertTrue(asked);
			assertTrue(shadowOf(service).isStoppedBySelf());
		} finally {
			server.stop();
		}
	}
}
