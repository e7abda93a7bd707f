package com.beldetor.util.sorter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SortHelperTest {

	@Test
	public void clickingTheCheckedSorterAgainTurnsItsOrderAround() {
		final List<Sorter> sorted = new ArrayList<Sorter>();
		final List<Boolean> asc = new ArrayList<Boolean>();
		SortHelper.OnItemSortListener listener = new SortHelper.OnItemSortListener() {
			@Override
			public void sort(Sorter sorter, int position) {
				sorted.add(sorter);
				asc.add(sorter.isAsc());
			}
		};
		SortHelper helper = new SortHelper(RuntimeEnvironment.getApplication(), listener)
				.add(Sorter.SorterType.DEFAULT, "0").add(Sorter.SorterType.PRICE, "1")
				.add(Sorter.SorterType.SELECT).init();

		helper.gridView.performItemClick(null, 1, 1);
		helper.gridView.performItemClick(null, 1, 1);
		helper.gridView.performItemClick(null, 0, 0);

		assertEquals("1", sorted.get(0).getCode());
		assertTrue(asc.get(0));
		assertFalse(asc.get(1));
		assertNull(sorted.get(2).getDefaultSort());
		// coming back to the price sorter starts again from its default order
		helper.gridView.performItemClick(null, 1, 1);
		assertTrue(asc.get(3));
	}
}
