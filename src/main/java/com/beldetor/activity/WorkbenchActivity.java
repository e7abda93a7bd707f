/*
 * Builds a workbench screen from the logged-in account: a name line, a two-character badge with a
 * random color, the region and sub names, and two grids of tiles. The upper grid holds only the
 * tiles whose permission codes PermissionUtils accepts and is padded to a multiple of three. The
 * lower grid holds web tools whose URLs come from WorkHtmlModel and OtherHtmlModel. A title-bar
 * button toggles a lazily built pop-up of create actions. A permission-change broadcast rebuilds
 * the upper grid and drops the pop-up.
 */
package com.beldetor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.CWAssessListActivity;
import com.beldetor.activity.buy.clue.BuyClueFormActivity;
import com.beldetor.activity.buy.clue.CWPurchaseClueListActivity;
import com.beldetor.activity.buy.order.CWOrderListActivity;
import com.beldetor.activity.car.share.ShareInventoryActivity;
import com.beldetor.activity.car.vehicle.VehicleListActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.SmallShopWebActivity;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.patch.Patch2Activity;
import com.beldetor.activity.price.PriceCenterListActivity;
import com.beldetor.activity.sale.clue.AddSaleClueActivity;
import com.beldetor.activity.sale.clue.SaleClueListActivity;
import com.beldetor.activity.sale.order.OrderActivity;
import com.beldetor.activity.sale.workorder.SaleWorkListActivity;
import com.beldetor.activity.tax.newtax.BuyPayActivity;
import com.beldetor.activity.tax.newtax.FreeActivity;
import com.beldetor.activity.tax.newtax.InStorageApproveListActivity;
import com.beldetor.activity.tax.newtax.SalePayActivity;
import com.beldetor.activity.tax.newtax.VehicleBackActivity;
import com.beldetor.activity.tool.FinancialServiceActivity;
import com.beldetor.activity.tool.WeibaoQueryActiivty;
import com.beldetor.adapter.UtilityToolsAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.UtilityToolDTO;
import com.beldetor.entity.common.ActionImage;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollGridView;
import com.beldetor.util.AppPlatformUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.OtherHtmlModel;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.beldetor.view.RightActionPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 工作台
 */
public class WorkbenchActivity extends BaseActivity {
	/**
	 * Read once in onCreate; later steps dereference it directly when building tile URLs, so it
	 * must be set before initBuyBlock and initUtilityTools run.
	 */
	private Account account;
	/**
	 * Replaced by each initBuyBlock call; the click listener and the layout listener both read
	 * this field rather than a captured copy.
	 */
	private UtilityToolsAdapter buyAdapter;
	private UtilityToolsAdapter toolsAdapter;
	private NoScrollGridView gridViewBuyBlock;
	private NoScrollGridView gridViewTools;

	/**
	 * Shared by every click handler here; each handler assigns a fresh Intent before starting it.
	 */
	private Intent intent;
	private ImageView ivTitleRight;
	private RightActionPopWindow rightActionPopWindow;
	private TextView tvName,tvNameVal,tvStore;
	/**
	 * Badge background colors as hex strings for Color.parseColor.
	 */
	private String[] colorVal=new String[] {"#7bcfa6","#88ada6","#827100","#41555d","#4c8dae","#426666","#0c8918","#808080","#75878a"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workbench);
		
		setSwipeBackEnable(false);
		initUpdatePermissionsBroadcast();

		// Every tile URL built below depends on this account.
		account = LoginService.getCurrentUser(this);

		// The cached region and sub lists are refreshed if either one is not valid, so one stale
		// list is enough to trigger the check.
		if(!Utils.listIsValid(ValueConst.AllRegionSubInfos)
				|| !Utils.listIsValid(ValueConst.UserRegionSubInfos)){//没有缓存经销商信息
			new CommonInfoHelper(this).checkSelectorRegionSubs(true);
		}

		// Must run before the listener setup and the grid initializers below, because they use the
		// views it looks up.
		init();

		ivTitleRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowRightActions = !isShowRightActions;
				showOrDismiss(ivTitleRight, isShowRightActions);
			}
		});

		initHeaderAndViewPager();

		// The buy block is built before the tools grid because autoToolsViewParams, called from
		// initUtilityTools, later sizes buyAdapter's items.
		initBuyBlock();

		initUtilityTools();

		String userName = IsNullString.isNull(account.getUserName());
		tvName.setText(userName);
		// Shows the last two characters of the name: a 5-character name gives start 5-2=3, and a
		// 1-character name is clamped to start 0 so the whole name shows.
		tvNameVal.setText(userName.substring(Math.max(0, userName.length()-2)));
		/*随机填充图形背景颜色*/
		GradientDrawable bgShape = (GradientDrawable) tvNameVal.getBackground();
		// The cast above relies on the badge's layout background being a GradientDrawable.
		Random random=new Random();
		bgShape.setColor(Color.parseColor(colorVal[random.nextInt(8)]));
		// Region and sub names are joined with a tab character.
		tvStore.setText(IsNullString.isNull(account.getRegionName()) + "\t"+IsNullString.isNull(account.getSubName()));
	}

	/**
	 * Binds the view fields used throughout the class.
	 */
	private void init(){
		gridViewBuyBlock = (NoScrollGridView) findViewById(R.id.gridViewBuyBlock);
		gridViewTools = (NoScrollGridView) findViewById(R.id.gridViewTools);
		ivTitleRight = (ImageView) findViewById(R.id.ivTitleRight);
		tvName = (TextView) findViewById(R.id.tvName);
		tvNameVal = (TextView) findViewById(R.id.tvNameVal);
		tvStore = (TextView) findViewById(R.id.tvStore);
	}

	/**
	 * 初始化页头滑动及其他
	 */
	private void initHeaderAndViewPager() {
		//进入小店按钮
		TextView tvTitleBack=(TextView)findViewById(R.id.tvTitleBack);
		tvTitleBack.setVisibility(View.VISIBLE);
		// With no account the URL stays null, so the shop button is hidden below and its listener
		// never fires.
		final String s = null==account?null:account.getMobileUrl();
		if(Utils.stringIsValid(s)){
			tvTitleBack.setVisibility(View.VISIBLE);
		}else{
			tvTitleBack.setVisibility(View.GONE);
		}
		tvTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(WorkbenchActivity.this, SmallShopWebActivity.class);
				intent.putExtra("url", s);
				startActivity(intent);
			}
		});
	}

	/**
	 * Called from onCreate and again from the permission receiver, so it rebuilds the list and
	 * adapter from scratch each time. Each check passes a label followed by permission codes; a
	 * tile is added only when the check accepts them, and tile order follows the order of these
	 * checks.
	 */
	private void initBuyBlock() {
		List<UtilityToolDTO> blocks = new ArrayList<>();
		// 参数:内容,图片,目标,标识(含权限标识,内容标识,)
		if(PermissionUtils.checkPermission(this, new String[]{"采购线索","0101","0102"}))
			blocks.add(new UtilityToolDTO("采购线索", R.mipmap.work_caigou_clues, CWPurchaseClueListActivity.class, null));
		if(PermissionUtils.checkPermission(this, new String[]{"评估工单","0103","0104"}))
			blocks.add(new UtilityToolDTO("评估工单", R.mipmap.work_caigou_pinggu, CWAssessListActivity.class, null));
		if(PermissionUtils.checkPermission(this, new String[]{"采购订单","0105","0107"}))
			blocks.add(new UtilityToolDTO("采购订单", R.mipmap.work_caigou_order, CWOrderListActivity.class, null));
		if(PermissionUtils.checkPermission(this, new String[]{"定价中心","03"}))
			blocks.add(new UtilityToolDTO("定价中心", R.mipmap.work_price_icon, PriceCenterListActivity.class, null));

		if(PermissionUtils.checkPermission(this, new String[]{"库存管理","0201"}))
			blocks.add(new UtilityToolDTO("库存管理", R.mipmap.work_car_manage, VehicleListActivity.class, null));
		if(PermissionUtils.checkPermission(this, new String[]{"共享库存","0207"}))
			blocks.add(new UtilityToolDTO("共享库存", R.mipmap.share_inventory, ShareInventoryActivity.class, null));

		if(PermissionUtils.checkPermission(this, new String[]{"零售线索","0401","0402"}))
			blocks.add(new UtilityToolDTO("零售线索", R.mipmap.work_sales_clues, SaleClueListActivity.class, null));
		if(PermissionUtils.checkPermission(this, new String[]{"销售工单","0403","0404"}))
			blocks.add(new UtilityToolDTO("销售工单", R.mipmap.work_sales_workorder, SaleWorkListActivity.class, null));
		if(PermissionUtils.checkPermission(this, new String[]{"销售订单","0405","0406","0407","0210"}))
			blocks.add(new UtilityToolDTO("销售订单", R.mipmap.work_sales_order, OrderActivity.class, null));

		if(PermissionUtils.checkPermission(this, new String[]{"入库审批","0606"}))
			blocks.add(new UtilityToolDTO("入库审批", R.mipmap.icon_approval, InStorageApproveListActivity.class, "pay"));
		if(PermissionUtils.checkPermission(this, new String[]{"收购付款","0601"}))
			blocks.add(new UtilityToolDTO("收购付款", R.mipmap.work_finance_buy, BuyPayActivity.class, "pay"));
		if(PermissionUtils.checkPermission(this, new String[]{"销售收款","0602"}))
			blocks.add(new UtilityToolDTO("销售收款", R.mipmap.work_finance_sale, SalePayActivity.class, "sale"));
		if(PermissionUtils.checkPermission(this, new String[]{"费用审核","0604"}))
			blocks.add(new UtilityToolDTO("费用审核", R.mipmap.work_finance_cost, FreeActivity.class, "free"));
		if(PermissionUtils.checkPermission(this, new String[]{"退车审核","0603"}))
			blocks.add(new UtilityToolDTO("退车审核", R.mipmap.work_finance_returncar, VehicleBackActivity.class, "vehicle"));
		// 我的分享
		if(PermissionUtils.checkPermission(this, new String[]{"我的分享","0201"})) {
			// The share tile carries a per-user URL, which the click handler passes on because its
			// target is FinancialServiceActivity.
			final String url = new WorkHtmlModel(WorkbenchActivity.this).getMyShare(account.getUserId());
			blocks.add(new UtilityToolDTO("我的分享", R.mipmap.work_share, FinancialServiceActivity.class, url));
		}
		//同步管理
		if(PermissionUtils.checkPermission(this, new String[]{"同步管理","0204"}))
			blocks.add(new UtilityToolDTO("同步管理", R.mipmap.icon_synchronous, Patch2Activity.class, null));

		// Pads to a full row of three: 7 tiles give 7%3=1, so 2 blank tiles are added and the grid
		// shows 9.
		int fakeCount = 0;
		if (blocks.size() % 3 != 0) {
			fakeCount = 3 - blocks.size() % 3;
		}
		for (int i = 0; i < fakeCount; i++) {
			// Blank padding tiles have a null class, so the click handler ignores them.
			blocks.add(new UtilityToolDTO("", 0, null,""));
		}

		buyAdapter = new UtilityToolsAdapter(WorkbenchActivity.this, R.layout.layout_utility_tools, blocks);
		gridViewBuyBlock.setAdapter(buyAdapter);

		gridViewBuyBlock.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tile starts an activity only if it has a target class. The intent's type extra
				// always carries the tile's URL value. The url extra is added only for
				// FinancialServiceActivity, and the tag extra only when the tag passes
				// Utils.stringIsValid.
				UtilityToolDTO tool = buyAdapter.getItem(position);
				if (tool.getClazz() != null) {
					intent = new Intent(WorkbenchActivity.this, tool.getClazz());
					if(tool.getClazz() == FinancialServiceActivity.class){
						intent.putExtra("url", tool.getUrl());
					}
					if(Utils.stringIsValid(tool.getTag())) {
						intent.putExtra("tag", tool.getTag());
					}
					intent.putExtra("type", tool.getUrl());//url是权限标识
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Unlike the buy block, these tiles are not filtered by permission. Only the first two URLs
	 * depend on which app platform is running.
	 */
	private void initUtilityTools() {
		List<UtilityToolDTO> tools = new ArrayList<>();
		if(AppPlatformUtils.isGuangHuiApp(this)) {
			tools.add(new UtilityToolDTO("金融服务", R.mipmap.icon_financial_service, FinancialServiceActivity.class, "http://common.app-host.example/GYZL/Html/FinancialService/FinancialService.html"));
			tools.add(new UtilityToolDTO("延保服务", R.mipmap.icon_yanbao, FinancialServiceActivity.class, "http://common.app-host.example/GYZL/Html/ExtendedWarrantyService/ExtendedWarrantyService.html"));
		}else{
			tools.add(new UtilityToolDTO("金融服务", R.mipmap.icon_financial_service, FinancialServiceActivity.class, "http://common.app-host.example/JRYB/Html/FinancialService/FinancialService.html"));
			tools.add(new UtilityToolDTO("延保服务", R.mipmap.icon_yanbao, FinancialServiceActivity.class, "http://common.app-host.example/JRYB/Html/ExtendedWarrantyService/ExtendedWarrantyService.html"));
		}
		tools.add(new UtilityToolDTO("汽车物流", R.mipmap.icon_cars_logistics, FinancialServiceActivity.class,
				new WorkHtmlModel(this).getWorkTaskLogisticsHtmlURL(account.getBeldetorPersonMerchantID())));//汽车物流
		tools.add(new UtilityToolDTO("车价查询", R.mipmap.icon_cars_price, FinancialServiceActivity.class, new OtherHtmlModel(this).getCarPriceUrl()));//车价查询
		tools.add(new UtilityToolDTO("违章查询", R.mipmap.icon_cars_traffic, FinancialServiceActivity.class, new WorkHtmlModel(this).getWorkBenchViolationQuery()));//违章查询
		final String url = new WorkHtmlModel(WorkbenchActivity.this).getXianQian();
		//关于限迁地区的查询
		tools.add(new UtilityToolDTO("限迁查询", R.mipmap.icon_migrate, FinancialServiceActivity.class, url));//限迁查询
		final String url2 = new WorkHtmlModel(WorkbenchActivity.this).getWeiBao2();
		// This tile is told apart in the click handler by its URL, not by this class value.
		tools.add(new UtilityToolDTO("维保查询", R.mipmap.icon_aftersale, WorkHtmlModel.class, url2));//维保查询
		final String toChewutong = new WorkHtmlModel(WorkbenchActivity.this).getCheWuTong(account.getBusinessCategory(),
				Utils.toString(account.getGroupID()), account.getUserId());
		tools.add(new UtilityToolDTO("车务通", R.mipmap.icon_chewutong, FinancialServiceActivity.class, toChewutong));//车务通
		toolsAdapter = new UtilityToolsAdapter(WorkbenchActivity.this, R.layout.layout_utility_tools, tools);
		gridViewTools.setAdapter(toolsAdapter);

		//控制其他两块展示
		autoToolsViewParams();

		gridViewTools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				UtilityToolDTO tool = toolsAdapter.getItem(position);
				// Checked first: a fresh getWeiBao2() URL is built and compared with the tile's
				// URL, so the maintenance tile opens WeibaoQueryActiivty whatever class it stores.
				// Other tiles open CommonWebActivity when they have a class and a URL that passes
				// stringIsValid. A third branch handles a URL that is exactly empty and also
				// passes the tag.
				if (new WorkHtmlModel(WorkbenchActivity.this).getWeiBao2().equals(tool.getUrl())) {//维保查询
					intent = new Intent(WorkbenchActivity.this, WeibaoQueryActiivty.class);
					intent.putExtra("url", tool.getUrl());
					startActivity(intent);
				} else if (tool.getClazz() != null && Utils.stringIsValid(tool.getUrl())) {
					intent = new Intent(WorkbenchActivity.this, CommonWebActivity.class);
					intent.putExtra("url", tool.getUrl());
					startActivity(intent);
				}else if(tool.getClazz() != null && "".equals(tool.getUrl())){
					intent = new Intent(WorkbenchActivity.this, CommonWebActivity.class);
					intent.putExtra("url", tool.getUrl());
					intent.putExtra("tag", tool.getTag());
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Set once the first layout pass has sized the adapters and never reset, so later layouts and
	 * later adapters do not get new heights.
	 */
	private boolean hasGetParams = false;

	/**
	 * 控制其他两块的展示
	 */
	private void autoToolsViewParams() {
		// Global layout callbacks can fire many times and the listener stays registered; the flag
		// limits the work to the first call, when the grid's height is known.
		gridViewTools.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (!hasGetParams) {
					hasGetParams = true;

					float density = getResources().getDisplayMetrics().density;
					int toolsViewHeight = gridViewTools.getHeight();

					// Example: a tools height of 301 px gives 301/2 = 150 by integer division
					// before rounding, so buy items are 150 px tall.
					buyAdapter.setItemHeight(Math.round(toolsViewHeight / 2));
					// With a height of 300 px and density 2, items get round((300 - 6) / 2) = 147
					// px, leaving 3 dp between the two rows.
					toolsAdapter.setItemHeight(Math.round((toolsViewHeight - 3 * density) / 2));
				}
			}
		});
	}

	/**
	 * Only the board view with id tv_beldetor_cars is handled; it opens a fixed URL in
	 * CommonWebActivity, and taps on any other view do nothing.
	 */
	public void onClickBoard(View view) {
		int id = view.getId();
		if(id == R.id.tv_beldetor_cars){
			intent = new Intent(this, CommonWebActivity.class);
			intent.putExtra("url", "http://m.app-host.example");
			startActivity(intent);			
		}
	}

	/**右上角*/
	private boolean isShowRightActions = false;
	/**
	 * Builds the pop-up on first use from the create actions that hasPermission allows. If none
	 * are allowed it returns without showing anything, yet the caller's toggle flag has already
	 * flipped. Once the window exists it is reused until the permission receiver sets it back to
	 * null.
	 */
	protected void showOrDismiss(View ivTitleRight, boolean isShowing) {
		if (rightActionPopWindow == null) {
			final List<ActionImage> images = new ArrayList<>();
			if(PermissionUtils.hasPermission(this, "0101_btn01")){ //新建采购线索
				images.add(new ActionImage(R.mipmap.icon_key, "新建采购线索", new Intent(this, BuyClueFormActivity.class)));
			}
			if(PermissionUtils.hasPermission(this, "0401_btn01")){ //新增销售客户
				images.add(new ActionImage(R.mipmap.icon_group, "新增销售客户", new Intent(this, AddSaleClueActivity.class)));
			}

			if(images.size() == 0) {
				return;
			}

			rightActionPopWindow = new RightActionPopWindow(this, images, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Only actions whose stored object is an Intent are started.
					ActionImage actionImage = images.get(position);
					Object obj = actionImage.getActionObj();
					if (obj instanceof Intent) {
						startActivity((Intent) obj);
					}
				}
			});
		}

		if (isShowing) {
			rightActionPopWindow.showAsDropDown(ivTitleRight);
		} else {
			rightActionPopWindow.dismiss();
		}
	}

	private BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The order matters: the pop-up is dismissed while the old window still exists, and
			// only then nulled, so the next tap rebuilds it with the updated permissions.
			initBuyBlock();
			isShowRightActions = false;
			showOrDismiss(ivTitleRight, isShowRightActions);
			rightActionPopWindow = null;
		}
	};

	/**
	 * Listens for the action_update_permission broadcast so the tiles can change without
	 * restarting the screen.
	 */
	private void initUpdatePermissionsBroadcast(){
		Utils.registerNewReceiver(this, permissionReceiver, "action_update_permission");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate so it does not outlive the activity.
		if(permissionReceiver != null) {
			Utils.unregisterReceiver(this, permissionReceiver);
		}
	}
}
