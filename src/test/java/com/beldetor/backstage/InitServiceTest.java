/*
 * Starts InitService with one start command and checks that it requests the car brand letter list
 * and then stops itself.
 */
package com.beldetor.backstage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beldetor.ErpCalls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitServiceTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theServiceStartedAfterLoginLoadsTheCarBrands() throws Exception {
		InitService service = Robolectric.buildService(InitService.class).create().startCommand(0, 1).get();
		erp.request("PublicCarData/GetListFirstCharValues"); // fails when the brands are not asked for
		// isStoppedBySelf holds only if the service called stopSelf once its work was done.
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
