/*
 * Shows a paged vehicle stock list with search, filters and sharing. onCreate reads optional
 * status filters from the intent and builds the views, the list adapter, the pull-to-refresh
 * helper and eleven filter selectors, then loads the first page. Every load goes through loadData,
 * which creates one request and query on its first call and reuses them, so the keyword, filters
 * and statuses persist across refreshes, load-more and share requests. Filter commits and searches
 * rewrite the query and reload from page 1, and onResume reloads every row already shown. Each
 * response fills the adapter through the helper and updates the total-count label.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.activity.marketingtool.CWBeautyShareActvity;
import com.beldetor.adapter.car.CWVehicleListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.newcar.VehicleQuery;
import com.beldetor.dto.newcar.VehicleQueryRequest;
import com.beldetor.entity.car.ShareSingleData;
import com.beldetor.entity.newcar.VehicleData;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.view.CommonShareDialog;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class VehicleListActivity extends BaseActivity implements View.OnClickListener {

	private ImageView ivAdd;
	private SearchEditText etSeach;
	private TextView tvShareContent;
	private LinearLayout llShareList;
	private TextView tvShareMultiCarList;
	private TextView tvShareList;
	private LinearLayout layoutSort;
	private XRefreshView xRefreshView;
	private RecyclerView recyclerView;

	private Account account;
	private SelectHelper selectHelper;
	private VehicleDetectionService vehicleDetectionService;
	private XRefreshRecyclerHelper recyclerHelper;
	/**
	 * Statuses from the launching intent, empty when the extra is absent. They are copied into the
	 * query only when the query is first built.
	 */
	private String purchaseTransferStatus = "";
	private String commonStatus = "";
	private String salesTransferStatus = "";
	/**
	 * The search keyword, copied into the query on every load so that it survives refresh and
	 * paging.
	 */
	private String searchName = "";

	/**
	 * Stays null until the first loadData call, then is reused. filterData and the share actions
	 * therefore depend on onCreate's initial load having run first.
	 */
	private VehicleQueryRequest request;
	private VehicleQuery vehicleQuery;
	private CWVehicleListAdapter adapter;
	/**
	 * The last total count reported by the server. It keeps its value when a response carries no
	 * count.
	 */
	private String shareCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_data);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("purchaseTransferStatus")) {
				purchaseTransferStatus = intent.getStringExtra("purchaseTransferStatus");
			}

			if (intent.hasExtra("commonStatus")) {
				commonStatus = intent.getStringExtra("commonStatus");
			}

			if (intent.hasExtra("salesTransferStatus")) {
				salesTransferStatus = intent.getStringExtra("salesTransferStatus");
			}

		}

		// init() must run first, because loadData() needs account, adapter and recyclerHelper.
		// NONE is the initial load, also used by the empty view's retry.
		init();
		loadData(XRefreshRecyclerHelper.NONE);
		setTitle();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one right after onCreate's initial load. The
		// row count already loaded is kept, as described at refreshAll.
		refreshAll();
	}

	@Override
	public void onClick(View v) {
		// btnCommit applies the filter panel's selections. The share branches reuse the current
		// query.
		if (v.getId() == R.id.btnCommit) {
			filterData();
		} else if (v.getId() == R.id.tvShareList) {
			setShareCareList();
		} else if (v.getId() == R.id.tvShareMultiCarList) {
			// Sends the live query, with ShareInfo 4, to the share screen. The number of rows
			// currently loaded is passed as the page size.
			startActivity(new Intent(VehicleListActivity.this, CWBeautyShareActvity.class)
					.putExtra("ShareInfo", 4).putExtra("VehicleQuery", vehicleQuery)
					.putExtra("PageSize", adapter.size()));
		}
	}

	private void init() {
		ivAdd = (ImageView) findViewById(R.id.ivAdd);
		etSeach = (SearchEditText) findViewById(R.id.etSeach);
		tvShareContent = (TextView) findViewById(R.id.tvShareContent);
		llShareList = (LinearLayout) findViewById(R.id.llShareList);
		tvShareMultiCarList = (TextView) findViewById(R.id.tvShareMultiCarList);
		tvShareList = (TextView) findViewById(R.id.tvShareList);
		layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
		xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

		// The current user supplies the hierarchy and user ID for the query, so it must be loaded
		// before loadData first runs.
		account = LoginService.getCurrentUser(this);
		vehicleDetectionService = ServiceUtils.getService(this, VehicleDetectionService.class);

		// The adapter starts with an empty list; rows arrive through recyclerHelper.
		adapter = new CWVehicleListAdapter(this, R.layout.item_vehicle_list, new ArrayList<VehicleData>());
		recyclerHelper = new XRefreshRecyclerHelper(this, xRefreshView, recyclerView, adapter)
				.setOnRefreshListener(new XRefreshView.SimpleXRefreshListener() {
					@Override
					public void onRefresh(boolean isPullDown) {
						// Pull-down is REFRESH, which restarts at page 1; load-more is LOAD_MORE,
						// which fetches the next page.
						loadData(XRefreshRecyclerHelper.REFRESH);
					}

					@Override
					public void onLoadMore(boolean isSilence) {
						loadData(XRefreshRecyclerHelper.LOAD_MORE);
					}
				}).setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Opens the detail screen with the tapped row's car ID under the key "id".
						Intent intent = new Intent(VehicleListActivity.this, VehicleDetailActivity.class)
								.putExtra("id", adapter.getItem(position).getFldCarID());
						startActivity(intent);
					}
				}).setEmptyView(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Retrying from the empty view repeats the initial NONE load, which also
						// starts at page 1.
						loadData(XRefreshRecyclerHelper.NONE);
					}
				}).build();

		// The eleven selectors, added in this order, build the filter panel inside layoutSort.
		// This activity is passed to the helper as its click listener.
		selectHelper = new SelectHelper(this, layoutSort, this);
		selectHelper.add(SelectHelper.SelectorType.KUCUN_SALE_TYPE).add(SelectHelper.SelectorType.LIBRARY_AGE)
				.add(SelectHelper.SelectorType.KUCUN_STATUS).add(SelectHelper.SelectorType.DINGJIA_STATUS)
				.add(SelectHelper.SelectorType.ZHENGBEI).add(SelectHelper.SelectorType.YIKU)
				.add(SelectHelper.SelectorType.CAIGOU_GUOHU).add(SelectHelper.SelectorType.XIAOSHOU_GUOHU)
				.add(SelectHelper.SelectorType.KUCUN_FEIYONG_STATUS).add(SelectHelper.SelectorType.JIEAN)
				.add(SelectHelper.SelectorType.USER_REGION_SUB);
		selectHelper.init(layoutSort);

		// 车辆总数
		tvShareContent.setText(Html.fromHtml("共<font color='red'>" + "--" + "</font>辆"));
		// 分享车列表
		llShareList.setOnClickListener(this);
		// 分享多车
		tvShareMultiCarList.setOnClickListener(this);
		// 分享选择车列表
		tvShareList.setOnClickListener(this);
	}

	private void setTitle() {
		ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));

		ActivitySearchHeaderHelper helper = new ActivitySearchHeaderHelper(this);
		// A search stores the typed text and reloads from page 1. loadData copies the text into
		// the query.
		helper.initHeader(true, true, "车牌/车型/评估师", new SearchEditText.OnSearchClickListener() {
			@Override
			public void onSearchClick(View view) {
				searchName = etSeach.getText().toString();
				loadData(XRefreshRecyclerHelper.REFRESH);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Toggles the filter panel based on whether its window is currently showing.
				selectHelper.showOrDismiss(!selectHelper.window.isShowing());
			}
		});
	}

	private void filterData() {
		// Copies each selector's choice into the shared query, then hides the panel and reloads
		// from page 1. The transfer and common statuses chosen here overwrite the intent values
		// set when the query was built.
		List<Selector> selectors = selectHelper.getSelectors();

		for (int i = 0; i < selectors.size(); i++) {
			switch (selectors.get(i).getType()) {
			case KUCUN_SALE_TYPE:
				vehicleQuery.setSalesType(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case LIBRARY_AGE:
				// Both bounds are cleared first, so an empty range removes an earlier age filter.
				// The end is set only when a valid start exists. For example, a valid first entry
				// with an invalid second one sets the start alone.
				vehicleQuery.setStockAgeStart("");
				vehicleQuery.setStockAgeEnd("");
				if (selectors.get(i).getRanges() != null && selectors.get(i).getRanges().length > 0) {
					if (Utils.stringIsValid(Utils.toString(selectors.get(i).getRanges()[0]))) {
						vehicleQuery.setStockAgeStart(Utils.toString(selectors.get(i).getRanges()[0]));
						if (selectors.get(i).getRanges().length > 1) {
							if (Utils.stringIsValid(Utils.toString(selectors.get(i).getRanges()[1]))) {
								vehicleQuery.setStockAgeEnd(Utils.toString(selectors.get(i).getRanges()[1]));
							}
						}
					}
				}
				break;
			case KUCUN_STATUS:
				vehicleQuery.setCommonStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case YIKU:
				vehicleQuery.setMoveCarStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case DINGJIA_STATUS:
				vehicleQuery.setPriceStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case ZHENGBEI:
				vehicleQuery.setMaintenanceStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case CAIGOU_GUOHU:
				vehicleQuery.setPurchaseTransferStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case XIAOSHOU_GUOHU:
				vehicleQuery.setSalesTransferStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case KUCUN_FEIYONG_STATUS:
				vehicleQuery.setCostPaidStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case JIEAN:
				vehicleQuery.setStockStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
				break;
			case USER_REGION_SUB:
				// The selector value is read as "region,sub". For example, "5,12" sets region 5
				// and sub 12, while "5" sets region 5 and an empty sub.
				String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
				vehicleQuery.setRegionID(IsNullString.isNull(str[0]));
				if (str != null && str.length > 1) {
					vehicleQuery.setSubID(IsNullString.isNull(str[1]));
				} else {
					vehicleQuery.setSubID("");
				}
				break;
			}
		}
		selectHelper.showOrDismiss(false);

		loadData(XRefreshRecyclerHelper.REFRESH);
	}

	private void loadData(int action) {
		loadData(action, ValueConst.PAGE_SIZE);
	}

	private void loadData(final int action, int pageSize) {
		// Built once, seeded with the user's hierarchy and ID and the intent statuses. Later loads
		// only change the keyword, page size and page number.
		if (request == null) {
			request = new VehicleQueryRequest();

			vehicleQuery = new VehicleQuery();
			vehicleQuery.setHierarchy(account.getHierarchy());
			vehicleQuery.setCurrentUserID(account.getUserId());
			vehicleQuery.setPurchaseTransferStatus(purchaseTransferStatus);
			vehicleQuery.setCommonStatus(commonStatus);
			vehicleQuery.setSalesTransferStatus(salesTransferStatus);

			request.setQuery(vehicleQuery);
			request.setPageNo(1);
		}

		vehicleQuery.setKeyWord(Utils.toString(searchName));

		request.setPageSize(pageSize);
		// LOAD_MORE loads the next page, anything else restarts from the first page
		if (action == XRefreshRecyclerHelper.LOAD_MORE) {
			// The next page number comes from the rows already loaded. For example, two full pages
			// of rows give page 3; a partial last page rounds down and requests that same page
			// again.
			request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
		} else {
			request.setPageNo(1);
		}

		// Updates the empty view with the current row count before the request goes out, and
		// clears the no-more-data state for this load.
		recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
		recyclerHelper.setNoMoreData(false);

		vehicleDetectionService.getVehicleData(request, new BussinessCallBack<List<VehicleData>>() {
			@Override
			public void onSuccess(ResponseInfo<List<VehicleData>> result) {
				// Hands the rows to the helper together with the request and action, which decide
				// how the adapter is filled.
				recyclerHelper.onSuccess(this, result.result, request, action);

				if (result.result != null) {
					// The total arrives as the callback's user tag, and is read only when that tag
					// is a TotalCountData.
					if (getUserTag() != null && getUserTag() instanceof TotalCountData) {
						shareCount = Utils.toString(((TotalCountData) getUserTag()).getTotalCount());
					}
					// The label is rebuilt only when the response had a result. If no tag arrived,
					// it shows the previous count formatted by Utils.toNumeric.
					tvShareContent.setText(Html.fromHtml("共<font color='red'>" + Utils.toNumeric(shareCount) + "</font>辆"));
				}
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				recyclerHelper.onBussinessException(errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				recyclerHelper.onFinish();
			}
		});
	}

	private void setShareCareList() {
		// The non-cancelable dialog is created once and reused for later share requests.
		if (progressDialog == null) {
			progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		}
		progressDialog.show();

		// Sends the same request object as the list, so the current filters, keyword, page number
		// and page size all apply.
		vehicleDetectionService.getShareCareList(request, new BussinessCallBack<ShareSingleData>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(VehicleListActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<ShareSingleData> responseInfo) {
				// The share dialog opens only when the server reports that a car exists
				// (getIsExistCar() == 1). Otherwise only the progress dialog closes.
				if (responseInfo.result != null && responseInfo.result.getIsExistCar() == 1) {
					startActivity(new Intent(VehicleListActivity.this, CommonShareDialog.class).putExtra(
							"ShareSingleData", responseInfo.result).putExtra("ShareType", "list"));
					overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Closes the progress dialog after success and after error alike.
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * Reloads from page 1 with a page size of at least 10 and otherwise the current row count
	 * rounded up to whole pages of 10, so rows already shown remain and paging goes on in tens; for
	 * example, 37 loaded rows are requested as a single page of 40.
	 */
	public void refreshAll() {
		if (adapter != null && adapter.size() >= 0) {
			loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
		}
	}

}
