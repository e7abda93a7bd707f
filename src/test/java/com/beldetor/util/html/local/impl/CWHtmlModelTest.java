package com.beldetor.util.html.local.impl;

import static org.junit.Assert.assertEquals;

import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local H5 pages: a bundled page's address carries the session of the user who is logged in. */
@RunWith(RobolectricTestRunner.class)
public class CWHtmlModelTest {

	@After
	public void tearDown() {
		LoginService.currUser = null;
	}

	@Test
	public void aPageWithoutParametersGetsTheSessionAsItsQueryWithTheLoginUserEncoded() {
		Account account = new Account();
		account.setUserId("张 三");
		account.setSessionId("s-1");
		account.setSessionKey("k-1");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);

		assertEquals("file:///android_asset/Html.bundle/Html/AuctionDetection66/AddOrderDetection.html"
						+ "?sessionid=s-1&sessionKey=k-1&userid=张 三&loginuserid=%E5%BC%A0%20%E4%B8%89",
				new CWHtmlModel(RuntimeEnvironment.getApplication()).getAssessAuctionDetectionList());
	}
}
