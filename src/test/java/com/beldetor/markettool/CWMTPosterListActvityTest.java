package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.beldetor.ErpCalls;
import com.beldetor.markettool.adapter.CWMTPosterListAdapter;
import com.beldetor.markettool.entity.CWMTPoster;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The creative posters, loaded through the marketing API's Retrofit client: the poster types as tabs,
 * the posters of the type shown, and a tapped poster opened in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class CWMTPosterListActvityTest {
    @Rule
    public final ErpCalls erp = new ErpCalls();

    @Before
    public void setUp() {
        erp.logIn();
    }

    private static int shown(RecyclerView grid) {
        return ((CWMTPosterListAdapter) grid.getAdapter()).getmDatas().size();
    }

    @Test
    public void thePostersShowUnderTheirTypesAndATappedOneOpensInTheEditor() throws Exception {
        erp.server.answer("/v1/PosterType", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"typeId\":3,\"name\":\"节日\",\"typeCode\":\"Festival\"},"
                + "{\"typeId\":4,\"name\":\"促销\",\"typeCode\":\"Sale\"}],\"hasNextPage\":false}}");
        erp.server.answer("/v1/Poster", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"posterId\":21,\"typeId\":3,"
                + "\"temImg\":\"http://img.example/p.jpg\",\"type\":{\"typeId\":3,\"typeCode\":\"Festival\"}}],\"hasNextPage\":false}}");

        Activity posters = Robolectric.buildActivity(CWMTPosterListActvity.class).setup().visible().get();
        ErpCalls.idleUntil(() -> posters.findViewById(R.id.recyclerView) != null
                && shown((RecyclerView) posters.findViewById(R.id.recyclerView)) > 0);
        RecyclerView grid = (RecyclerView) posters.findViewById(R.id.recyclerView);
        assertEquals(1, shown(grid));
        assertEquals(2, ((RadioGroup) posters.findViewById(R.id.rgType)).getChildCount());

        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1200);
        grid.getChildAt(0).findViewById(R.id.llRoot).performClick();

        Intent next = shadowOf(posters).getNextStartedActivity();
        assertEquals(CWMTPosterEditActiivty.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(21), ((CWMTPoster) next.getSerializableExtra("poster")).getPosterId());
    }
}
