/*
 * Adapter base whose per-position swipe switch returns true for every row, unless a subclass
 * overrides getSwipEnableByPosition.
 */
package com.beldetor.library.view.swipemenulistview;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {

	public boolean getSwipEnableByPosition(int position){
		return true;
	}
}
