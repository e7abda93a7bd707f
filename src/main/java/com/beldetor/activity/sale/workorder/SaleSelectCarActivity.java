/*
 * Shows a pageable, filterable and sortable list of cars from the server and lets the user tick
 * one, returning its car ID and list position to the caller. Every server call goes through
 * loadData. It creates the shared request and query objects on first use, sets the page number
 * from the refresh action, and replaces or appends adapter rows when the reply arrives. The filter
 * panel (onClick on btnCommit) and the sort bar (sort) both write into the same selectCarQuery and
 * then reload from page one. Filter values and sort order therefore accumulate across calls. The
 * position extra pre-ticks a row, and the header's confirm button reads the adapter's checked
 * index.
 */
package com.beldetor.activity.sale.workorder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.adapter.sale.SaleSelectCarAdapter;
import com.beldetor.adapter.sale.SaleSelectCarAdapter.OnItemCheckedChangedListener;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.SelectCarQuery;
import com.beldetor.dto.car.SelectCarRequest;
import com.beldetor.entity.sale.SaleWorkSelectCar;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.PullToRefreshView.OnFooterRefreshListener;
import com.beldetor.library.view.PullToRefreshView.OnHeaderRefreshListener;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.SelectHelper.SelectorType;
import com.beldetor.util.selector.Selector;
import com.beldetor.util.sorter.SortHelper;
import com.beldetor.util.sorter.SortHelper.OnItemSortListener;
import com.beldetor.util.sorter.Sorter;
import com.beldetor.util.sorter.Sorter.SortStatus;
import com.beldetor.util.sorter.Sorter.SorterType;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售工单选车
 * */
