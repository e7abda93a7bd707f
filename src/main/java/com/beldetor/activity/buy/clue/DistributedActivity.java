/*
 * Shows users in a region and sub-area who can be assigned a clue, each page sorted by current
 * follow count, and lets the user pick one. Intent extras set the starting region. The logged-in
 * account's region replaces them if it has one, and picks in the region dialog replace either,
 * each pick reloading the list. Search text from the keyboard filters by follow-up person. The
 * confirm button returns the chosen entry under result code 112 in "follow_up" mode. Otherwise it
 * posts a distribution request for clue pid and closes after success. The canLoadData flag is
 * shared by list loads and distribution requests. It is cleared before each call and restored in
 * the callback's onFinish.
 */
package com.beldetor.activity.buy.clue;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.adapter.DistributedListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CluesDistributedListRequest;
import com.beldetor.dto.CluesDistributedRequest;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.CluesDistributed;
import com.beldetor.entity.CluesDistributedList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.Utils.AlertCallback;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.PullToRefreshView.OnFooterRefreshListener;
import com.beldetor.library.view.PullToRefreshView.OnHeaderRefreshListener;
import com.beldetor.service.buy.BuyCluesService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 基础分配
 */
public class DistributedActivity extends BaseActivity implements
		OnClickListener, OnHeaderRefreshListener, OnEditorActionListener,
		OnItemClickListener, OnFooterRefreshListener {
	private TextView tvRegion;
	private EditText etSeach;
	private ListView listView;
	private DistributedListAdapter adapter;
	private List<CluesDistributedList> list;
	private Account account;
	/**
	 * Clue id sent in the distribution request; it stays -1 when no "pid" extra is given.
	 */
	private int pid = -1;
	private String regionId;
	private String subId;
	private PullToRefreshView refreshView;
	/**
	 * While false, further loads or submissions only show a toast instead of running.
	 */
	private boolean canLoadData = true;
	private String search;
	/**
	 * Null until the first load, which builds it; later calls reuse it for paging and refreshes.
	 */
	private CluesDistributedListRequest cdListReq;
	private BuyCluesService cluesDistributedService;
	private CluesDistributed cluesDistributed;
	private CluesDistributedRequest cdRequest;
	private List<CluesDistributedList> cdList = new ArrayList<CluesDistributedList>();
	private String type; //区别此页面是跟进分配列表还是线索分配列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_distributed);
		tvRegion = (TextView) findViewById(R.id.tvRegion);
		etSeach = (EditText) findViewById(R.id.etSeach);
		listView = (ListView) findViewById(R.id.listView);
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
		tvRegion.setVisibility(View.VISIBLE);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("pid"))
				pid = getIntent().getIntExtra("pid", 0);
			if (intent.hasExtra("type"))
				this.type = getIntent().getStringExtra("type");
			// Both extras must be present to take effect, and the account's region below can still
			// replace them.
			if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
				subId = intent.getStringExtra("subId");
				regionId = intent.getStringExtra("regionId");
			}
		}

		account = LoginService.getCurrentUser(this);
		etSeach.setOnEditorActionListener(this);
		cluesDistributedService = ServiceUtils.getService(this,
				BuyCluesService.class);
		adapter = new DistributedListAdapter(this,
				R.layout.item_common_distribute, cdList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		refreshView.setCanPullFooter(false);
		new ActivityHeaderHelper(this).initHeader(
				getString(R.string.clues_distributed), true, "确定", this);
		SelectorHelper.userRegionChoiceDialog(this, tvRegion, false);

		// The account's region wins over the intent extras when both its id and name are valid.
		// The tag holds the ids that the region watcher reads later.
		if (Utils.stringIsValid(account.getRegionId())
				&& Utils.stringIsValid(account.getRegionName())) {
			regionId = Utils.toString(account.getRegionId());
			subId = Utils.toString(account.getSubId());
			String regionName = Utils.toString(account.getRegionName());
			String subName = Utils.toString(account.getSubName());
			CarRegionSub carRegionSub = new CarRegionSub(account.getUserId(),
					regionId, regionName, subId, subName);
			tvRegion.setTag(carRegionSub);
			tvRegion.setText(regionName + "\t" + subName);
		}
		// This runs before the text watcher is registered, so setting the account's region text
		// above does not trigger a second load.
		loadData(FreshActionType.NONE);

		// 监听大区事件
		tvRegion.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Text changes without a tag are ignored. The tag carries the newly chosen region
				// and sub-area ids.
				if (tvRegion.getTag() != null) {
					CarRegionSub carRegionSub = (CarRegionSub) tvRegion
							.getTag();
					if (carRegionSub != null) {
						regionId = Utils.toString(carRegionSub.getRegionId());
						subId = Utils.toString(carRegionSub.getSubId());
					}
					loadData(FreshActionType.REFRESH);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The checked position must lie within the adapter's rows; otherwise the user is told no
		// assignee was chosen.
		if (adapter.getCheckedPos() >= 0
				&& adapter.getCheckedPos() <= adapter.getCount() - 1) {
			CluesDistributedList cluesDistributedList = adapter
					.getItem(adapter.getCheckedPos());
			if(type!= null && type.equals("follow_up")){//跟进分配
				Intent intent = new Intent();
				intent.putExtra("follow_up_user", cluesDistributedList);
				setResult(112, intent);
				finish();
			}else{
				// Blocks a second distribution while one is in flight; onFinish re-enables it.
				if (canLoadData) {
					canLoadData = false;
					cdRequest = new CluesDistributedRequest();
					cdRequest.setPid(pid);
					cdRequest.setFldReionId(regionId);
					cdRequest.setFldSubId(subId);
					cdRequest.setOperator(account.getUserId());
					cdRequest.setFollowUpPeopleID(cluesDistributedList.getUserId());
	
					cluesDistributedService.getCluesDistributed(cdRequest, new BussinessCallBack<String>() {
	
						@Override
						public void onBussinessException(int errorCode,
								String errorMessage) {
							Utils.alert(DistributedActivity.this, errorMessage);
						}
	
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// Broadcasting the refresh and closing wait until the success alert is
							// dismissed. On an error the message is shown and the screen stays
							// open.
							Utils.alert(DistributedActivity.this, "派发成功",
									new AlertCallback() {
	
										@Override
										public void afterAlert() {
											sendRefreshReceiver();
											finish();
										}
									});
						}

						@Override
						public void onFinish() {
							super.onFinish();
							canLoadData = true;
						}
					});
				} else {
					Utils.toast(this, "正在派发中，请稍后...");
				}
			}
		} else {
			Utils.alert(this, "亲，你没有选择派发人");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		adapter.setCheckedPos(position);
	}

	/*
	 * 加载数据
	 */
	protected void loadData(final FreshActionType action) {
		if (canLoadData) {
			canLoadData = false;
			// On the first call the action is ignored. It always starts at page 1 with the current
			// region, search and fixed menu and button codes.
			if (cdListReq == null) {
				adapter.clear();
				adapter.notifyDataSetChanged();
				cdListReq = new CluesDistributedListRequest();
				cdListReq.setPageNo(1);
				cdListReq.setRegionId(regionId);
				cdListReq.setSubId(subId);
				cdListReq.setFollowupPeople(search);
				cdListReq.setMenuCode("0102");
				cdListReq.setBtnCode("btn48");
			} else {
				if (action == FreshActionType.LOAD_MORE) {
					// A row count that is not a multiple of PAGE_SIZE means the last page came
					// back short, so there is nothing more. For example, if PAGE_SIZE were 20, 40
					// rows request page 3 while 45 rows stop here. 0 rows request page 1.
					int num = adapter.getCount() % ValueConst.PAGE_SIZE;
					if (num != 0) {
						Utils.toast(this, "没有更多......");
						refreshView.revert(FreshActionType.NONE);
						return;
					}
					cdListReq.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
				} else if (action == FreshActionType.REFRESH) {
					adapter.clear();
					adapter.notifyDataSetChanged();
					cdListReq.setPageNo(1);
					cdListReq.setRegionId(regionId);
					cdListReq.setSubId(subId);
					cdListReq.setFollowupPeople(search);
				}
			}
			cluesDistributedService.getCluesDistributedList(cdListReq,
					new BussinessCallBack<List<CluesDistributedList>>() {

						@Override
						public void onSuccess(
								ResponseInfo<List<CluesDistributedList>> responseInfo) {
							if (responseInfo.result != null) {
								list = responseInfo.result;
								if(list !=null){
									//将得到的分配人员的列表进行排序
									try {
										System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
										// Orders users with fewer current follow-ups first. Only
										// the page just received is sorted, not the rows already
										// in the adapter.
										Collections.sort(list, new Comparator<CluesDistributedList>() {
                                            @Override
                                            public int compare(CluesDistributedList lhs, CluesDistributedList rhs) {
                                                return lhs.getNowFollCount()>rhs.getNowFollCount() ?1:-1;
                                            }
                                        });
									} catch (Exception e) {
									}
								}
								// Load-more appends the page, while any other action replaces the
								// list with it.
								if (action == FreshActionType.LOAD_MORE) {
									adapter.addRows(list);
								} else {
									adapter.clear();
									adapter.addRows(list);
								}
								adapter.notifyDataSetChanged();
							}
						}

						@Override
						public void onBussinessException(int errorCode,
								String errorMessage) {
							Utils.toast(DistributedActivity.this, errorMessage);
						}

						@Override
						public void onFinish() {
							super.onFinish();
							canLoadData = true;
							// Collapses the pull indicator whether the load succeeded or failed.
							refreshView.revert(FreshActionType.NONE);
						}
					});
		} else {
			Utils.toast(this, "加载中，请稍后...");
		}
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
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME_NULL covers a plain Enter key. Returning false leaves the editor's default handling
		// in place.
		if (actionId == EditorInfo.IME_NULL
				|| actionId == EditorInfo.IME_ACTION_SEARCH) {
			search = etSeach.getText().toString().trim();
			loadData(FreshActionType.REFRESH);
		}
		return false;
	}
}
