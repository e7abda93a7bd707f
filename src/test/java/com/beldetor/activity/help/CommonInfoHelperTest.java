/*
 * Tests CommonInfoHelper, which fetches shared lookup lists, stores them in the local database and
 * reports them through a CommonCallback. The car brand test shows the server groups flattened into
 * one CarBrand row per brand and regrouped on the next read. That read comes from a fresh helper,
 * so the database serves it, not memory. Purpose classes are stored per region and business type:
 * a second type is fetched anew, and the request count proves which calls reached the server.
 */
package com.beldetor.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.beldetor.ErpCalls;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarBrandGroup;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.library.db.Databases;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The shared lookup lists: fetched from the server once, kept in the local database, served from it again. */
@RunWith(RobolectricTestRunner.class)
public class CommonInfoHelperTest {

	/**
	 * Serves the canned lookup replies and counts requests per endpoint.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls();
	/**
	 * A fresh helper for each test, built in setUp after login.
	 */
	private CommonInfoHelper helper;

	@Before
	public void setUp() {
		erp.logIn();
		helper = new CommonInfoHelper(RuntimeEnvironment.getApplication());
	}

	/** Collects what a loader reports, and waits for it. */
	private static class Reports<T> implements CommonInfoHelper.CommonCallback<T> {
		/**
		 * Every report is kept, but await only reads the first.
		 */
		final List<ResponseInfo<T>> got = new ArrayList<>();

		@Override
		public void report(ResponseInfo<T> result) {
			got.add(result);
		}

		/**
		 * Polls until a report arrives. It fails if that report is null, and otherwise returns its
		 * result.
		 */
		T await() throws Exception {
			ErpCalls.idleUntil(() -> !got.isEmpty());
			assertNotNull(got.get(0));
			return got.get(0).result;
		}
	}

	@Test
	public void brandsAreFetchedOnceKeptByGroupAndThenServedFromTheDatabase() throws Exception {
		// One group B with an image base URL and two brands, ids 3 and 4.
		erp.answer("PublicCarData/GetListFirstCharValues", "[{\"groupName\":\"B\","
				+ "\"imgUrl\":\"http://img.example/brand\",\"values\":[{\"id\":3,\"name\":\"宝马\"},{\"id\":4,\"name\":\"奔驰\"}]}]");
		Reports<List<CarBrandGroup>> first = new Reports<>();
		helper.getCarBrands(first);
		assertEquals(1, first.await().size());

		List<CarBrand> saved = Databases.create(RuntimeEnvironment.getApplication()).findAll(CarBrand.class);
		assertEquals(2, saved.size());
		assertEquals("B", saved.get(0).getGroupName());
		assertEquals("http://img.example/brand/3.jpg", saved.get(0).getImgUrl());

		Reports<List<CarBrandGroup>> again = new Reports<>();
		// A new helper has no state from the first, so this read depends on the database alone.
		new CommonInfoHelper(RuntimeEnvironment.getApplication()).getCarBrands(again);
		List<CarBrandGroup> groups = again.await();
		assertEquals("B", groups.get(0).getGroupName());
		assertEquals("奔驰", groups.get(0).getValues().get(1).getName());
		// Only the first getCarBrands reached the server.
		assertEquals(1, erp.count("PublicCarData/GetListFirstCharValues"));
	}

	@Test
	public void purposeClassesKeptForOneBusinessTypeAreNotServedForAnother() throws Exception {
		erp.answer("PublicData/GetCustomerPClass", "[{\"id\":1,\"pClassName\":\"A级\",\"regionID\":\"r1\",\"businessType\":\"1\"}]");
		Reports<List<PurposeClass>> clues = new Reports<>();
		// Business type 1 for region r1. The reply is stored under that type.
		helper.getPurposeClasses("r1", 1, true, clues);
		assertEquals("A级", clues.await().get(0).getpClassName());

		erp.answer("PublicData/GetCustomerPClass", "[{\"id\":2,\"pClassName\":\"H级\",\"regionID\":\"r1\",\"businessType\":\"2\"}]");
		Reports<List<PurposeClass>> assessments = new Reports<>();
		// Type 2 is not served from the type 1 rows, so this call goes to the server and receives
		// the new reply.
		helper.getPurposeClasses("r1", 2, true, assessments);
		assertEquals("H级", assessments.await().get(0).getpClassName());

		Reports<List<PurposeClass>> again = new Reports<>();
		helper.getPurposeClasses("r1", 2, true, again);
		assertEquals("H级", again.await().get(0).getpClassName());
		// Two server calls in total: the third call for type 2 was served locally.
		assertEquals(2, erp.count("PublicData/GetCustomerPClass"));
	}
}
