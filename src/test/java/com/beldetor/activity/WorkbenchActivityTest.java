/*
 * Drives the workbench screen under Robolectric for one user whose menu and button permissions are
 * written to the local database before each test. setUp stores that account through LoginService
 * and in the static PermissionUtils.account, so the screen built afterwards sees the same user.
 * tap clicks one cell of a grid and returns the activity that click started, or null when it
 * started none. The tests check which block the permissions let through and where it leads, which
 * screen and url two of the tools open, and what the title-bar plus offers.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.sale.clue.AddSaleClueActivity;
import com.beldetor.activity.sale.clue.SaleClueListActivity;
import com.beldetor.activity.tool.WeibaoQueryActiivty;
import com.beldetor.dto.UtilityToolDTO;
import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.WorkHtmlModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workbench: the blocks the user may use, and the tools, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	/** A user of its own: a three-character name, and menu and button permissions that the app reads from its table. */
	@Before
	public void setUp() throws Exception {
		Account account = new Account();
		account.setUserId("zhangsan");
		account.setUserName("张三丰");
		// Saved in @Before so the current user is in place before any test builds the activity.
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
		TotalPermission permission = new TotalPermission();
		permission.setUserId("zhangsan");
		permission.setMenuPermissions("0401");
		permission.setButtonPermissions("0401_btn01");
		// The permission row uses the same userId as the account; this one menu code and one
		// button code are all the user holds.
		Databases.create(RuntimeEnvironment.getApplication()).save(permission);
		// A static outlives a single test, so every test overwrites it here rather than relying on
		// an earlier value.
		PermissionUtils.account = account;
	}

	private Intent tap(WorkbenchActivity workbench, int grid, int position) {
		GridView view = (GridView) workbench.findViewById(grid);
		// The click carries no child view, only the position, which is also passed as the row id.
		view.performItemClick(null, position, position);
		// getNextStartedActivity removes the intent it returns, so each tap sees only what its own
		// click started; null means the click started nothing.
		return shadowOf(workbench).getNextStartedActivity();
	}

	@Test
	public void onlyThePermittedBlockShowsAndItOpensItsList() {
		WorkbenchActivity workbench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
		GridView blocks = (GridView) workbench.findViewById(R.id.gridViewBuyBlock);

		// one block, padded with two blanks to fill the row
		assertEquals(3, blocks.getAdapter().getCount());
		assertEquals("零售线索", ((UtilityToolDTO) blocks.getAdapter().getItem(0)).getTag());
		// The label drops the first character of the user name: 张三丰 is shown as 三丰.
		assertEquals("三丰", ((TextView) workbench.findViewById(R.id.tvNameVal)).getText().toString());
		assertEquals(SaleClueListActivity.class.getName(), tap(workbench, R.id.gridViewBuyBlock, 0).getComponent().getClassName());
		// Position 1 is one of the two blank cells, so tapping it starts nothing and tap returns
		// null.
		assertEquals(null, tap(workbench, R.id.gridViewBuyBlock, 1));
	}

	@Test
	public void theMaintenanceQueryHasItsOwnScreenWhileTheOtherToolsOpenTheirPage() {
		WorkbenchActivity workbench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();

		// Position 6 of the tools grid opens its own screen class but still passes a url extra,
		// the one WorkHtmlModel gives from getWeiBao2.
		Intent weibao = tap(workbench, R.id.gridViewTools, 6);
		assertEquals(WeibaoQueryActiivty.class.getName(), weibao.getComponent().getClassName());
		assertEquals(new WorkHtmlModel(workbench).getWeiBao2(), weibao.getStringExtra("url"));

		// Position 4 goes to the generic web screen, with the violation-query url from
		// WorkHtmlModel.
		Intent traffic = tap(workbench, R.id.gridViewTools, 4);
		assertEquals(CommonWebActivity.class.getName(), traffic.getComponent().getClassName());
		assertEquals(new WorkHtmlModel(workbench).getWorkBenchViolationQuery(), traffic.getStringExtra("url"));
	}

	@Test
	public void thePlusOffersWhatTheUserMayAddAndOpensIt() {
		WorkbenchActivity workbench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
		View plus = workbench.findViewById(R.id.ivTitleRight);

		// isShown is true only when the view and all its ancestors are visible.
		assertTrue(plus.isShown());
		plus.performClick();
		// The popup is not a child view of the activity, so it is looked up through the
		// application's shadow.
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		ListView actions = (ListView) menu.getContentView().findViewById(R.id.listView);
		// One entry, matching the single button permission written in setUp.
		assertEquals(1, actions.getAdapter().getCount());
		actions.performItemClick(null, 0, 0);
		assertEquals(AddSaleClueActivity.class.getName(), shadowOf(workbench).getNextStartedActivity().getComponent().getClassName());
	}
}