public class SaleSelectCarActivity extends Activity implements
		OnFooterRefreshListener, OnHeaderRefreshListener,
		OnItemClickListener, OnClickListener,
		OnItemCheckedChangedListener, OnItemSortListener {

	private Account account;
	/**
	 * Cleared when a request starts and set back to true in that request's onFinish.
	 */
	private boolean canLoadData = false; // 是否可以加载数据
	private List<SaleWorkSelectCar> list = new ArrayList<SaleWorkSelectCar>();
	private SaleSelectCarAdapter adapter;
	private ProgressDialog progressDialog;

	private ListView lvCarList;
	private PullToRefreshView refreshView;

	private int carID;
	private String type;
	private SaleOrderManageService soService;

	private SelectCarRequest request;
	private SelectCarQuery selectCarQuery;
	private SelectHelper selectHelper;
	private SortHelper sortHelper;
	private LinearLayout layoutSort;
	/**
	 * -1 means no row is ticked; a position extra restores an earlier choice.
	 */
	private int position = -1;// 选中的车辆

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_car);
		layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
		lvCarList = (ListView) findViewById(R.id.lvCarList);
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);

		account = LoginService.getCurrentUser(SaleSelectCarActivity.this);
		soService = ServiceUtils.getService(SaleSelectCarActivity.this,
				SaleOrderManageService.class);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("carID")) {
				carID = intent.getIntExtra("carID", 0);
			}
			if (intent.hasExtra("position")) {
				position = intent.getIntExtra("position", -1);
			}
			if (intent.hasExtra("type")) {
				type = intent.getStringExtra("type");
			}
		}
		// type is passed to the adapter and is also checked in loadData to decide whether the
		// account's region and sub IDs go into the query.
		adapter = new SaleSelectCarAdapter(SaleSelectCarActivity.this,
				R.layout.item_select_car, type, list);
		lvCarList.setAdapter(adapter);
		// The tick is set before any rows have arrived, so it indexes into the first page that the
		// initial load brings.
		if (position > -1) {
			adapter.setCheck(position);
		}
		refreshView.setOnFooterRefreshListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		lvCarList.setOnItemClickListener(this);
		// The initial load creates the request. Because NONE is not REFRESH, the pre-set tick
		// survives when the rows are replaced.
		loadData(PullToRefreshView.FreshActionType.NONE);

		// 设置标题栏
		setTitle();
		// 设置钩选监听
		adapter.setOnItemCheckedChangedListener(this);

		// 初始化筛选框
		selectHelper = new SelectHelper(this, layoutSort, this);
		// The order of these add calls sets the order of getSelectors(), which onClick walks to
		// copy each filter into the query.
		selectHelper.add(SelectorType.CAR_BRAND).add(SelectorType.CAR_MODEL)
				.add(SelectorType.CAR_COLOR).add(SelectorType.CAR_YEAR)
				.add(SelectorType.LI_CHENG).add(SelectorType.PAIFANG)
				.add(SelectorType.SALE_PRICE).add(SelectorType.PRICE_STATUS)
				.add(SelectorType.USER_REGION_SUB)
				.init();

		// 初始化排序匡
		sortHelper = new SortHelper(this, this).add(SorterType.DEFAULT, "0")
				.add(SorterType.PRICE, "1").add(SorterType.CAR_YEAR, "2")
				.add(SorterType.LI_CHENG, "3").add(SorterType.SELECT).init();
		layoutSort.addView(sortHelper.gridView);
	}

	/**
	 * 设置标题栏
	 * */
	private void setTitle() {
		new ActivityHeaderHelper(SaleSelectCarActivity.this).initHeader(
				"\u5728\u5e93\u8f66\u8f86", true, "\u786e\u8ba4",
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The checked index must lie between 0 and size-1. After a refresh it is
						// -1, which lands in the outer else branch and shows the toast.
						if (adapter.getData() != null
								&& adapter.getCheck() < adapter.getData()
										.size() && adapter.getCheck() >= 0) {
							if (adapter.getItem(adapter.getCheck()) != null) {
								Intent intent = new Intent();
								intent.putExtra("carID", adapter.getItem(
										adapter.getCheck()).getFldCarID());
								intent.putExtra("position", adapter.getCheck());
								// Returns result code 121 with the ticked car's ID and its row
								// index. The caller can send that index back as the position extra
								// to pre-tick the row.
								setResult(
										121,
										intent);
								finish();
							} else {
								Utils.toast(SaleSelectCarActivity.this,
										"\u8bf7\u6311\u9009\u4e00\u6b3e\u8f66\u578b\uff01");
							}
						} else {
							Utils.toast(SaleSelectCarActivity.this,
									"\u8bf7\u6311\u9009\u4e00\u6b3e\u8f66\u578b\uff01");
						}
					}
				});
	}

	/**
	 * 从服务器拿数据
	 * 
	 * @param action
	 *            区分是上拉加载还是下拉刷新的动作
	 */
	private void loadData(final FreshActionType action) {
		// Only the first call creates the request. Later calls adjust just the page number, and
		// NONE leaves it unchanged.
		if (request == null) {
			request = new SelectCarRequest();
			selectCarQuery = new SelectCarQuery();
			selectCarQuery
					.setCurrentUserID(account.getUserId());
		} else {
			if (action == FreshActionType.LOAD_MORE) {
				// A partial last page means the server has no more rows. With a page size of 10,
				// 25 rows gives remainder 5 and stops; 20 rows gives remainder 0 and requests page
				// 20/10+1 = 3.
				int num = adapter.getCount() % ValueConst.PAGE_SIZE;
				if (num != 0) {
					Utils.toast(SaleSelectCarActivity.this, "\u6ca1\u6709\u66f4\u591a......");
					refreshView.revert(FreshActionType.NONE);
					return;
				}
				request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
			} else if (action == FreshActionType.REFRESH) {
				request.setPageNo(1);
			}
		}
		// For "salework" the account's region and sub IDs are written on every load. They override
		// any region or sub chosen in the filter panel.
		if ("salework".equals(type)) {
			selectCarQuery.setRegionID(account.getRegionId());
			selectCarQuery.setSubID(account.getSubId());
		}
		request.setCarSelectWhereQuery(selectCarQuery);
		canLoadData = false;
		// A new dialog is created for each load, and the field points at the newest one, which
		// onFinish dismisses.
		progressDialog = Utils.createNotCanceledDialog(
				SaleSelectCarActivity.this, "\u52a0\u8f7d\u4e2d...");
		progressDialog.show();
		soService.getSelectCarData(request,
				new BussinessCallBack<List<SaleWorkSelectCar>>() {
					@Override
					public void onSuccess(
							ResponseInfo<List<SaleWorkSelectCar>> t) {
						// A null result leaves the current rows unchanged.
						if (t.result != null) {
							if (action == FreshActionType.LOAD_MORE) {
								adapter.addRows(t.result);
							} else {
								// NONE and REFRESH both replace the rows, but only REFRESH clears
								// the tick, because the old index no longer matches the new row
								// order.
								adapter.clear();
								adapter.addRows(t.result);
								if (action == FreshActionType.REFRESH) {
									adapter.setCheck(-1);
								}
							}
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(SaleSelectCarActivity.this, errorMessage);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Runs for both success and error here, so the pull view is reset and the
						// dialog closed either way.
						canLoadData = true;
						refreshView.revert(FreshActionType.NONE);
						progressDialog.dismiss();
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCommit:
			selectHelper.showOrDismiss(false);
			// Region and sub IDs are seeded from the account only if no load has created the
			// request yet.
			if (request == null) {
				request = new SelectCarRequest();
				selectCarQuery = new SelectCarQuery();
				selectCarQuery
						.setRegionID(account.getRegionId());
				selectCarQuery.setSubID(account.getSubId());
			}
			List<Selector> selectors = selectHelper.getSelectors();
			for (int i = 0; i < selectors.size(); i++) {
				Selector selector = selectors.get(i);
				// Brand, model, color, emission and price status each take a single computed
				// string. Year, mileage and price take a two-element range, with each bound passed
				// through floatIsNull.
				switch (selector.getType()) {
				case CAR_BRAND:
					selectCarQuery.setBrandName(selectHelper
							.computeNoEditedSelector(selector));
					break;
				case CAR_MODEL:
					selectCarQuery
							.setModelName(selectHelper
									.computeNoEditedSelector(
											selector,
											getResources().getStringArray(
													R.array.car_model)));
					break;
				case CAR_COLOR:
					selectCarQuery.setColorID(selectHelper
							.computeNoEditedSelector(selector));
					break;
				case CAR_YEAR:
					Float[] floats = selectHelper
							.computeEditedSelector(selector);
					selectCarQuery.setCarAgeStart(Utils
							.floatIsNull(floats[0]));
					selectCarQuery.setCarAgeEnd(Utils
							.floatIsNull(floats[1]));
					break;
				case LI_CHENG:
					Float[] licheng = selectHelper
							.computeEditedSelector(selector);
					selectCarQuery.setKmStart(Utils
							.floatIsNull(licheng[0]));
					selectCarQuery.setKmEnd(Utils
							.floatIsNull(licheng[1]));
					break;
				case PAIFANG:
					selectCarQuery.setEmissionStdID(selectHelper
							.computeNoEditedSelector(selector));
					break;
				case SALE_PRICE:
					Float[] floats1 = selectHelper
							.computeEditedSelector(selector);
					selectCarQuery.setPriceStart(Utils
							.floatIsNull(floats1[0]));
					selectCarQuery.setPriceEnd(Utils
							.floatIsNull(floats1[1]));
					break;
				case PRICE_STATUS:
					selectCarQuery.setPriceStatus(selectHelper
							.computeNoEditedSelector(selector));
					break;
				case USER_REGION_SUB:
					// The value is "regionID,subID". For example, "12,3" sets region "12" and sub
					// "3", while "12" alone sets region "12" and an empty sub.
					if (selectHelper
							.computeNoEditedSelector(selectors.get(i)) != null) {
						String[] str = selectHelper
								.computeNoEditedSelector(selectors.get(i))
								.split(",");
						selectCarQuery
								.setRegionID(IsNullString.isNull(str[0]));
						if (str.length > 1) {
							selectCarQuery.setSubID(IsNullString
									.isNull(str[1]));
						} else {
							selectCarQuery.setSubID("");
						}
					}
					break;
				default:
					break;
				}
			}
			// Reloads from page 1 with the new filters, which also clears the tick.
			loadData(PullToRefreshView.FreshActionType.REFRESH);
			break;
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadData(PullToRefreshView.FreshActionType.REFRESH);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(SaleSelectCarActivity.this,
				VehicleDetailActivity.class);
		// Tapping a row opens its detail screen instead of ticking it; ticking comes through
		// onItemCheckedChanged from the adapter.
		intent.putExtra("id", adapter.getItem(position).getFldCarID());
		intent.putExtra("type", 1);
		SaleSelectCarActivity.this.startActivity(intent);
	}

	@Override
	public void onItemCheckedChanged(int position) {
		// Moves the single tick to the new row, and the redraw clears it from the previous row.
		adapter.setCheck(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void sort(Sorter sorter, int position) {

		if (request == null) {
			request = new SelectCarRequest();
			selectCarQuery = new SelectCarQuery();
			selectCarQuery
					.setCurrentUserID(account.getUserId());
		}
		// Position 4 is the fifth entry added to the sort bar (SELECT). It toggles the filter
		// window instead of changing the order, but the reload below still runs.
		if (position == 4) {
			selectHelper.showOrDismiss(!selectHelper.window.isShowing());
		} else {
			// A sorter without a default sort sends only its column code, with an empty order
			// style.
			if (sorter.getDefaultSort() == null) {
				selectCarQuery.setOrderStyle("");
				selectCarQuery.setOrderName(Integer.parseInt(sorter
						.getCode()));
			} else {
				// Sends "asc" or "desc", the lowercased enum name, depending on the sorter's
				// current direction.
				selectCarQuery
						.setOrderStyle(sorter.isAsc() ? SortStatus.ASC
								.name().toLowerCase() : SortStatus.DESC
								.name().toLowerCase());
				selectCarQuery.setOrderName(Integer.parseInt(sorter
						.getCode()));
			}
		}
		// Every sort tap, including the filter toggle, reloads from page 1 and clears the tick.
		loadData(PullToRefreshView.FreshActionType.REFRESH);
	};

}
