/*
 * Shows the current user's push messages in a pull-to-refresh list, fetched page by page from
 * MessageService. Tapping a message opens a detail screen chosen by its message type. onCreate
 * wires the views, adapter, DynamicBox status view and listeners, then loads the first page.
 * Header pulls, the box's retry click, onRestart and onResume reload page one, while footer pulls
 * append the next page. All loads share one PushMessageRequest whose page number comes from how
 * many rows the adapter holds, and every tap also reports the message as read.
 */
package com.beldetor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.AssessDetailActivity;
import com.beldetor.activity.buy.clue.CluesDetailActivity;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CommonHasTitleViewX5WebActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.sale.clue.SaleClueDetailActivity;
import com.beldetor.activity.sale.order.SaleOrderDetailActivity;
import com.beldetor.activity.sale.workorder.SaleWorkDetailActivity;
import com.beldetor.adapter.newbuy.MessageAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.message.PushMessageRequest;
import com.beldetor.dto.message.ReadStatusRequest;
import com.beldetor.entity.message.PushMessage;
import com.beldetor.entity.message.PushMessageList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.PullToRefreshView.OnFooterRefreshListener;
import com.beldetor.library.view.PullToRefreshView.OnHeaderRefreshListener;
import com.beldetor.service.message.MessageService;
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity implements OnHeaderRefreshListener, OnItemClickListener, OnFooterRefreshListener{
	/**
	 * Read once in onCreate; supplies the user ID for list requests and the user fields passed
	 * into the web query URLs in onItemClick.
	 */
	private Account account;
	private PullToRefreshView refreshView;
	private ListView lvMessageList;
	private MessageService service;
	private boolean canLoadData = true;
	private MessageAdapter adapter;
	/**
	 * Backing list handed to the adapter at construction; rows are changed through the adapter's
	 * addRows and clear.
	 */
	private List<PushMessageList> list = new ArrayList<PushMessageList>();
	/**
	 * Created on the first load and kept afterwards, so later loads only change its page number
	 * and page size.
	 */
	private PushMessageRequest request;
	private boolean isShow = false;
	private DynamicBox box;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		setSwipeBackEnable(false);

		// setContentView must come first so the lookups in init find the views, and init must run
		// before the adapter and listeners are attached to them.
		init();
		new ActivityHeaderHelper(this).initHeader("通知中心", false);

		// Must be set before the first loadData call, which reads the user ID from it when
		// building the request.
		account = LoginService.getCurrentUser(this);
		
		service = ServiceUtils.getService(this, MessageService.class);
		adapter = new MessageAdapter(this, R.layout.item_message_list, list);
		lvMessageList.setAdapter(adapter);

		// The box wraps refreshView, and its click handler retries by running the same path as a
		// header pull.
		box = new DynamicBox(this, refreshView, new OnClickListener() {
			@Override
			public void onClick(View v) {
				onHeaderRefresh(refreshView);
			}
		});

		refreshView.setOnFooterRefreshListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		lvMessageList.setOnItemClickListener(this);

		// The request is still null here, so this first load asks for page 1 whatever the action.
		loadData(FreshActionType.NONE);
	}

	private void init() {
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
		lvMessageList = (ListView) findViewById(R.id.lvMessageList);
	}
	
	protected void loadData(FreshActionType action) {
		loadData(action, ValueConst.PAGE_SIZE);
	}

	/**
	 * Page number is derived from the adapter's row count. With a page size of 20, 40 rows means
	 * two full pages, so LOAD_MORE asks for page 40/20+1 = 3. With 45 rows the remainder is 5, so
	 * the load stops with a toast. REFRESH resets to page 1, and NONE keeps the current page.
	 */
	protected void loadData(final FreshActionType action, int pageSize) {
		if (request == null) {
			request = new PushMessageRequest();
			request.setUserID(account.getUserId());
			request.setPageNo(1);
		} else {
			if (action == FreshActionType.LOAD_MORE) {
				// a partially filled last page means there is nothing more to load
				int num = adapter.getCount() % ValueConst.PAGE_SIZE;
				if (num != 0) {
					Utils.toast(this, "没有更多......");
					refreshView.revert(FreshActionType.NONE);
					return;
				}
				request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
			} else if (action == FreshActionType.REFRESH) {
				request.setPageNo(1);
			}
		}
		request.setPageSize(pageSize);

		// The flag is cleared here and set back in onFinish, bracketing the request.
		canLoadData = false;
		box.show(adapter.getCount(), true, false);

		service.getPushList(request, new BussinessCallBack<PushMessage>() {

			@Override
			public void onSuccess(ResponseInfo<PushMessage> response) {
				if (response.result != null) {
					List<PushMessageList> listData = response.result.getPushMessageList();
					// A positive unread count lights MainActivity's message marker only when this
					// screen is hosted inside it; nothing here clears the marker.
					if(response.result.getUnReadCount()>0) {
						Activity activity = getParent();
						if(activity instanceof MainActivity) {
							((MainActivity) activity).setMessagePoint(true);
						}
					}
					// Only footer pulls append; REFRESH and NONE replace the whole list with the
					// returned page.
					if (action == FreshActionType.LOAD_MORE) {
						adapter.addRows(listData);
					} else {
						adapter.clear();
						adapter.addRows(listData);
					}
					adapter.notifyDataSetChanged();
				}
				// Runs even when the result is null, so the status view always reflects the
				// current row count after a reply.
				box.show(adapter.getCount(), false, false);
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(MessageActivity.this, errorMessage);
				box.show(adapter.getCount(), false, true);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				canLoadData = true;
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each group of message types routes to one screen, passing the message's pid under the
		// key that screen reads. Types not listed open nothing, but the message is still marked
		// read below.
		switch (adapter.getItem(position).getMessageType()) {
		case 2:
		case 8:
		case 9:
		case 10:
		case 24:
			// CluesDetailActivity takes the pid as a number, so it is converted here instead of
			// being put as an extra.
			CluesDetailActivity.actionStart(this, Utils.toNumeric(adapter.getItem(position).getPid()));
			break;
		case 3:
		case 16:
		case 17:
		case 18:
			Intent intent = new Intent(this, SaleClueDetailActivity.class);
			intent.putExtra("id", adapter.getItem(position).getPid());
			this.startActivity(intent);
			break;
		case 4:
		case 7:
		case 11:
		case 12:
		case 13:
		case 22:
		case 25:
		case 26:
			Intent assessDetailIntent = new Intent(this, AssessDetailActivity.class);
			assessDetailIntent.putExtra("fldId", adapter.getItem(position).getPid());
			this.startActivity(assessDetailIntent);
			break;
		case 5:
		case 19:
		case 20:
		case 21:
			Intent saleWorkDetailIntent = new Intent(this, SaleWorkDetailActivity.class);
			saleWorkDetailIntent.putExtra("id", adapter.getItem(position).getPid());
			this.startActivity(saleWorkDetailIntent);
			break;
		// Same screen as the assess group above, plus a newStatus extra of "3".
		case 6:
			Intent assessNewStatusIntent = new Intent(this, AssessDetailActivity.class);
			assessNewStatusIntent.putExtra("fldId", adapter.getItem(position).getPid());
			assessNewStatusIntent.putExtra("newStatus", "3");
			this.startActivity(assessNewStatusIntent);
			break;
		// Types 14 and 15 build a web query URL from the account fields plus the message's VIN;
		// only type 14 passes the extra "CJD" argument.
		case 14:
			WorkHtmlModel model = new WorkHtmlModel(this);
			String url = model.getWeiBaoResult(
					account.getUserName(), 
					account.getBusinessCategory(), 
					Utils.toString(account.getGroupID()), 
					account.getRegionId(), 
					account.getSubId(), 
					"CJD", 
					account.getUserId(), 
					adapter.getItem(position).getVin());
			// Reuses the intent variable declared in case 3, which is in scope because all cases
			// share the switch body.
			intent = new Intent(this, CommonWebActivity.class);
			intent.putExtra("url",url).putExtra("tag", "维保信息查询结果");
			startActivity(intent);
			break;
		case 15:
			model = new WorkHtmlModel(this);
			 url = model.getBaoXianResult(
					account.getUserName(), 
					account.getBusinessCategory(), 
					Utils.toString(account.getGroupID()), 
					account.getRegionId(), 
					account.getSubId(), 
					account.getUserId(), 
					adapter.getItem(position).getVin());
			intent = new Intent(this, CommonWebActivity.class);
			intent.putExtra("url",url).putExtra("tag", "保险信息查询结果");
			startActivity(intent);
			break;
		case 23:
			Intent vehicleDetailIntent = new Intent(this, VehicleDetailActivity.class);
			vehicleDetailIntent.putExtra("id", adapter.getItem(position).getPid());
			this.startActivity(vehicleDetailIntent);
			break;
		case 28:
		case 29:
		case 30:
			Intent saleOrderDetailIntent = new Intent(this, SaleOrderDetailActivity.class).putExtra("carId", adapter.getItem(position).getPid());
			this.startActivity(saleOrderDetailIntent);
			break;
		// These types carry their own link in goUrl and open nothing when it is not a valid
		// string.
		case 10001:
		case 10002:
			if(Utils.stringIsValid(adapter.getItem(position).getGoUrl())){
				startActivity(new Intent(this, CommonHasTitleViewX5WebActivity.class).putExtra("url", adapter.getItem(position).getGoUrl()));
			}
			break;
		default:
			break;
		}
		
		// Runs after every tap, including the default case, so any tapped message is reported as
		// read.
		getReadStatus(String.valueOf(adapter.getItem(position).getPushMessageID()));
	}
	
	/**
	 * Neither callback does anything, so a failure goes unnoticed and the list row is not updated
	 * locally.
	 */
	private void getReadStatus(String messageID) {
		ReadStatusRequest readStatusRequest = new ReadStatusRequest();
		readStatusRequest.setMessageID(messageID);
		service.setReadStatus(readStatusRequest, new BussinessCallBack<Integer>() {

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				
			}
			
		});
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		loadData(FreshActionType.REFRESH);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Replaces the list with the first page each time the screen comes to the foreground,
		// which discards any pages added by footer pulls.
		loadData(FreshActionType.REFRESH);
	}
}
