/*
 * Shows a pull-to-refresh list of receivers fetched through CarService, lets the user tick one
 * row, and hands that receiver back to the calling screen when the header confirm button is
 * pressed. Intent extras (menuCode, buttonCode, subId, regionId) and the search box text are
 * copied into one CarReceiverRequest that every fetch reuses. The first load, a search, a header
 * pull and a footer pull all go through loadData. The canLoadData flag is closed before each
 * request and reopened in the callback's onFinish, so only one fetch runs at a time.
 */
package com.beldetor.activity.car.vehicle;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.car.CarReceiverAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CarReceiverRequest;
import com.beldetor.entity.car.CarReceiver;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购车源-生成采购订单-选择接收人
 *  
 */
public class ChooseReceiverActivity extends Activity implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener,PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener,View.OnClickListener{

	private String menuCode;     //业务菜单
	private String buttonCode;   //业务按钮
	
	private EditText etSeach;       //查询控件
	private ListView listView;      //ListView控件
	private PullToRefreshView refreshView;   //下拉刷新试图
	private ProgressDialog progressDialog;
	
	private CarReceiverAdapter adapter;
	private List<CarReceiver> list = new ArrayList<CarReceiver>();    //接收人集合
	private CarReceiverRequest req;
	
	private CarService service;
	
	private boolean canLoadData = true;        //是否能够加载数据（防止下拉多次加载）
	
	private String subId;
	private String regionId;        //地区Id
	private String search;        //模糊查询

	
	private final String tag = "选择接收人";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_common_distributed);
		
		this.etSeach = (EditText) findViewById(R.id.etSeach);
		this.listView = (ListView) findViewById(R.id.listView);
		this.refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
		

		Intent intent = getIntent();
		if(intent.hasExtra("menuCode")){
			this.menuCode = getIntent().getStringExtra("menuCode");
		}
		
		if(intent.hasExtra("buttonCode")){
			this.buttonCode = getIntent().getStringExtra("buttonCode");
		}
		
		// Both extras must be present; if either is missing, subId and regionId both stay null and
		// are sent as null on every request.
		if(intent.hasExtra("subId") && intent.hasExtra("regionId")){
			this.subId = intent.getStringExtra("subId");
			this.regionId = intent.getStringExtra("regionId");
		}
		
		this.initLayout();
	}

	private void initLayout() {
		ActivityHeaderHelper helper = new ActivityHeaderHelper(this);
		helper.initHeader("选择接收人", true, "确定", this);
		
		this.etSeach.setOnEditorActionListener(this);
		
		service = ServiceUtils.getService(this, CarService.class);
		
		this.adapter = new CarReceiverAdapter(this,list);
		this.listView.setAdapter(adapter);
		
		//事件监听
		listView.setOnItemClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		// With footer pulling switched off, the LOAD_MORE path in loadData is not reached from the
		// UI, and no paging value is set on the request here.
		refreshView.setCanPullFooter(false);
		
		loadData(FreshActionType.NONE);  //加载数据
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvTitleRight:   //确定
				// The range check also rejects a position left over from a longer list; for
				// example, position 4 after a refresh cut the rows from 5 to 3 gets the alert
				// instead of an out-of-range getItem.
				if(adapter.getCheckedPos() >= 0 && adapter.getCheckedPos() <= adapter.getCount() - 1){
					CarReceiver receiver = adapter.getItem(adapter.getCheckedPos());
					// The caller must match this ValueConst result code, not RESULT_OK, to read
					// the "receiver" extra.
					setResult(ValueConst.ACTIVITY_CODES.CHOOSE_RECEIVER, new Intent().putExtra("receiver", receiver));
					finish();
				}else{
					Utils.alert(this, "亲，你没有选择派发人");
				}
				break;
		}
	}
	
	//模糊查询
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME_NULL covers the Enter key on a hardware keyboard. Returning false keeps the editor's
		// default handling.
		if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) { 
			this.search = etSeach.getText().toString().trim();
			loadData(FreshActionType.REFRESH); //刷新列表
        }
		return false;
	}

	/**
	 * 加载数据
	 * 
	 *  
	 */
	protected void loadData(final FreshActionType action) {
		// Any call made while a request is in flight is dropped with a toast, not queued, so a
		// refresh pulled during loading does nothing.
		if (!canLoadData) {
			Utils.toast(this, "加载中，请稍后...");
			return;
		}
		this.canLoadData = false;

		if (progressDialog == null) {
			progressDialog = Utils.createProgressDialog(this, "查询中...");
		}
		progressDialog.show();

		// The request is built only on the first call, so menuCode and buttonCode are fixed from
		// then on. Region, sub and search are reapplied below on every call.
		if (req == null) {
			adapter.clear();
			adapter.notifyDataSetChanged();
			
			LoginService.getCurrentUser(this);
			req = new CarReceiverRequest();
			req.setMenuCode(menuCode);
			req.setButtonCode(buttonCode);
			
		} else if (action == FreshActionType.REFRESH) {
			adapter.clear();
			adapter.notifyDataSetChanged();
		}
		
		req.setRegionId(regionId);
		req.setSubId(subId);  
		req.setSearchName(search);
		
		service.getReceivers(req , new BussinessCallBack<List<CarReceiver>>() {

			@Override
			public void onSuccess(ResponseInfo<List<CarReceiver>> responseInfo) {
				if (responseInfo.result != null) {
					// LOAD_MORE appends to the current rows, and any other action replaces them. A
					// null result leaves the list as it was, which after a REFRESH means empty.
					if (action == FreshActionType.LOAD_MORE) {
						adapter.addRows(responseInfo.result);
					} else {
						adapter.clear();
						adapter.addRows(responseInfo.result);
					}

					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(ChooseReceiverActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				// Reopening canLoadData here is what allows the next loadData; without it every
				// later load would only show the "loading" toast.
				super.onFinish();
				progressDialog.dismiss();
				canLoadData = true;
				refreshView.revert(FreshActionType.NONE);
			}
		});
		
	}

	/**
	 * 上拉加载
	 * 
	 *  
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadData(FreshActionType.LOAD_MORE);
	}

	/**
	 * 下拉刷新
	 * 
	 *  
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadData(FreshActionType.REFRESH);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// This only marks the row; nothing is returned until the header confirm button is pressed.
		adapter.setCheckedPos(position);
	}

	
	
	
}
