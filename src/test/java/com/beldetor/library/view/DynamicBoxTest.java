/*
 * Builds a page whose list is wrapped by DynamicBox and checks how show swaps the list for a hint
 * view. With zero items, the hint shows loading, failure or empty text. Taps on the hint reload
 * only when not loading. A count above zero brings the list back. reloads counts calls to the
 * click listener given to the box.
 */
package com.beldetor.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicBoxTest {
    private int reloads;

    @Test
    public void hintReplacesTheEmptyListAndReloadsOnTapWhenNotLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        LinearLayout list = new LinearLayout(activity);
        page.addView(list);
        DynamicBox box = new DynamicBox(activity, list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloads++;
            }
        });
        // The box adds its hint to the list's parent, right after the list, so the hint is the
        // page's second child.
        TextView hint = (TextView) page.getChildAt(1);

        box.show(0, true, false);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("加载中...", hint.getText().toString());
        hint.performClick();
        // While loading, a tap on the hint does not reach the reload listener.
        assertEquals("no reload while loading", 0, reloads);

        box.show(0, false, true);
        assertEquals("加载失败，点击重试", hint.getText().toString());
        hint.performClick();
        assertEquals(1, reloads);

        box.show(0, false, false);
        assertEquals("暂无数据，点击刷新", hint.getText().toString());

        // A count above zero hides the hint and shows the list, even with the loading flag set.
        box.show(3, true, false);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, hint.getVisibility());
    }
}
