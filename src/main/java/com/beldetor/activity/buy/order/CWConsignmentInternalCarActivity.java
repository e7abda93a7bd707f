/*
 * Shows a pull-to-refresh, paged list of cars of internal type 5002 and lets the user submit the
 * checked ones as a new internal-car record. The list can be filtered by region, store and a
 * search keyword. onCreate builds the views, attaches the region and store watchers, and then sets
 * the user's region. That last step fires the region watcher, which triggers the first load. One
 * lazily created InternalCarListRequest holds the paging and filter state shared by the watchers,
 * the search header and loadData. The adapter's list of checked row positions is read by onClick
 * to build the comma-separated ID string sent to addInternalCar.
 */
package com.beldetor.activity.buy.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.adapter.buy.InternalCarAdapter;
import com.beldetor.adapter.buy.InternalCarAdapter.OnItemCheckedChangedListener;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.buy.neworder.InternalCarAddRequest;
import com.beldetor.dto.buy.neworder.InternalCarListRequest;
import com.beldetor.entity.buy.InternalCarData;
import com.beldetor.entity.common.BaseRegionSub;
import com.beldetor.entity.common.PickerOneData;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.SearchEditText.OnSearchClickListener;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.PullToRefreshView.OnFooterRefreshListener;
import com.beldetor.library.view.PullToRefreshView.OnHeaderRefreshListener;
import com.beldetor.service.buy.OrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class CWConsignmentInternalCarActivity extends BaseActivity implements
		OnHeaderRefreshListener, OnFooterRefreshListener,
		OnItemClickListener, OnClickListener, OnItemCheckedChangedListener {
	private ListView listView;
	private PullToRefreshView refreshView;
	private DynamicBox box;
	private InternalCarAdapter adapter;
	private OrderService orderService;
	/**
	 * Created on first use by either the region watcher or loadData. Its filters persist across
	 * loads, and only the page number, keyword and page size are rewritten per load.
	 */
	private InternalCarListRequest request;
	/**
	 * The logged-in user. Its sub ID is sent with every list request and, with its user ID and
	 * name, with every add request.
	 */
	private Account account;
	private TextView tvRegion, tvSub;
	private SearchEditText etSeach;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_consignment_internal_car);

		initLayout();
		initListener();
		title();
	}

	private void initLayout() {

		account = LoginService.getCurrentUser(this);
		orderService = ServiceUtils.getService(this, OrderService.class);

		listView = (ListView) findViewById(R.id.listView);
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
		tvRegion = (TextView) findViewById(R.id.tvRegion);
		tvSub = (TextView) findViewById(R.id.tvSub);
		etSeach = (SearchEditText) findViewById(R.id.etSeach);

		adapter = new InternalCarAdapter(this, R.layout.item_internal_car,
				new ArrayList<InternalCarData>());
		listView.setAdapter(adapter);
		// Same internal type 5002 that the list and add requests carry.
		adapter.setType(5002);

		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		listView.setOnItemClickListener(this);
		adapter.setOnItemCheckedChangedListener(this);

		// The box's retry click reloads from page one, like a pull on the header.
		box = new DynamicBox(this, refreshView, new OnClickListener() {
			@Override
			public void onClick(View v) {
				onHeaderRefresh(refreshView);
			}
		});
	}

	private void initListener() {

		// Only toasts a prompt when no region is shown; this listener does nothing else.
		tvSub.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (TextUtils.isEmpty(tvRegion.getText())) {
					Utils.toast(CWConsignmentInternalCarActivity.this,
							"请选择大区");
					return;
				}
			}
		});

		// The watcher below searches this captured list. When it is empty, region data is
		// requested, and the fetched regions fill it and run the watcher again for the store picker.
		final List<RegionSubInfo> regionSubInfoList = new ArrayList<RegionSubInfo>(ValueConst.AllRegionSubInfos);
		List<PickerOneData> regionList = new ArrayList<PickerOneData>();
		// Region picker options come from the cached list copied above. When the cache is empty
		// here, these options stay empty and only the store lookup gets the fetched data.
		if (Utils.listIsValid(regionSubInfoList)) {
			for (RegionSubInfo regionSubInfo : regionSubInfoList) {
				PickerOneData pickerOneData = new PickerOneData();
				pickerOneData.setId(Utils.toString(regionSubInfo.getRegion()
						.getRegionId()));
				pickerOneData.setName(Utils.toString(regionSubInfo.getRegion()
						.getRegionName()));

				regionList.add(pickerOneData);
			}
		} else {
			CommonInfoHelper commonInfoHelper = new CommonInfoHelper(this);
			commonInfoHelper.getAllRegionAndSubs(new UserIdRequest(""), new CommonInfoHelper.CommonCallback<List<RegionSubInfo>>() {
				@Override
				public void report(ResponseInfo<List<RegionSubInfo>> result) {
					// An empty or failed response leaves the captured list empty, so any later
					// store lookup finds no region.
					if (result == null || !Utils.listIsValid(result.result)) return;
					regionSubInfoList.addAll(result.result);
					tvRegion.setText(tvRegion.getText());
				}
			});
		}

		// 选择大区选择器
		SelectorHelper.commonSelect(this, regionList, tvRegion, "大区");
		// 监听大区改变
		tvRegion.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s != null && Utils.stringIsValid(s.toString())) {
					// Clearing the tag for the nationwide choice skips the region block below. The
					// list reloads without rebuilding the store picker or changing the region ID.
					if ("全国".equals(s.toString())) {
						tvRegion.setTag(null);
					}

					// Mirrors loadData's lazy setup so the region and store filters can be written
					// before the first load.
					if (request == null) {
						request = new InternalCarListRequest();
						request.setInternalType(5002);
						request.setCurrentUserSubId(IsNullString
								.isNull(account.getSubId()));
						request.setPageNo(1);
					}

					if (tvRegion.getTag() != null) {
						List<BaseRegionSub> baseRegionSubs = new ArrayList<BaseRegionSub>();
						for (RegionSubInfo regionSubInfo : regionSubInfoList) {
							// A region matches only when both its ID equals the tag and its name
							// equals the shown text. If nothing matches, baseRegionSubs stays
							// empty and the store picker gets no options.
							if (regionSubInfo
									.getRegion()
									.getRegionId()
									.equals(Utils.toString(tvRegion.getTag()))
									&& regionSubInfo
											.getRegion()
											.getRegionName()
											.equals(Utils.toString(s.toString()))) {
								baseRegionSubs = regionSubInfo
										.getSubsidiaryList();
								break;
							}
						}
						List<PickerOneData> subList = new ArrayList<PickerOneData>();
						if (Utils.listIsValid(baseRegionSubs)) {
							for (BaseRegionSub baseRegionSub : baseRegionSubs) {
								PickerOneData pickerOneData = new PickerOneData();
								pickerOneData.setId(Utils.toString(baseRegionSub
										.getSubId()));
								pickerOneData.setName(Utils
										.toString(baseRegionSub.getSubName()));
								subList.add(pickerOneData);
							}
						}
						// 选择门店选择器
						SelectorHelper.commonSelect(
								CWConsignmentInternalCarActivity.this, subList,
								tvSub, "门店");
						// The store picked in the previous region is dropped.
						request.setSubId(null);
						tvSub.setText("");
						// 设置大区的ID
						request.setRegionId(Utils.toString(tvRegion.getTag()));
					}

					// Every non-empty region text reloads page one with an empty keyword.
					loadData(FreshActionType.REFRESH);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// 监听门店改变
		tvSub.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s != null && Utils.stringIsValid(s.toString())) {
					// The store filter is set only when the picker left an ID in the tag.
					// Otherwise the reload keeps the previous store filter.
					if (request != null && tvSub.getTag() != null) {
						request.setSubId(Utils.toString(tvSub.getTag()));
					}
					loadData(FreshActionType.REFRESH);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// 默认当前登录用户所在大区
		Account account = LoginService
				.getCurrentUser(CWConsignmentInternalCarActivity.this);
		if (account != null) {
			tvRegion.setTag(Utils.toString(account.getRegionId()));
			tvRegion.setText(account.getRegionName());
			tvRegion.setEnabled(false);
		}
	}

	private void title() {
		ActivitySearchHeaderHelper headerHelper = new ActivitySearchHeaderHelper(
				this);
		// The search click reloads page one with the box text as keyword. This activity is also
		// passed as the header's click listener, so its onClick submits the checked cars.
		headerHelper.initHeader(true, false, "VIN/品牌",
				new OnSearchClickListener() {

					@Override
					public void onSearchClick(View searchView) {

						loadData(FreshActionType.REFRESH, etSeach.getText()
								.toString());
					}
				}, null, this, "创建库存");
	}

	protected void loadData(final FreshActionType action) {
		loadData(action, ValueConst.PAGE_SIZE, "");
	}

	protected void loadData(final FreshActionType action, final String searchName) {
		loadData(action, ValueConst.PAGE_SIZE, searchName);
	}

	/**
	 * On load-more, the next page number comes from the rows already shown. Any other action
	 * restarts at page one.
	 */
	protected void loadData(final FreshActionType action,
			final int pageSize, final String searchName) {
		if (request == null) {
			request = new InternalCarListRequest();
			request.setInternalType(5002);
			request.setCurrentUserSubId(IsNullString
					.isNull(account.getSubId()));
			request.setPageNo(1);
		} else if (action == FreshActionType.LOAD_MORE) {
			// A row count that is not a multiple of the page size means the last page came back
			// short, so paging stops. With a page size of 10, 25 rows gives 5 and stops, while 20
			// rows requests page 3. With 0 rows the remainder is 0 and page 1 is requested.
			int num = adapter.getCount() % ValueConst.PAGE_SIZE;
			if (num != 0) {
				Utils.toast(CWConsignmentInternalCarActivity.this,
						"没有更多......");
				refreshView.revert(FreshActionType.NONE);
				return;
			}
			request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);

		} else if (action == FreshActionType.REFRESH) {
			request.setPageNo(1);
		}

		// The one-argument overload passes "", so pull-to-refresh clears any keyword typed into
		// the search box, while paging keeps the keyword of the list being extended.
		if (action != FreshActionType.LOAD_MORE) {
			request.setKeyWord(searchName);
		}
		request.setPageSize(pageSize);
		// The second argument is true before the call and false in both callbacks, so the box
		// shows the request as pending until an answer arrives.
		box.show(adapter.getCount(), true, false);
		orderService.getInternalCarListByPage(request,
				new BussinessCallBack<List<InternalCarData>>() {
					@Override
					public void onSuccess(ResponseInfo<List<InternalCarData>> responseInfo) {
						// A null result leaves the current rows untouched; the box still leaves its
						// loading state. The spinner is still reset in onFinish.
						if (responseInfo.result != null) {
							if (action == FreshActionType.LOAD_MORE) {
								adapter.addRows(responseInfo.result);
							} else {
								// A refresh or first load replaces the rows and drops the checked
								// positions, which pointed into the old rows, while load-more
								// appends them.
								adapter.clear();
								adapter.getList().clear();
								adapter.addRows(responseInfo.result);
							}
							adapter.notifyDataSetChanged();
						}
						box.show(adapter.getCount(), false, false);
					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						// Failure keeps the current rows; the third argument is true only on this
						// path.
						box.show(adapter.getCount(), false, true);
						Utils.toast(CWConsignmentInternalCarActivity.this,
								errorMessage);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Runs after either outcome, so the pull-to-refresh spinner always stops.
						refreshView.revert(FreshActionType.NONE);
					}
				});
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadData(FreshActionType.LOAD_MORE);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadData(FreshActionType.REFRESH);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Opens the detail screen for the tapped car, passing its ID converted to a number.
		Intent intent = new Intent(this, VehicleDetailActivity.class);
		intent.putExtra("id",
				Utils.toNumeric(adapter.getItem(position).getCarID()));
		intent.putExtra("ShowRightBtn", true);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// getList holds checked row positions, not cars, so at least one row must be checked to
		// submit.
		if (adapter.getList().size() <= 0) {
			Utils.toast(this, "请选择车辆");
			return;
		}

		String carList = "";
		// Joins the car IDs in the order the rows were checked, with commas between and none at
		// the end. For example, checks on row 2 then row 0 give "id2,id0".
		for (int i = 0; i < adapter.getList().size(); i++) {
			if (i == adapter.getList().size() - 1) {
				carList = carList
						+ adapter.getItem(adapter.getList().get(i))
								.getCarID();
			} else {
				carList = carList
						+ adapter.getItem(adapter.getList().get(i))
								.getCarID() + ",";
			}
		}

		final InternalCarAddRequest addRequest = new InternalCarAddRequest();
		addRequest.setIds(IsNullString.isNull(carList));
		addRequest.setCurrentSubID(IsNullString.isNull(account.getSubId()));
		addRequest.setCurrentUserID(IsNullString.isNull(account.getUserId()));
		addRequest.setCurrentUserName(IsNullString
				.isNull(account.getUserName()));
		addRequest.setInternalType(5002);

		// Uses the dialog field from BaseActivity, which is built once and reused on later
		// submits.
		if (progressDialog == null) {
			progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		}
		progressDialog.show();
		orderService.addInternalCar(addRequest, new BussinessCallBack<Integer>() {

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(CWConsignmentInternalCarActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				// Only a positive count counts as success; the screen then closes, and a null or
				// zero result shows a failure toast.
				if (responseInfo.result != null && responseInfo.result > 0) {
					Utils.alert(CWConsignmentInternalCarActivity.this,
							"创建成功！");
					finish();
				} else {
					Utils.toast(CWConsignmentInternalCarActivity.this,
							"创建失败！");
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Dismissed after success or a business error alike.
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * Toggles a row in the checked-position list. With [1, 4] checked, toggling 4 leaves [1], and
	 * toggling 7 gives [1, 7]. The int is boxed for contains and unboxed for the == test, so
	 * values, not references, are compared.
	 */
	@Override
	public void onItemCheckedChanged(int position) {

		if (Utils.listIsValid(adapter.getList())) {
			if (!adapter.getList().contains(position)) {
				adapter.addList(position);
			} else {
				for (int i = 0; i < adapter.getList().size(); i++) {
					if (adapter.getList().get(i) == position) {
						adapter.removeAt(i);
					}
				}
			}
		} else {
			adapter.addList(position);
		}

		// Redraws the rows so their check state follows the updated list.
		adapter.notifyDataSetChanged();
	}

}
