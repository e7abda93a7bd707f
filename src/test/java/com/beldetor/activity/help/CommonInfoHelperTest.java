package com.beldetor.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarBrandGroup;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;

/** The shared lookup lists: fetched from the server once, kept in the local database, served from it again. */
@RunWith(RobolectricTestRunner.class)
public class CommonInfoHelperTest {

	private ErpServer server;
	private CommonInfoHelper helper;

	@Before
	public void setUp() throws Exception {
		server = ErpServer.startAsProxy(null);
		Account account = new Account();
		account.setUserId("zhangsan");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
		helper = new CommonInfoHelper(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		server.stop();
		LoginService.currUser = null;
	}

	/** Collects what a loader reports, and waits for it. */
	private static class Reports<T> implements CommonInfoHelper.CommonCallback<T> {
		final List<ResponseInfo<T>> got = new ArrayList<>();

		@Override
		public void report(ResponseInfo<T> result) {
			got.add(result);
		}

		T await() throws Exception {
			for (int wait = 0; got.isEmpty() && wait < 100; wait++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			assertNotNull(got.get(0));
			return got.get(0).result;
		}
	}

	private int requestsTo(String path) {
		int n = 0;
		for (ErpServer.Request r : server.requests()) {
			n += r.path.endsWith(path) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void brandsAreFetchedOnceKeptByGroupAndThenServedFromTheDatabase() throws Exception {
		server.answer("/saaswebapi/api/PublicCarData/GetListFirstCharValues", "{\"code\":0,\"message\":\"\",\"data\":[{\"groupName\":\"B\","
				+ "\"imgUrl\":\"http://img.example/brand\",\"values\":[{\"id\":3,\"name\":\"宝马\"},{\"id\":4,\"name\":\"奔驰\"}]}]}");
		Reports<List<CarBrandGroup>> first = new Reports<>();
		helper.getCarBrands(first);
		assertEquals(1, first.await().size());

		List<CarBrand> saved = Databases.create(RuntimeEnvironment.getApplication()).findAll(CarBrand.class);
		assertEquals(2, saved.size());
		assertEquals("B", saved.get(0).getGroupName());
		assertEquals("http://img.example/brand/3.jpg", saved.get(0).getImgUrl());

		Reports<List<CarBrandGroup>> again = new Reports<>();
		new CommonInfoHelper(RuntimeEnvironment.getApplication()).getCarBrands(again);
		List<CarBrandGroup> groups = again.await();
		assertEquals("B", groups.get(0).getGroupName());
		assertEquals("奔驰", groups.get(0).getValues().get(1).getName());
		assertEquals(1, requestsTo("/GetListFirstCharValues"));
	}
}
