/*
 * Works against the app's local stores: LoginService's saved current user, and an xUtils DbUtils
 * database from Databases.create holding CarRegionSub rows. The first test saves two users, reads
 * back the second with its group and price flag, then logs out. The second test saves four rows
 * and checks finding, grouping, lookup by user and region, and deleting by WhereBuilder and by
 * Selector.
 */
package com.beldetor.library.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.beldetor.entity.CarRegionSub;
import com.beldetor.library.entity.Account;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The local caches: the logged-in user and the rows CommonInfoHelper keeps. */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void theSavedCurrentUserIsReadBackUntilLogout() {
		assertTrue(LoginService.saveCurrUser(ctx, account("u1", "sid1")));
		Account second = account("u2", "sid2");
		second.setGroupID(12);
		second.setIsCheckBuyPrice(true);
		// The second save replaces the first, so only u2's fields are read back.
		assertTrue(LoginService.saveCurrUser(ctx, second));

		Account back = LoginService.getCurrentUser(ctx);
		assertEquals("u2", back.getUserId());
		assertEquals("sid2", back.getSessionId());
		assertEquals(Integer.valueOf(12), back.getGroupID());
		assertTrue(back.isCheckBuyPrice());
		assertTrue(LoginService.isLogined(ctx));

		LoginService.logout(ctx);
		assertNull(LoginService.getCurrentUser(ctx));
	}

	@Test
	public void cachedRegionSubsAreFoundGroupedAndDeletedByCondition() throws Exception {
		DbUtils db = Databases.create(ctx);
		db.saveAll(Arrays.asList(new CarRegionSub("", "r1", "s1", "东区"), new CarRegionSub("", "r1", "s2", "西区"),
				new CarRegionSub("", "r2", "s3", "北区"), new CarRegionSub("u1", "r1", "s1", "东区")));

		// Three of the four rows have an empty userId, and two of those are in region r1.
		List<CarRegionSub> subs = db.findAll(Selector.from(CarRegionSub.class).where("regionId", "=", "r1").and("userId", "=", ""));
		assertEquals(2, subs.size());
		List<DbModel> regions = db.findDbModelAll(Selector.from(CarRegionSub.class).where("userId", "=", "").groupBy("regionId"));
		// Grouping the empty-user rows by regionId gives r1 and r2, so two models.
		assertEquals(2, regions.size());
		// Only the u1 row matches user u1 and region r1, and its subId is s1.
		assertEquals("s1", CarRegionSub.getCarRegionSub(ctx, "u1", "r1").getSubId());

		db.delete(CarRegionSub.class, WhereBuilder.b("regionId", "=", "r1").and("userId", "=", ""));
		// Deleting r1's empty-user rows removes two of the four, leaving the r2 row and the u1
		// row.
		assertEquals(2, db.findAll(CarRegionSub.class).size());
		// This delete takes a Selector; its condition removes the last empty-user row, leaving
		// only u1's.
		db.delete(Selector.from(CarRegionSub.class).where("userId", "=", ""));
		List<CarRegionSub> left = db.findAll(CarRegionSub.class);
		assertEquals(1, left.size());
		assertEquals("u1", left.get(0).getUserId());
	}

	private static Account account(String userId, String sessionId) {
		Account account = new Account();
		account.setUserId(userId);
		account.setSessionId(sessionId);
		return account;
	}
}
