package com.beldetor.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnumConstTest {

	@Test
	public void carCheckStatusIsFoundByCodeAndUnknownCodeGivesNull() {
		assertEquals(EnumConst.CarCheckStatus.MANAGER_REFUSE, EnumConst.CarCheckStatus.valueOf(7));
		assertNull(EnumConst.CarCheckStatus.valueOf(8));
	}
}
