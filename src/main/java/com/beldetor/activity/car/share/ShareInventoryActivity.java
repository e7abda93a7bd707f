/*
 * Shows a paged, pull-to-refresh list of shared stock cars. Rows can be filtered, sorted, opened
 * for details, checked for a multi-car share, or shared as a whole list. One SelectCarRequest and
 * its SelectCarQuery hold the current filter and sort. filterData and sort write into that query
 * and then reload page 1 through loadData, and getCommonStockCarShare sends the same query.
 * loadData works out the page number from the adapter's row count and passes the response to
 * XRefreshRecyclerHelper, which was built around the adapter; the total count from the response
 * updates the header. onCreate loads once and onResume reloads through refreshAll, so both run on
 * first start.
 */
package com.beldetor.activity.car.share;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.car.CWShareInventoryAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CommonStockCarShareRequest;
import com.beldetor.dto.car.SelectCarQuery;
import com.beldetor.dto.car.SelectCarRequest;
import com.beldetor.dto.car.ShareCareSingleRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.car.ShareSingleData;
import com.beldetor.entity.sale.SaleWorkSelectCar;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.util.sorter.SortHelper;
import com.beldetor.util.sorter.Sorter;
import com.beldetor.view.CommonShareDialog;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享库存
 * @className ShareInventoryActivity
 */
public class ShareInventoryActivity extends BaseActivity implements View.OnClickListener, SortHelper.OnItemSortListener {
	
	private RecyclerView recyclerView;
	private XRefreshView xRefreshView;
	private XRefreshRecyclerHelper recyclerHelper;
	private CWShareInventoryAdapter adapter;
	private SelectHelper selectHelper;
	private LinearLayout layoutSort;
	private SortHelper sortHelper;
	/**
	 * Created by whichever of loadData, sort or filterData runs first; onCreate calls loadData,
	 * which attaches selectCarQuery with the current user ID. It is kept for the activity's life,
	 * so filter and sort choices carry over to reloads and paging.
	 */
	private SelectCarRequest request;
	private SelectCarQuery selectCarQuery;
	private VehicleDetectionService vdService;
	private SaleOrderManageService soService;
	private TextView tvShareContent, tvShareMultiCarList, tvShareList;
	/**
	 * Last total count read from a response's user tag; it stays as it was when a response carries
	 * no TotalCountData.
	 */
	private String shareCount;

