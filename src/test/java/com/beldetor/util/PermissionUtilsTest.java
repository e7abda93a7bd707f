/*
 * Saves a permission row for user u1, makes u1 the current account through a static field, and
 * checks the menu and button permission lookups against it.
 */
package com.beldetor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.db.Databases;
import com.beldetor.library.entity.Account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

	@After
	public void tearDown() {
		// Both static fields are reset after each test, so neither the account nor the permissions
		// carry over to the next test.
		PermissionUtils.account = null;
		PermissionUtils.totalPermission = null;
	}

	@Test
	public void savedPermissionsOfTheUserDecideMenusAndButtons() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		TotalPermission permission = new TotalPermission();
		permission.setUserId("u1");
		permission.setMenuPermissions("0101,0201");
		permission.setButtonPermissions("0705_btn18");
		// Menu codes and button codes are saved as comma-separated strings on the user's row.
		Databases.create(context).save(permission);
		Account account = new Account();
		account.setUserId("u1");
		PermissionUtils.account = account;

		// a workbench block shows when the user holds any of its menu codes
		assertTrue(PermissionUtils.checkPermission(context, "采购线索", "0101", "0102"));
		// A block none of whose codes the user holds stays hidden.
		assertFalse(PermissionUtils.checkPermission(context, "定价中心", "03"));
		assertTrue(PermissionUtils.hasPermission(context, "0705_btn18"));
		// A button code that is not in the saved list is refused.
		assertFalse(PermissionUtils.hasPermission(context, "0105_btn02"));
	}

	@Test
	public void noLoggedInUserHoldsNothing() {
		// With no account set, the check fails.
		assertFalse(PermissionUtils.checkPermission(RuntimeEnvironment.getApplication(), "采购线索", "0101"));
	}
}
