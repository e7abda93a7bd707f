/*
 * Single-method callback that receives a SwipeMenu for the implementer to fill in.
 */
package com.beldetor.library.view.swipemenulistview;

public interface SwipeMenuCreator {

	void create(SwipeMenu menu);

}
