/*
 * Primes the poster endpoints through the rule's server and drives the poster list and editor
 * screens. The tapThePoster helper serves the two tap tests: it answers two types and one poster,
 * waits until the grid holds that poster, lays the grid out and taps its first row, then returns
 * the list so the caller can read what it started. The other tests open the editor directly, or
 * make a load fail first and then succeed.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.markettool.adapter.CWMTPosterListAdapter;
import com.beldetor.markettool.entity.CWMTPoster;
import com.beldetor.markettool.entity.CWMTShareDetail;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The creative posters, loaded through the marketing API's Retrofit client: the poster types as tabs,
 * the posters of the type shown, and a tapped poster opened in the editor, or, one of 我的海报,
 * downloaded through Fresco and shared; a failed load leaves the empty box, whose tap loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class CWMTPosterListActvityTest {
    private final File answers = new File("target/answers/posters");

    @Rule
    public final ErpCalls erp = new ErpCalls(answers);

    @Before
    public void setUp() {
        erp.logIn();
    }

    /**
     * Counts the posters held by the grid's adapter, not the rows laid out on screen.
     */
    private static int shown(RecyclerView grid) {
        return ((CWMTPosterListAdapter) grid.getAdapter()).getmDatas().size();
    }

    /** Shows the posters of the first type, one given poster of that type, and taps it. */
    private Activity tapThePoster(String typeCode, String poster) throws Exception {
        // Two types answer, so the type bar gets two buttons; the first carries the caller's type
        // code, and the two tap tests show that this code decides what a tap does.
        erp.server.answer("/v1/PosterType", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"typeId\":3,\"name\":\"节日\",\"typeCode\":\"" + typeCode + "\"},"
                + "{\"typeId\":4,\"name\":\"促销\",\"typeCode\":\"Sale\"}],\"hasNextPage\":false}}");
        // One poster, id 21 and of type 3, whose template image is the caller's address.
        erp.server.answer("/v1/Poster", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"posterId\":21,\"typeId\":3,"
                + "\"temImg\":\"" + poster + "\",\"type\":{\"typeId\":3,\"typeCode\":\"" + typeCode + "\"}}],\"hasNextPage\":false}}");

        Activity posters = Robolectric.buildActivity(CWMTPosterListActvity.class).setup().visible().get();
        // Types and posters load after setup, so the helper waits until the grid exists and its
        // adapter holds a poster.
        ErpCalls.idleUntil(() -> posters.findViewById(R.id.recyclerView) != null
                && shown((RecyclerView) posters.findViewById(R.id.recyclerView)) > 0);
        RecyclerView grid = (RecyclerView) posters.findViewById(R.id.recyclerView);
        assertEquals(1, shown(grid));
        assertEquals(2, ((RadioGroup) posters.findViewById(R.id.rgType)).getChildCount());

        // A RecyclerView has no child rows until it is measured and laid out, so it is given 720
        // by 1200 here to make the first row clickable.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1200);
        grid.getChildAt(0).findViewById(R.id.llRoot).performClick();
        return posters;
    }

    @Test
    public void thePostersShowUnderTheirTypesAndATappedOneOpensInTheEditor() throws Exception {
        Activity posters = tapThePoster("Festival", "http://img.example/p.jpg");

        // A poster of an ordinary type opens the editor with the tapped poster, id 21, in the
        // poster extra.
        Intent next = shadowOf(posters).getNextStartedActivity();
        assertEquals(CWMTPosterEditActiivty.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(21), ((CWMTPoster) next.getSerializableExtra("poster")).getPosterId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedPosterOfMyPostersIsDownloadedThroughFrescoAndShared() throws Exception {
        // A 40 by 60 red picture is served at the poster's image address, so the saved file's size
        // shows it came from that download.
        File picture = erp.picture("img.example/my.png", Color.RED, 40, 60);
        erp.server.answer("/v1/Share", "{\"code\":200,\"message\":\"\",\"result\":{\"shareId\":8,\"link\":\"http://m.example/s/8\"}}");

        Activity posters = tapThePoster("MyPoster", "http://img.example/my.png");
        // The download and the share request finish later, so the test waits until a screen has
        // been started.
        ErpCalls.idleUntil(() -> shadowOf(posters).peekNextStartedActivity() != null);

        Intent next = shadowOf(posters).getNextStartedActivity();
        assertEquals(CWMTPosterDetailActiivty.class.getName(), next.getComponent().getClassName());
        // The share request names the poster id 21 as its tableId, sent as a string.
        assertTrue(erp.server.requests().toString().contains("\"tableId\":\"21\""));
        CWMTShareDetail share = (CWMTShareDetail) next.getSerializableExtra("share");
        assertEquals(8, share.getShareId());
        // The share detail's local photo path points at the downloaded file, whose 40 by 60 size
        // matches the served picture.
        Bitmap saved = BitmapFactory.decodeFile(share.getLocalPhotoPaht());
        assertEquals(40, saved.getWidth());
        assertEquals(60, saved.getHeight());
    }

    @Test
    public void theLeftTemplateOfAPosterWithoutATypeKeepsTheContentHidden() throws Exception {
        CWMTPoster poster = new CWMTPoster();
        poster.setPosterId(22);
        CWMTPosterEditActiivty editor = Robolectric.buildActivity(CWMTPosterEditActiivty.class,
                new Intent(RuntimeEnvironment.getApplication(), CWMTPosterEditActiivty.class).putExtra("poster", poster)).setup().get();

        editor.findViewById(R.id.ivLeftModle).performClick();
        // Picking the left template leaves the content area invisible rather than gone, so it
        // still takes up its space.
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.llContent).getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheBoxWhoseTapShowsThePosters() throws Exception {
        // Only the type list answers, with a single type, so the poster load for that type runs
        // next.
        erp.server.answer("/v1/PosterType", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"typeId\":3,\"name\":\"节日\",\"typeCode\":\"Festival\"}],\"hasNextPage\":false}}");
        Activity posters = Robolectric.buildActivity(CWMTPosterListActvity.class).setup().visible().get();
        ErpCalls.idleUntil(() -> posters.findViewById(R.id.xRefreshView) != null);
        View list = posters.findViewById(R.id.xRefreshView);
        // The empty box is looked for as the second child of the refresh view's parent.
        ViewGroup parent = (ViewGroup) list.getParent();
        // /v1/Poster has no answer yet, so the first load fails.
        ErpCalls.idleUntil(() -> parent.getChildCount() > 1 && parent.getChildAt(1).getVisibility() == View.VISIBLE);
        TextView box = (TextView) parent.getChildAt(1);
        assertEquals(View.VISIBLE, box.getVisibility());

        // The poster answer is added only now, so the reload started by the box tap succeeds.
        erp.server.answer("/v1/Poster", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"posterId\":21,\"typeId\":3}],\"hasNextPage\":false}}");
        box.performClick();
        RecyclerView grid = (RecyclerView) posters.findViewById(R.id.recyclerView);
        // On success the grid holds the poster, the list shows again and the box is hidden.
        ErpCalls.idleUntil(() -> shown(grid) == 1 && list.getVisibility() == View.VISIBLE);
        assertEquals(1, shown(grid));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, box.getVisibility());
    }
}