	private Account account;
	/**
	 * Obtained the same way as vdService; getCommonStockCarShare uses this one and
	 * getMarketingShareCare uses vdService.
	 */
	private VehicleDetectionService vehicleDetectionService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_inventory);
		init(); //初始化
		// Initial page-1 load. onResume then calls refreshAll, which asks for 10 rows if the
		// adapter is still empty.
		loadData(LOAD_DATA_AGAIN);//初始化载入
		setTitle();
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshAll();
	}

	private void init() {
		xRefreshView = (XRefreshView)findViewById(R.id.xRefreshView);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
		tvShareContent = (TextView) findViewById(R.id.tvShareContent);
		tvShareMultiCarList = (TextView) findViewById(R.id.tvShareMultiCarList);
		tvShareList = (TextView) findViewById(R.id.tvShareList);

		//初始化筛选helper
		selectHelper = new SelectHelper(this, this.layoutSort, this);
		selectHelper.add(SelectHelper.SelectorType.CAR_MODEL)
				.add(SelectHelper.SelectorType.CAR_BRAND_MODEL)
				.add(SelectHelper.SelectorType.CAR_COLOR)
				.add(SelectHelper.SelectorType.CAR_YEAR)
				.add(SelectHelper.SelectorType.LI_CHENG)
				.add(SelectHelper.SelectorType.PAIFANG)
				.add(SelectHelper.SelectorType.SALE_PRICE)
				.add(SelectHelper.SelectorType.PRICE_STATUS)
				.add(SelectHelper.SelectorType.REGION_SUB)
				.add(SelectHelper.SelectorType.PROVINCES_CITYS)
				.init();
		//初始化排序helper
		sortHelper = new SortHelper(this, this);
		// The codes "0" to "3" are parsed to integers in sort() and sent as the order name. The
		// SELECT entry has no code; as the fifth entry, at position 4, sort() treats it as the
		// filter-panel toggle rather than an ordering.
		sortHelper.add(Sorter.SorterType.DEFAULT, "0")
				.add(Sorter.SorterType.PRICE, "1")
				.add(Sorter.SorterType.CAR_YEAR, "2")
				.add(Sorter.SorterType.LI_CHENG, "3")
				.add(Sorter.SorterType.SELECT).init();
		layoutSort.addView(sortHelper.gridView);

		account = LoginService.getCurrentUser(this);;
		vdService = ServiceUtils.getService(this, VehicleDetectionService.class);
		vehicleDetectionService = ServiceUtils.getService(this, VehicleDetectionService.class);
		soService = ServiceUtils.getService(this, SaleOrderManageService.class);
		adapter = new CWShareInventoryAdapter(this, R.layout.item_share_inventory, new ArrayList<SaleWorkSelectCar>());
		adapter.setShowCheck(true);
		adapter.setOnItemCheckedChangedListener(new CWShareInventoryAdapter.OnItemCheckedChangedListener() {
			@Override
			public void onItemCheckedChanged(int position) {
				// The check flag is toggled on the data item itself, so the multi-car share in
				// onClick reads the selection straight from the adapter's items.
				SaleWorkSelectCar item = adapter.getmDatas().get(position);
				item.setCheck(!item.isCheck());
				adapter.notifyDataSetChanged();
			}
		});

		// 创建XRecylerViewHelper
		recyclerHelper = new XRefreshRecyclerHelper<>(this, xRefreshView, recyclerView, adapter)
				.setOnRefreshListener(new XRefreshView.SimpleXRefreshListener() {
					@Override
					public void onRefresh(boolean isPullDown) {
						loadData(LOAD_DATA_REFRESH);
					}

					@Override
					public void onLoadMore(boolean isSilence) {
						loadData(LOAD_DATA_LOADMORE);
					}
				})
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
						// Opens the detail screen for the tapped row, passing its car ID under
						// "carId".
						startActivity(new Intent(ShareInventoryActivity.this, CWShareInventoryDetailActivity.class).putExtra("carId", adapter.getItem(position).getFldCarID()));

					}
				})
				.setEmptyView(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Retrying from the empty view starts again at page 1.
						loadData(LOAD_DATA_AGAIN);
					}
				})
				.build();
		// Placeholder count until a successful load replaces it with the server total.
		tvShareContent.setText(Html.fromHtml("共<font color='red'>--</font>辆"));
		tvShareMultiCarList.setOnClickListener(this);
		tvShareList.setOnClickListener(this);
	}

	private void setTitle() {
		ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
		headerHelper.initHeader("共享库存", true);
	}

	/**
	 * 筛选
	 */
	private void filterData() {
		selectHelper.showOrDismiss(false);
		// The query normally already exists from onCreate's loadData; if it does not, a fresh one
		// is seeded with the account's region and sub IDs.
		if (request == null) {
			request = new SelectCarRequest();
			selectCarQuery = new SelectCarQuery();
			selectCarQuery.setRegionID(account.getRegionId());
			selectCarQuery.setSubID(account.getSubId());
		}

		// Walks the selectors and copies each one's current value into the shared query; selector
		// types not named in the switch are ignored.
		List<Selector> selectors = selectHelper.getSelectors();
		for (int i = 0; i < selectors.size(); i++) {
			Selector selector = selectors.get(i);
			switch (selector.getType()) {
				case CAR_BRAND_MODEL:
					// The value is the comma-joined brand, series, model and year built in
					// onActivityResult. For example, "brand,series" sets brand and series and
					// blanks model and year, because the missing slots fail the length checks.
					String[] strCar = selectHelper.computeNoEditedSelector(selector).split(",");
					if (strCar != null) {
						// An empty brand slot means the car choice was cleared, so the helper's
						// stored brand, series and model are reset as well.
						if ("".equals(strCar[0])) {
							selectHelper.setSelectCar(null, null, null, 0);
						}
						selectCarQuery.setBrandName(strCar.length > 0 ? IsNullString.isNull(strCar[0]) : "");
						selectCarQuery.setSeriesName(strCar.length > 1 ? IsNullString.isNull(strCar[1]) : "");
						selectCarQuery.setModelName(strCar.length > 2 ? IsNullString.isNull(strCar[2]) : "");
						selectCarQuery.setYear(strCar.length > 3 ? IsNullString.isNull(strCar[3]) : "");
					}
					break;

				case CAR_MODEL:
					selectCarQuery.setModelName(selectHelper.computeNoEditedSelector(selector, getResources().getStringArray(R.array.car_model)));
					break;

				case SALE_PRICE:
					// Range selectors return a two-element array holding the lower and upper
					// bound, sent as start and end.
					Float[] floats = selectHelper.computeEditedSelector(selector);
					selectCarQuery.setPriceStart(Utils.floatIsNull(floats[0]));
					selectCarQuery.setPriceEnd(Utils.floatIsNull(floats[1]));

					break;

				case CAR_YEAR:
					Float[] floats2 = selectHelper.computeEditedSelector(selector);
					selectCarQuery.setCarAgeStart(Utils.floatIsNull(floats2[0]));
					selectCarQuery.setCarAgeEnd(Utils.floatIsNull(floats2[1]));
					break;

				case LI_CHENG:
					Float[] licheng = selectHelper.computeEditedSelector(selector);
					selectCarQuery.setKmStart(Utils.floatIsNull(licheng[0]));
					selectCarQuery.setKmEnd(Utils.floatIsNull(licheng[1]));
					break;

				case PAIFANG:
					selectCarQuery.setEmissionStdID(selectHelper.computeNoEditedSelector(selector));
					break;

				case CAR_COLOR:
					selectCarQuery.setColorID(selectHelper.computeNoEditedSelector(selector));
					break;

				case PRICE_STATUS:
					selectCarQuery.setPriceStatus(selectHelper.computeNoEditedSelector(selector));
					break;

				case REGION_SUB:
					// The value is "regionId,subId". If the selector yields null, the region and
					// sub IDs already in the query are kept.
					if (selectHelper.computeNoEditedSelector(selectors.get(i)) != null) {
						String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).split(",");
						if (str != null) {
							selectCarQuery.setRegionID(str.length > 0 ? IsNullString.isNull(str[0]) : "");
							selectCarQuery.setSubID(str.length > 1 ? IsNullString.isNull(str[1]) : "");
						}
					}
					break;

				case PROVINCES_CITYS:
					if (selectHelper.computeNoEditedSelector(selectors.get(i)) != null) {
						String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).split(",");
						// The value is "provinceId" or "provinceId,cityId"; with only a province,
						// the city is cleared to an empty string.
						selectCarQuery.setProvinceID(IsNullString.isNull(str[0]));
						if (str.length > 1) {
							selectCarQuery.setCityID(IsNullString.isNull(str[1]));
						} else {
							selectCarQuery.setCityID("");
						}
					}
					break;

				default:
					break;
			}
		}
		// Applying a filter always reloads from page 1.
		loadData(LOAD_DATA_REFRESH);
	}


	/// 分页(加载)
	private static final int LOAD_DATA_REFRESH = 1;
	/**
	 * Only LOAD_DATA_LOADMORE changes the page number; REFRESH and AGAIN both ask for page 1. The
	 * action is also passed to recyclerHelper.onSuccess.
	 */
	private static final int LOAD_DATA_LOADMORE = 2;
	private static final int LOAD_DATA_AGAIN = 3;


	/**
	 * 该方法默认加载10条数据
	 */
	private void loadData(final int action) {
		// Uses the standard page size; refreshAll calls the two-argument form to ask for a larger
		// first page.
		loadData(action, ValueConst.PAGE_SIZE);
	}

	private void loadData(final int action, int pageSize) {

		if (request == null) {
			request = new SelectCarRequest();
			selectCarQuery = new SelectCarQuery();
			selectCarQuery.setCurrentUserID(account.getUserId());
			request.setCarSelectWhereQuery(selectCarQuery);

			request.setPageNo(1);
		}
		// The page size is set on every call, so a larger size from refreshAll lasts only for that
		// one request.
		request.setPageSize(pageSize);
		// 分页(加载)
		if (action == LOAD_DATA_LOADMORE) {
			// The next page follows from the rows already shown. If PAGE_SIZE is 10, 40 rows give
			// page 5, so after refreshAll loads 40 rows as one page of 40, load-more still
			// continues with rows 41 to 50.
			request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
		} else {
			request.setPageNo(1);
		}

		// Puts the empty box into its loading state and re-enables load-more before each request.
		recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
		recyclerHelper.setNoMoreData(false);

		soService.getSelectCarData(request, new BussinessCallBack<List<SaleWorkSelectCar>>() {
			@Override
			public void onSuccess(ResponseInfo<List<SaleWorkSelectCar>> result) {
				recyclerHelper.onSuccess(this, result.result, request, action);

				if (result.result != null) {
					// The total count arrives as the callback's user tag, not in the row list. The
					// header is rewritten only when the row list is non-null.
					if (getUserTag() != null && getUserTag() instanceof TotalCountData) {
						shareCount = Utils.toString(((TotalCountData) getUserTag()).getTotalCount());
					}
					tvShareContent.setText(Html.fromHtml("共<font color='red'>" + Utils.toNumeric(shareCount) + "</font>辆"));
				}
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// Business errors are reported through the helper; the count header keeps its last
				// value.
				recyclerHelper.onBussinessException(errorMessage);

			}

			@Override
			public void onFinish() {
				super.onFinish();
				// The helper is told the request has finished, whether it succeeded or failed.
				recyclerHelper.onFinish();
			}
		});
	}

	@Override
	public void sort(Sorter sorter, int position) {
		// Builds the request here as well, in case a sort tap comes before any load has created
		// it.
		if (request == null) {
			request = new SelectCarRequest();
			selectCarQuery = new SelectCarQuery();
			selectCarQuery.setCurrentUserID(account.getUserId());
			request.setCarSelectWhereQuery(selectCarQuery);
		}
		// Position 4 is the SELECT entry, which only toggles the filter popup; the list is still
		// cleared and reloaded below.
		if (position == 4) {
			selectHelper.showOrDismiss(!selectHelper.window.isShowing());
		} else {
			//重置排序命名
			if (sorter.getDefaultSort() == null) {
				// A sorter without a default sort sends no direction, only its order code.
				selectCarQuery.setOrderStyle("");
				selectCarQuery.setOrderName(Integer.parseInt(sorter.getCode()));
			} else {
				// The direction is sent as lowercase "asc" or "desc", taken from the enum name.
				selectCarQuery.setOrderStyle(sorter.isAsc() ? Sorter.SortStatus.ASC.name().toLowerCase() : Sorter.SortStatus.DESC.name().toLowerCase());
				selectCarQuery.setOrderName(Integer.parseInt(sorter.getCode()));
			}
		}
		// Clearing first makes the reload start from an empty list.
		adapter.clear();
		// LOAD_DATA_REFRESH resets the request to page 1.
		loadData(LOAD_DATA_REFRESH);
	}

	@Override
	public void onClick(View v) {
		// This activity is passed to SelectHelper as a click listener, which is how the filter
		// panel's commit button reaches onClick and runs filterData.
		if (v.getId() == R.id.btnCommit) {
			filterData();

        /*分享列表*/
		} else if (v.getId() == R.id.tvShareList) {
			getCommonStockCarShare();

        /*分享多车列表*/
		} else if (v.getId() == R.id.tvShareMultiCarList) {
			String carIds = "";
			for (int i = 0; i < adapter.size(); i++) {
				SaleWorkSelectCar item = adapter.getmDatas().get(i);
				if (item.isCheck()) {
					// IDs of checked rows are joined with a leading comma; checked cars 12 and 15
					// give ",12,15", and the leading comma is dropped below to leave "12,15".
					carIds += "," + item.getFldCarID();
				}
			}
			// With no checked row the string stays empty, so the user is asked to pick a car.
			if (Utils.stringIsNullOrEmpty(carIds)) {
				Utils.toast(this, "请选择需要分享的车！");
			} else {
				carIds = carIds.substring(1, carIds.length());
				getMarketingShareCare(carIds);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles the car chooser's result. It stores the choice in the helper and also as the
		// brand-model selector's comma string, which filterData later splits.
		if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
			if (data.hasExtra("carBrand")) {
				// A missing brand extra keeps the previous brand, and a missing otherType keeps
				// its previous value, while a missing series or model is cleared to null.
				carBrand = (CarBrand) data.getSerializableExtra("carBrand");
			}
			if (data.hasExtra("carSeries")) {
				carSeries = (CarSeries) data.getSerializableExtra("carSeries");
			} else {
				carSeries = null;
			}
			if (data.hasExtra("carModel")) {
				carModel = (CarModel) data.getSerializableExtra("carModel");
			} else {
				carModel = null;
			}
			if (data.hasExtra("otherType")) {
				otherType = data.getIntExtra("otherType", 0);
			}
			selectHelper.setSelectCar(carBrand, carSeries, carModel, otherType);
			// With otherType 1 a model may be chosen without a series. Its value keeps an empty
			// series slot, as in "brand,,model,year", so model and year stay at positions 2 and 3
			// for filterData.
			if (otherType == 1) {
				if (carBrand != null) {
					if (carSeries != null && carModel != null) {
						selectHelper.setVal(carBrand.getName() + "," + carSeries.getName() + "," + carModel.getName() + "," + carModel.getYear());
					} else if (carSeries != null) {
						selectHelper.setVal(carBrand.getName() + "," + carSeries.getName());
					} else if (carModel != null) {
						selectHelper.setVal(carBrand.getName() + "," + "" + "," + carModel.getName() + "," + carModel.getYear());
					} else {
						selectHelper.setVal(carBrand.getName());
					}
				}
			} else {
				// In other modes a model without a series is not written, and only the brand is
				// shown.
				if (carBrand != null) {
					if (carSeries != null && carModel != null) {
						selectHelper.setVal(carBrand.getName() + "," + carSeries.getName() + "," + carModel.getName() + "," + carModel.getYear());
					} else if (carSeries != null) {
						selectHelper.setVal(carBrand.getName() + "," + carSeries.getName());
					} else {
						selectHelper.setVal(carBrand.getName());
					}
				}
			}
		}
	}

	/**
	 * 获得营销车辆分享链接
	 */
	private void getMarketingShareCare(String carIds) {
		// The loading dialog is created once and reused by both share requests; onFinish dismisses
		// it after success or error.
		if (progressDialog == null) {
			progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		}
		progressDialog.show();
		// The car IDs are sent as the single comma-separated string built in onClick.
		ShareCareSingleRequest singleRequest = new ShareCareSingleRequest();
		singleRequest.setShareCarIdString(carIds);
		vdService.getMarketingShareCare(singleRequest, new BussinessCallBack<ShareSingleData>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(ShareInventoryActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<ShareSingleData> responseInfo) {
				if (responseInfo != null && responseInfo.result != null) {
					// A missing share URL, title or image counts as a failure, and no share dialog
					// opens.
					if (Utils.stringIsNullOrEmpty(responseInfo.result.getShareUrl()) || Utils.stringIsNullOrEmpty(responseInfo.result.getTitle())
							|| Utils.stringIsNullOrEmpty(responseInfo.result.getImageUrl())) {
						Utils.alert(ShareInventoryActivity.this, "分享信息获取失败！");
						return;
					}

					// Opens the share dialog with the share data and the "list" share type,
					// sliding in from the bottom.
					startActivity(new Intent(ShareInventoryActivity.this, CommonShareDialog.class).putExtra("ShareSingleData", responseInfo.result).putExtra("ShareType", "list"));
					overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
			}
		});
	}


	/**
	 * 得到共享列表
	 */
	private void getCommonStockCarShare() {
		if (progressDialog == null) {
			progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		}
		progressDialog.show();
		CommonStockCarShareRequest commonStockCarShareRequest = new CommonStockCarShareRequest();
		// Sends the current filter and sort query, so the shared list matches the rows on screen.
		commonStockCarShareRequest.setQuery(selectCarQuery);
		vehicleDetectionService.getCommonStockCarShare(commonStockCarShareRequest, new BussinessCallBack<ShareSingleData>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(ShareInventoryActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<ShareSingleData> responseInfo) {
				// The share dialog opens only when the server flags that matching cars exist
				// (value 1); otherwise the user sees only the loading dialog being dismissed.
				if (responseInfo.result != null && responseInfo.result.getIsExistCar() == 1) {
					//分享列表
					startActivity(new Intent(ShareInventoryActivity.this, CommonShareDialog.class).putExtra("ShareSingleData", responseInfo.result).putExtra("ShareType", "list"));
					overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
			}
		});
	}

	/**
	 * 无参数的刷新数据
	 */
	public void refreshAll() {
		// The null check covers calls made before init has built the adapter.
		if (adapter != null && adapter.size() >= 0) {
			// Reloads at least as many rows as are already shown, rounded up to whole pages of 10,
			// so returning to this screen keeps the scroll content. With 37 rows loaded the request
			// is page 1 of size 40; with 3 rows it is page 1 of size 10.
			loadData(LOAD_DATA_REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
		}
	}
}
