package com.beldetor.activity.help.xrefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutManagerTest {

	@Test
	public void tagsThatDoNotFitGoOnTheNextLine() {
		final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		RecyclerView recyclerView = new RecyclerView(activity);
		recyclerView.setLayoutManager(new FlowLayoutManager(activity, false));
		recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				TextView tag = new TextView(activity);
				tag.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
				return new RecyclerView.ViewHolder(tag) {
				};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			}

			@Override
			public int getItemCount() {
				// With three items, two views of width 100 fill 200 of the 250 pixels, and the
				// third would need 300.
				return 3;
			}
		});

		recyclerView.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		recyclerView.layout(0, 0, 250, recyclerView.getMeasuredHeight());

		assertEquals(3, recyclerView.getChildCount());
		assertEquals(100, recyclerView.getChildAt(1).getLeft());
		assertEquals(0, recyclerView.getChildAt(1).getTop());
		assertEquals(0, recyclerView.getChildAt(2).getLeft());
		// A top of 40 equals the height of the first line, whose views are all 40 tall.
		assertEquals(40, recyclerView.getChildAt(2).getTop());
		assertTrue(recyclerView.getMeasuredHeight() >= 80);
	}
}
