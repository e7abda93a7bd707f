/*
 * Tests two sale work order screens. The first opens the follow-up form for pid 9 and picks a deal
 * from the status screen, which answers request code 114 with a status, price, date and car id. It
 * then checks the body sent to the update endpoint. The second checks a car in the selection list
 * and re-sorts so that the new reply puts a different car in that row. It then confirms the screen
 * refuses to finish, since no car is picked.
 */
package com.beldetor.activity.sale.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.buy.clue.CluesStateActivity;
import com.beldetor.entity.sale.SaleWorkSelectCar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaleFollowUpActivityTest {
    @Rule
    public final ErpCalls erp = new ErpCalls();

    @Before
    public void setUp() {
        erp.logIn();
    }

    @Test
    public void aDealPicksItsCarAndPriceFromTheStatusScreenAndIsSent() throws Exception {
        // This endpoint is answered on the mock server by its full path and a code/data reply. Its
        // body is read back below from server.requests().
        erp.server.answer("/saaswebapi/api/SalesOrderManager/MarketUpdateValueTran", "{\"code\":0,\"data\":1}");
        SaleFollowUpActivity activity = Robolectric.buildActivity(SaleFollowUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaleFollowUpActivity.class).putExtra("pid", 9))
                .setup().get();

        // the status row opens the sale status screen, which answers a deal with its car and price
        ((LinearLayout) activity.findViewById(R.id.layoutBody)).getChildAt(0).findViewById(R.id.tvInput).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CluesStateActivity.class.getName(), started.getComponent().getClassName());
        // The status screen is the buy-side CluesStateActivity, opened with type "Sale".
        assertEquals("Sale", started.getStringExtra("type"));
        // carID arrives as an int extra, yet the body below carries it as the string "42".
        shadowOf(activity).receiveResult(started, 114, new Intent().putExtra("pclass", "15")
                .putExtra("salePrice", "8.8").putExtra("saleDate", "2026-12-01").putExtra("carID", 42));

        ((EditText) activity.findViewById(R.id.etLog)).setText("客户已付定金");
        activity.findViewById(R.id.tvTitleRight).performClick();

        // The first recorded request is taken as the update call, so no other server call may be
        // recorded before it.
        ErpCalls.idleUntil(() -> !erp.server.requests().isEmpty());
        JSONObject body = new JSONObject(erp.server.requests().get(0).body);
        assertEquals("9", body.getString("pid"));
        assertEquals("15", body.getString("followStatus"));
        assertEquals("客户已付定金", body.getString("followContent"));
        assertEquals("8.8", body.getString("salePrice"));
        assertEquals("2026-12-01", body.getString("saleDate"));
        assertEquals("42", body.getString("carID"));
        assertEquals("u7", body.getString("userId"));
    }

    @Test
    public void aCarCheckedBeforeTheListIsSortedAgainIsNotTakenForTheCarNowInItsPlace() throws Exception {
        // The same list endpoint is answered twice, in two different orders.
        final String cars = "SalesOrderManager/GetSelectCarListsAPP";
        erp.answer(cars, "[{\"fldCarID\":12,\"fldCarName\":\"大众 朗逸\"},{\"fldCarID\":15,\"fldCarName\":\"本田 雅阁\"}]");
        SaleSelectCarActivity pick = Robolectric.buildActivity(SaleSelectCarActivity.class).setup().get();
        final ListView list = (ListView) pick.findViewById(R.id.lvCarList);
        ErpCalls.idleUntil(() -> list.getChildCount() == 2);
        // When checked, row 0 holds car 12.
        list.getChildAt(0).findViewById(R.id.cbCheck).performClick();

        // The next reply puts car 15 first. After re-sorting, row 0 holds a car that was never
        // checked.
        erp.answer(cars, "[{\"fldCarID\":15,\"fldCarName\":\"本田 雅阁\"},{\"fldCarID\":12,\"fldCarName\":\"大众 朗逸\"}]");
        LinearLayout sortBar = (LinearLayout) pick.findViewById(R.id.layoutSort);
        // The sort options are the last child of the sort bar. Picking item 1 makes the screen
        // fetch the list again.
        GridView sorts = (GridView) sortBar.getChildAt(sortBar.getChildCount() - 1);
        sorts.performItemClick(sorts.getChildAt(1), 1, 1);
        // Waits for the second list call, and for the adapter's first item to be car 15, so that
        // the reload has landed.
        ErpCalls.idleUntil(() -> erp.count(cars) == 2 && list.getAdapter().getItem(0) != null
                && ((SaleWorkSelectCar) list.getAdapter().getItem(0)).getFldCarID() == 15);
        pick.findViewById(R.id.tvTitleRight).performClick();

        // The check must not carry over by row position. With no car checked, submitting shows the
        // pick-a-model toast and the screen stays open.
        assertFalse(pick.isFinishing());
        assertEquals("请挑选一款车型！", ShadowToast.getTextOfLatestToast());
    }
}
