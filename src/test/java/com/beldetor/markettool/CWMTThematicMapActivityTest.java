/*
 * Primes one topic type and one cover, opens the cover picker, taps its only cover and checks the
 * result it sets: RESULT_OK with the cover's image address, id and name, all as strings.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldetor.ErpCalls;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The special-topic cover picker loads the topic types, then the covers of the first type, and
 * hands the tapped cover back to the special cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CWMTThematicMapActivityTest {
    @Rule
    public final ErpCalls erp = new ErpCalls();

    @Before
    public void setUp() {
        erp.logIn();
    }

    @Test
    public void theTappedCoverIsReturned() throws Exception {
        // The type list answers with a single type, id 3, and that type's covers are loaded next.
        erp.server.answer("/v1/SpecialType", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"typeId\":3,\"name\":\"节日\"}],\"hasNextPage\":false}}");
        erp.server.answer("/v1/Special", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"specialId\":11,\"name\":\"春节\",\"temImg\":\"http://img.example/a.jpg\"}],\"hasNextPage\":false}}");

        Activity activity = Robolectric.buildActivity(CWMTThematicMapActivity.class).setup().visible().get();
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);
        ErpCalls.idleUntil(() -> recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(1, recyclerView.getAdapter().getItemCount());
        // The request at index 1 is the cover request, so the covers are the second call the
        // screen makes.
        assertTrue(erp.server.requests().get(1).path.endsWith("/v1/Special"));

        // Measuring and laying out at 720 by 1200 gives the RecyclerView a child row to click.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1200);
        recyclerView.getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("http://img.example/a.jpg", result.getStringExtra("imageUrl"));
        // The numeric specialId 11 comes back as the string "11", so a caller must read it with
        // getStringExtra.
        assertEquals("11", result.getStringExtra("specialId"));
        assertEquals("春节", result.getStringExtra("imageName"));
    }
}
