/*
 * Lets the user pick one recipient from a server-provided user list and return that choice to the
 * caller. onCreate reads subId and regionId from the intent, hides the search box, binds the
 * adapter and starts loadData, which fetches users through VehicleDetectionService and appends
 * them to the adapter. Tapping a row marks it as checked in the adapter. The header confirm button
 * returns the checked user's "username" and "userId" with result code USER_RECIPIENT and closes
 * the screen.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.car.UserRecipientAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.GetUserListRequest;
import com.beldetor.entity.car.UserList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.VehicleDetectionService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择接收人Activity
 * 
 */
public class UserRecipientActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener {

    private EditText etSeach;
    private ListView listView;
    private UserRecipientAdapter userRecipientAdapter;
    /**
     * The adapter receives this list, and loadData adds fetched rows through the adapter rather
     * than through this field.
     */
    private List<UserList> list = new ArrayList<UserList>();
    private Account account;
    private VehicleDetectionService vdService;
    private Intent intent;
    private GetUserListRequest getUserListRequest;

    /**
     * Both fields stay null unless the intent carries both extras, and in that case they are sent
     * as null in the user-list request.
     */
    private String subId; // 子账户ID
    private String regionId; // 地区ID
    private boolean canLoadData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_user_list);
        // Created before loadData, because loadData shows this dialog right away.
        this.progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        etSeach = (EditText) findViewById(R.id.etSeach);
        listView = (ListView) findViewById(R.id.listView);
        account = LoginService.getCurrentUser(UserRecipientActivity.this);
        intent = getIntent();
        if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
            subId = intent.getStringExtra("subId");
            regionId = intent.getStringExtra("regionId");
        }

        // The search box is hidden, and onEditorAction returns false without doing anything.
        etSeach.setVisibility(View.GONE);
        vdService = ServiceUtils.getService(this, VehicleDetectionService.class);
        userRecipientAdapter = new UserRecipientAdapter(this,R.layout.item_common_distribute, list);
        listView.setAdapter(userRecipientAdapter);
        listView.setOnItemClickListener(this);
        loadData();
        new ActivityHeaderHelper(this).initHeader("选择接收人", true, "确定", this);
    }


    @Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the position is stored; the user is looked up in the adapter when the confirm
		// button is pressed.
		userRecipientAdapter.setCheckedPos(position);
	}

	@Override
	public void onClick(View v) {
		// A negative checked position means no row has been tapped yet.
		if (userRecipientAdapter.getCheckedPos() < 0) {
			Utils.toast(UserRecipientActivity.this, "请选择接收人");
			return;
		}
		UserList user = userRecipientAdapter.getItem(userRecipientAdapter
				.getCheckedPos());
		Intent intent = new Intent();
		// The caller receives these two extras together with the result code USER_RECIPIENT.
		intent.putExtra("username", user.getUserName());
		intent.putExtra("userId",user.getUserId());
		// 选择用户结果码
		setResult(ValueConst.ACTIVITY_CODES.USER_RECIPIENT, intent);
		finish();
	}

    protected void loadData()
    {
        // The request is built on the first call only and reused afterwards, with fixed button and
        // menu codes and the ids captured in onCreate.
        if (this.getUserListRequest == null) {
            this.getUserListRequest = new GetUserListRequest();
            this.getUserListRequest.setButtonCode("btn51");
            this.getUserListRequest.setMenuCode("0201");
            this.getUserListRequest.setRegionId(this.regionId);
            this.getUserListRequest.setSubId(this.subId);
        }
        this.progressDialog.show();
        this.vdService.getUserList(this.getUserListRequest,
                new BussinessCallBack<List<UserList>>() {

                    @Override
                    public void onSuccess(ResponseInfo<List<UserList>> responseInfo)
                    {
                        // A null result leaves the list unchanged. addRows adds to the rows
                        // already shown, so the list is not replaced.
                        if (responseInfo.result != null) {
                            UserRecipientActivity.this.userRecipientAdapter
                                    .addRows(responseInfo.result);
                            UserRecipientActivity.this.userRecipientAdapter
                                    .notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        // The dialog is dismissed in onFinish rather than in the success or error
                        // branch.
                        UserRecipientActivity.this.progressDialog.dismiss();
                    }

                    @Override
                    public void onBussinessException(int errorCode,
                                                     String errorMessage)
                    {
                        Utils.toast(UserRecipientActivity.this, errorMessage);
                    }
                });
    }
}
